// Stand-in for the AXS server.
package axs.client;

import axs.wsm.descriptor.AlarmListDescriptor;

import java.util.Collection;

public class AlarmAcknoledgment {

	private final Collection<AlarmListDescriptor> alarms;

	public AlarmAcknoledgment(Collection<AlarmListDescriptor> alarms) {
		this.alarms = alarms;
	}

	public Collection<AlarmListDescriptor> getAlarms() {
		return alarms;
	}

}
