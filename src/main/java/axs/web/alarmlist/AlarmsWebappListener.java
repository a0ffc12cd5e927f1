/*
 * Sets the app's permission to a profile right requiring "view" on the "AlarmsApplication"
 * application entry, and sets its availability to AvailableCriteria.BROAD_OPERATOR.
 */
package axs.web.alarmlist;

import axs.util.configuration.Configuration;
import axs.web.AvailableCriteria;
import axs.web.BasicWebAppListener;
import axs.web.DescriptorProperty;

import javax.servlet.ServletContext;

public class AlarmsWebappListener extends BasicWebAppListener {

	@Override
	protected void initConfiguration(Configuration config, ServletContext context) {
		DescriptorProperty.PERMISSIONS.set(config, profileRight(
				(short) 27,
				"application", "AlarmsApplication",
				"view"
		));
		DescriptorProperty.AVAILABLE.set(config, AvailableCriteria.BROAD_OPERATOR);
	}


}
