// Stand-in for the AXS server.
package axs.wsm.beans;

public class OperatorBean {

	private String language;

	public String getLanguage() {
		return language;
	}

}
