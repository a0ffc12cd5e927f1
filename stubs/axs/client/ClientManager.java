// Stand-in for the AXS server: its state is read once from a JSON file and kept in memory.
package axs.client;

import axs.wsm.beans.EventTypeBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ProfileBean;
import axs.wsm.data.query.AlarmFilter;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientManager {

	private static ClientManager server;

	private List<AlarmListDescriptor> alarms;
	private Map<Integer, ControllableDescriptor> objects;
	private Map<Integer, EventTypeBean> eventTypes;
	private OperatorBean operator;
	private ProfileBean profile;

	public static synchronized ClientManager connect() throws IOException {
		if ( server == null )
			server = new ObjectMapper()
					.setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
					.readValue(new File(System.getProperty("axs.server", "stubs/server.json")), ClientManager.class);
		return server;
	}

	public Collection<AlarmListDescriptor> alarmList(AlarmFilter filter) {
		return alarms.stream()
				.filter(alarm -> filter == null || filter.accepts(alarm))
				.toList();
	}

	public Collection<AlarmListDescriptor> readDescriptor(short type, AlarmFilter filter) {
		return alarmList(filter);
	}

	public Map<Integer, Object> read(short type, Collection<Integer> ids) {
		Map<Integer, Object> found = new HashMap<>(type == 159 ? objects : eventTypes);
		found.keySet().retainAll(ids);
		return found;
	}

	public int acknoledgeAlarm(AlarmAcknoledgment ack) {
		int count = 0;
		for ( AlarmListDescriptor alarm : ack.getAlarms() )
			if ( !alarm.isAcknowledged() )
			{
				alarm.setAcknowledged(true);
				count++;
			}
		return count;
	}

	public OperatorBean getOperator() {
		return operator;
	}

	public ProfileBean getProfile() {
		return profile;
	}

}
