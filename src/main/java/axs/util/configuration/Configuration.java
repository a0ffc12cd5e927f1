/*
 * A Properties subclass that adds nothing; its class name keys the servlet-context attribute.
 */
package axs.util.configuration;

import java.util.Properties;

public class Configuration extends Properties {
}
