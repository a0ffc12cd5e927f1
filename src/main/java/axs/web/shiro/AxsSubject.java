package axs.web.shiro;

import axs.client.ClientManager;

import java.io.IOException;

import org.apache.shiro.SecurityUtils;

public class AxsSubject {

	/** The server connection of the operator signed in; null when there is none. */
	public static ClientManager getClientManager() throws IOException {
		// Unauthenticated subjects get null without connecting, so callers must check for null.
		return ( SecurityUtils.getSubject().isAuthenticated() ? ClientManager.connect() : null );
	}

}
