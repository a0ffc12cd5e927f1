/*
 * Each constant writes a value's toString into the configuration under the constant's own name.
 */
package axs.web;

import axs.util.configuration.Configuration;

public enum DescriptorProperty {
	PERMISSIONS,
	AVAILABLE;

	public void set(Configuration config, Object value) {
		config.setProperty(name(), value.toString());
	}

}
