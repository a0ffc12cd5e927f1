/*
 * Answers GET requests with the current alarm list as JSON. It fetches the alarms, loads their
 * objects and event types in bulk, picks a locale, and turns each alarm whose object the operator
 * may view into an Alarm record. The reply always has the keys success, records and total.
 */
package axs.web.alarmlist;

import axs.client.ClientManager;
import axs.web.CachedBeans;
import axs.web.CachedDescriptors;
import axs.web.jackson.Jackson;
import axs.web.shiro.AxsSubject;
import axs.web.shiro.WebLocale;
import axs.wsm.beans.EventTypeBean;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AlarmsJsonServlet extends HttpServlet
{

	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		ClientManager client = AxsSubject.getClientManager();
		Collection<AlarmListDescriptor> alarmList = client.alarmList(null);
		List<Alarm> alarms = Lists.newArrayListWithCapacity(alarmList.size());
		if (!alarmList.isEmpty()) {
			// All ids are collected first and each cache is loaded once, so the conversion loop
			// reads from the caches instead of querying for every alarm.
			CachedDescriptors objects = new CachedDescriptors((short) 159);
			CachedBeans types = new CachedBeans((short) 55);
			for (AlarmListDescriptor alarm : alarmList) {
				objects.add(alarm.getObjectId());
				types.add(alarm.getEventTypeId());
			}
			objects.load(client);
			types.load(client);
			// The locale comes from the "locale" request parameter, then from the operator's
			// setting, and last from the request's own locale.
			Locale locale = WebLocale.fromHtmlStyleParameter(request, "locale");
			if (locale == null)
				locale = WebLocale.fromOperator(client.getOperator());
			if (locale == null)
				locale = request.getLocale();
			ResourceBundle bundle = ResourceBundle.getBundle("data.languages.ProgramResources", locale);
			for (AlarmListDescriptor alarm : alarmList) {
				ControllableDescriptor object = (ControllableDescriptor) objects.get(alarm.getObjectId());
				// Alarms whose object was not found, or whose object type lacks the profile's
				// "view" right, are skipped, so total counts only the returned records.
				boolean canRead = object != null
						&& client.getProfile().hasRight(object.getType(), "view");
				if (canRead) {
					EventTypeBean type = (EventTypeBean) types.get(alarm.getEventTypeId());
					alarms.add(new Alarm(alarm, object, type, bundle));
				}
			}
		}
		// An empty alarm list still gives success true, an empty records list and total 0.
		response.setStatus(HttpServletResponse.SC_OK);
		Jackson.writeJson(response, ImmutableMap.of(
				"success", true,
				"records", alarms,
				"total", alarms.size()
		));
	}

}
