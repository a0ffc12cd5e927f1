/*
 * Holds an acknowledgment request that Jackson builds from the "identifiers" and "ackNote"
 * properties. A note that StringUtils reports as empty is stored as null and any other note is
 * trimmed, so hasAckNote tells whether a note was supplied.
 */
package axs.web.alarmlist;

import axs.util.StringUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

public class AlarmAck {

	private final int[] identifiers;
	private final String ackNote;
	
	@JsonCreator
	public AlarmAck(@JsonProperty("identifiers") int[] identifiers, @JsonProperty("ackNote") String ackNote)
	{
		super();
		this.identifiers = identifiers;
		this.ackNote = (StringUtils.isEmptyString(ackNote) ? null : ackNote.trim() );
	}

	/**
	 * Returns the same array that was passed in, not a copy.
	 */
	public int[] getIdentifiers() {
		return identifiers;
	}

	public String getAckNote() {
		return ackNote;
	}

	public boolean hasAckNote() {
		return (ackNote != null);
	}
	
	@Override
	public String toString() {
		return "AlarmAck[" +
				"ackNote=" + ackNote +
				",identifiers=" + Arrays.toString(identifiers) + "]";
	}

	
	
}
