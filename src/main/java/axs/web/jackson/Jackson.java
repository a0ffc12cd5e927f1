/*
 * Converts between JSON request or response bodies and Java objects through one shared
 * ObjectMapper, which Jackson allows many threads to use once it is configured. writeJson sets the
 * content type before writing, because headers must precede the body.
 */
package axs.web.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Jackson {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static <T> T readJson(HttpServletRequest request, Class<T> type) throws IOException {
		return MAPPER.readValue(request.getInputStream(), type);
	}

	public static void writeJson(HttpServletResponse response, Object value) throws IOException {
		response.setContentType("application/json");
		MAPPER.writeValue(response.getOutputStream(), value);
	}

}
