// Stand-in for the AXS server.
package axs.wsm.descriptor;

public class ControllableDescriptor {

	private int id;
	private String name;
	private int synopticId;
	private short type;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getSynopticId() {
		return synopticId;
	}

	/** The object type that profile rights are given for. */
	public short getType() {
		return type;
	}

}
