// Stand-in for the AXS server.
package axs.wsm.beans;

public class EventTypeBean {

	private String notes;
	private boolean requestAckNote;

	public String getNotes() {
		return notes;
	}

	public boolean isRequestAckNote() {
		return requestAckNote;
	}

}
