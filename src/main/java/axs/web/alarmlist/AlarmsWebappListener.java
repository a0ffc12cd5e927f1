package axs.web.alarmlist;

import axs.util.configuration.Configuration;
import axs.web.AvailableCriteria;
import axs.web.BasicWebAppListener;
import axs.web.DescriptorProperty;

import javax.servlet.ServletContext;

public class AlarmsWebappListener extends BasicWebAppListener {

	@Override
	protected void initConfiguration(Configuration config, ServletContext context) {
		final String permissions = profileRight(
				(short) 27,
				"application", "AlarmsApplication",
				"view"
		);
		DescriptorProperty.PERMISSIONS.set(config, permissions);
		DescriptorProperty.AVAILABLE.set(config, AvailableCriteria.BROAD_OPERATOR);
	}


}
