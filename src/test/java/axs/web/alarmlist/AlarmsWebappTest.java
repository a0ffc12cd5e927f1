/*
 * Starts the web app from src/main/webapp in an embedded Jetty server on a free port (port 0),
 * once for the class, and checks it over real HTTP. The acknowledgment test changes server state
 * and expects alarms 1 to 3 to begin unacknowledged.
 */
package axs.web.alarmlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.util.configuration.Configuration;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;
import org.junit.Test;

public class AlarmsWebappTest {

	private static final Server server = new Server(0);
	private static final WebAppContext webapp = new WebAppContext("src/main/webapp", "/");

	@BeforeClass
	public static void start() throws Exception {
		server.setHandler(webapp);
		server.start();
	}

	private static HttpURLConnection call(String path, String body, String authorization) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(server.getURI() + path).openConnection();
		connection.setRequestProperty("Authorization", authorization);
		// A body makes HttpURLConnection send POST instead of GET.
		connection.setDoOutput(body != null);
		if ( body != null )
			connection.getOutputStream().write(body.getBytes());
		return connection;
	}

	/**
	 * getInputStream throws on a 4xx or 5xx status, so requests expected to fail go through call.
	 */
	private static String text(String path, String body) throws Exception {
		return new String(call(path, body, "Basic b3BlcmF0b3I6c2VjcmV0") // operator:secret
				.getInputStream().readAllBytes());
	}

	@Test
	public void describesTheAppOnDeployment() {
		// The Configuration is stored under its class name; PERMISSIONS holds a colon-joined
		// right.
		Configuration config = (Configuration) webapp.getServletContext().getAttribute(Configuration.class.getName());
		assertEquals("27:application:AlarmsApplication:view", config.getProperty("PERMISSIONS"));
		assertEquals("BROAD_OPERATOR", config.getProperty("AVAILABLE"));
	}

	@Test
	public void listsTheAlarmsOnViewableObjectsInWords() throws Exception {
		// Runs once without a query and once with fr-CA; both runs expect the same English words.
		for ( String locale : new String[] { "", "?locale=fr-CA" } )
		{
			String list = text("alarms" + locale, null);
			assertTrue(list, list.endsWith("\"total\":3}"));
			assertTrue(list, list.contains("\"priority\":\"Urgent\",\"synopticId\":7,\"priorityId\":0,\"timestamp\":0,"
					+ "\"objectName\":\"Main entrance\",\"objectType\":\"Door\",\"alarmName\":\"Door forced open\","
					+ "\"alarmType\":\"Pulse\",\"eventTypeNote\":\"Send a guard\""));
		}
	}

	@Test
	public void acknowledgesTheUnacknowledgedAlarmsWithTheTrimmedNote() throws Exception {
		String two = "{\"identifiers\": [1, 2], \"ackNote\": \"  checked  \"}";
		assertEquals(401, call("alarms/ack", two, null).getResponseCode());
		assertEquals("{\"count\":2}", text("alarms/ack", two));
		// Repeating the request counts 0, since only alarms not yet acknowledged are counted.
		assertEquals("{\"count\":0}", text("alarms/ack", two));
		// A blank note ends up as null, as the check below shows.
		assertEquals("{\"count\":1}", text("alarms/ack", "{\"identifiers\": [3], \"ackNote\": \" \"}"));
		String list = text("alarms", null);
		// [^}]* keeps the match within one alarm object.
		assertTrue(list, list.matches(".*\\{\"id\":2,\"acknowledged\":true,[^}]*\"ackNote\":\"checked\".*"));
		assertTrue(list, list.matches(".*\\{\"id\":3,\"acknowledged\":true,[^}]*\"ackNote\":null.*"));
	}

}
