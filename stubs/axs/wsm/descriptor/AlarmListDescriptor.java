// Stand-in for the AXS server.
package axs.wsm.descriptor;

public class AlarmListDescriptor {

	private int id;
	private boolean acknowledged;
	private byte priority;
	private long timestamp;
	private short alarmId;
	private byte alarmType;
	private String ackNote;
	private short objectType;
	private int objectId;
	private int eventTypeId;

	public int getId() {
		return id;
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}

	public void setAcknowledged(boolean acknowledged) {
		this.acknowledged = acknowledged;
	}

	public byte getPriority() {
		return priority;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public short getAlarmId() {
		return alarmId;
	}

	public byte getAlarmType() {
		return alarmType;
	}

	public String getAckNote() {
		return ackNote;
	}

	public void setAckNote(String ackNote) {
		this.ackNote = ackNote;
	}

	public short getObjectType() {
		return objectType;
	}

	public int getObjectId() {
		return objectId;
	}

	public int getEventTypeId() {
		return eventTypeId;
	}

}
