// Stand-in for the AXS server.
package axs.wsm.data.query;

import axs.wsm.descriptor.AlarmListDescriptor;

import java.util.stream.IntStream;

public class AlarmFilter {

	private int[] idList;
	private Boolean acknowledged;

	public void setIdList(int[] idList) {
		this.idList = idList;
	}

	public void setAcknowledged(boolean acknowledged) {
		this.acknowledged = acknowledged;
	}

	public boolean accepts(AlarmListDescriptor alarm) {
		return ( idList == null || IntStream.of(idList).anyMatch(id -> id == alarm.getId()) )
				&& ( acknowledged == null || acknowledged == alarm.isAcknowledged() );
	}

}
