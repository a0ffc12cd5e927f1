// Stand-in for the AXS server.
package axs.wsm.beans;

import java.util.Set;

public class ProfileBean {

	private Set<String> rights;

	public boolean hasRight(short type, String right) {
		return rights.contains(type + ":" + right);
	}

}
