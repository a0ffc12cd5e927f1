// Stand-in for the AXS server.
package axs.wsm.beans;

public class BeanUtils {

	public static String getTypeName(short type) {
		return "Objects.type." + type;
	}

}
