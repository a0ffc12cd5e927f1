/*
 * Builds a flat alarm record for the client from an alarm descriptor, its controlled object and
 * its event type, turning priority, alarm, alarm type and object type codes into localized text
 * from a resource bundle. Each code is first mapped to a bundle key by a private helper, with
 * "unknown" as the fallback key, and that key is then looked up. The object and the event type may
 * be null, and the fields drawn from them then get defaults.
 */
package axs.web.alarmlist;

import axs.db.types.Alarms;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.EventTypeBean;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;

import java.util.ResourceBundle;

/**
 * An alarm with fully resolved strings. This can be sent as is to
 * the client as a JSON dictionary.
 */
public class Alarm  {

	public int id;
	public boolean acknowledged;
	public String priority;
	public int synopticId;
	public byte priorityId;
	public long timestamp;
	public String objectName;
	public String objectType;
	public String alarmName;
	public String alarmType;
	public String eventTypeNote;
	public boolean requestAckNote;
	public String ackNote;
	public int objectId;


	public Alarm()
	{
		super();
	}

	public Alarm ( AlarmListDescriptor alarm,
			ControllableDescriptor object,
			EventTypeBean eventType,
			ResourceBundle bundle )
	{
		super();
		this.id = alarm.getId();
		this.acknowledged = alarm.isAcknowledged();
		// A null object gives synopticId 0 and objectId 0, while objectName falls back to the
		// bundle's "unknown" text.
		this.synopticId = ( object != null ? object.getSynopticId() : 0 );
		// priority holds the localized text while priorityId keeps the raw code; for example, code
		// 1 becomes the key "Event.priority.high".
		this.priority = bundle.getString( toPriorityName( alarm.getPriority() ) );
		this.priorityId = alarm.getPriority();
		this.timestamp = alarm.getTimestamp();
		// ResourceBundle.getString throws MissingResourceException for an absent key, so every key
		// built here, "unknown" included, must exist in the bundle.
		this.alarmName = bundle.getString( toAlarmName( alarm.getAlarmId() ) );
		this.alarmType = bundle.getString( toAlarmTypeName( alarm.getAlarmType() ) );
		this.eventTypeNote = ( eventType != null ? eventType.getNotes() : null );
		this.requestAckNote = ( eventType != null ? eventType.isRequestAckNote() : false );
		this.ackNote = alarm.getAckNote();
		this.objectName = ( object != null ? object.getName() : bundle.getString( "unknown" ) );
		this.objectType = bundle.getString( BeanUtils.getTypeName( alarm.getObjectType() ) );
		this.objectId = ( object != null ? object.getId() : 0 );		
	}

	@Override
	public String toString()
	{
		return "Alarm ["
				+ "id=" + id
				+ ", acknowledged=" + acknowledged
				+ ", priority=" + priority
				+ ", timestamp=" + timestamp
				+ ", objectName=" + objectName
				+ ", objectType=" + objectType
				+ ", objectId=" + objectId
				+ ", alarmName=" + alarmName
				+ ", alarmType=" + alarmType
				+ ", synopticId = " + synopticId
				+ ", eventTypeNote=" + eventTypeNote
				+ ", ackNote=" + ackNote
				+ "]";
	}

	/**
	 * Codes outside 1 to Alarms.MAX_ALARM_CODE give "unknown"; otherwise the key is "Alarms." plus
	 * the alarm's message with spaces turned into underscores, so a message "Door forced" gives
	 * "Alarms.Door_forced".
	 */
	private static String toAlarmName(short alarmId) {
		return (alarmId < 1 || alarmId > Alarms.MAX_ALARM_CODE) ? "unknown" :
			("Alarms." + Alarms.alarms[alarmId].getMessage().replace(' ', '_'));
	}
	/**
	 * Type codes 0, 1 and 2 give the PULSE, EMISSION and RETURN keys; any other code gives
	 * "unknown".
	 */
	private static String toAlarmTypeName(byte type) {
		switch(type)
		{
		case 0:
			return "Alarms.type.PULSE";
		case 1:
			return "Alarms.type.EMISSION";
		case 2:
			return "Alarms.type.RETURN";
		default:
			return "unknown";
		}
	}
	/**
	 * Codes 0 to 3 run from urgent down to journal; any other code gives "unknown".
	 */
	private static String toPriorityName(byte priority) {
		switch(priority)
		{
		case 0:
			return "Event.priority.urgent";
		case 1:
			return "Event.priority.high";
		case 2:
			return "Event.priority.low";
		case 3:
			return "Event.priority.journal";
		default:
			return "unknown";
		}
	}
	
}
