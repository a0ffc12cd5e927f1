package axs.web;

import axs.util.configuration.Configuration;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/** Hands the app's configuration on to the product, in the servlet context. */
public abstract class BasicWebAppListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		ServletContext context = event.getServletContext();
		Configuration config = new Configuration();
		// The configuration is filled before it is published, so the attribute never holds a
		// half-set one.
		initConfiguration(config, context);
		context.setAttribute(Configuration.class.getName(), config);
	}

	/**
	 * Subclasses fill config here, called once per context start.
	 */
	protected abstract void initConfiguration(Configuration config, ServletContext context);

	/** The permission string of a profile right: the object type and the parts, joined by ':'. */
	protected static String profileRight(short type, String... parts) {
		// Type 27 with "application", "AlarmsApplication", "view" gives
		// "27:application:AlarmsApplication:view"; no parts give "27:".
		return type + ":" + String.join(":", parts);
	}

}
