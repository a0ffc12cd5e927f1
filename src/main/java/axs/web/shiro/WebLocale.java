/*
 * Turns a language tag into a Locale, from a request parameter or from an operator's profile. A
 * null or blank tag gives null rather than a Locale. Otherwise Locale.forLanguageTag parses it, so
 * "fr-CA" gives French as used in Canada.
 */
package axs.web.shiro;

import axs.util.StringUtils;
import axs.wsm.beans.OperatorBean;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class WebLocale {

	public static Locale fromHtmlStyleParameter(HttpServletRequest request, String name) {
		return fromTag(request.getParameter(name));
	}

	public static Locale fromOperator(OperatorBean operator) {
		return fromTag(operator.getLanguage());
	}

	private static Locale fromTag(String tag) {
		return ( StringUtils.isEmptyString(tag) ? null : Locale.forLanguageTag(tag) );
	}

}
