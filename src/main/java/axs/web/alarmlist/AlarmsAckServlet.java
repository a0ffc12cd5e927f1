/*
 * Handles POSTed acknowledgments. It reads an AlarmAck from the JSON body, asks the client manager
 * which of the listed alarms are still unacknowledged, stamps the optional note on each of them,
 * submits them in one acknowledgment and replies with the count as JSON.
 */
package axs.web.alarmlist;

import axs.client.AlarmAcknoledgment;
import axs.client.ClientManager;
import axs.web.jackson.Jackson;
import axs.web.shiro.AxsSubject;
import axs.wsm.data.query.AlarmFilter;
import axs.wsm.descriptor.AlarmListDescriptor;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AlarmsAckServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doPost(
			HttpServletRequest request, 
			HttpServletResponse response) throws ServletException, IOException 
	{
		ClientManager client = AxsSubject.getClientManager();
		// With no client manager for the current subject, the request ends with status 503 and no
		// body.
		if ( client == null )
		{
			response.setStatus(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
			return;
		}
		
		AlarmAck ack = Jackson.readJson(request, AlarmAck.class);
		
//- Read the currently unacknowledged alarms so we can build an acknowledgment
	
		AlarmFilter filter = new AlarmFilter();
		filter.setIdList(ack.getIdentifiers());
		// Only alarms that are still unacknowledged are read, so ids that are already acknowledged
		// or match nothing are left out of the acknowledgment.
		filter.setAcknowledged(false);
		
		
		Collection<AlarmListDescriptor> alarms = 
				client.readDescriptor((short) 20, filter); 
		
		// Attach the operator's note to every alarm being acknowledged
		if ( ack.hasAckNote() )
		{
			String note = ack.getAckNote();
			for ( AlarmListDescriptor current : alarms )
				current.setAckNote(note);
		}

//- Acknowledge the alarms

		int count = client.acknoledgeAlarm( new AlarmAcknoledgment( alarms ) );
		// count is the value returned by acknoledgeAlarm, sent back as a body such as {"count":
		// 3}.
		response.setStatus(HttpServletResponse.SC_OK);

		Jackson.writeJson(response, ImmutableMap.of(
				"count", count
		));
	}

}
