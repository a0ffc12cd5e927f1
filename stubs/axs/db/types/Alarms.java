// Stand-in for the AXS server.
package axs.db.types;

public class Alarms {

	public static final Alarms[] alarms = {
		null,
		new Alarms("Door forced open"),
		new Alarms("Door held open"),
		new Alarms("Reader tampered")
	};
	public static final int MAX_ALARM_CODE = alarms.length - 1;

	private final String message;

	private Alarms(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

}
