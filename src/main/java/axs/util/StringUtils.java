/*
 * Treats null and whitespace-only strings alike as empty, by trimming first.
 */
package axs.util;

public class StringUtils {

	public static boolean isEmptyString(String value) {
		return ( value == null || value.trim().isEmpty() );
	}

}
