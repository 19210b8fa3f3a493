/*
 * Turns a JobRequest into a log event that carries its request count, fill flag and triggering
 * event id as string parameters. The event is stamped with the request's timestamp in UTC and
 * carries the CV and PI values from CoreValues.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RequestEventBuilder implements JobExecutor<JobRequest> {

    public static final Logger2 log = LoggerFactory.create(RequestEventBuilder.class);
    /**
     * Both formatters are static and shared, and every constructor call sets them to UTC, so the
     * setting applies to all instances.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public RequestEventBuilder() {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public LogEventRequest.LogEvent execute(JobRequest in) {
        log.debug("Starting requested job");
        Date date = new Date(in.getTimestamp());

        // Builds a UTC stamp of the form yyyy-MM-ddTHH:mm:ssZ from the millisecond timestamp; a
        // timestamp 3,600,000 ms past a UTC midnight renders its time part as 01:00:00.
        String currTime = dateFormat.format(date) + "T" + timeFormat.format(date) + "Z";
        List<LogEventRequest.EventParam> parameters = new ArrayList<>();
        LogEventRequest.EventParam requestCountParam = new LogEventRequest.EventParam("RequestCount", String.valueOf(in.getRequestCount()));
        // hadFill is turned into the text true or false.
        LogEventRequest.EventParam hadFillParam = new LogEventRequest.EventParam("HadFill", String.valueOf(in.hadFill()));
        LogEventRequest.EventParam triggeringEventIdParam = new LogEventRequest.EventParam("AdTriggeringEventId",
                String.valueOf(in.getAdTriggeringEventId()));
        parameters.add(requestCountParam);
        parameters.add(hadFillParam);
        parameters.add(triggeringEventIdParam);
        return new LogEventRequest.LogEvent(parameters, 
                in.getEventName(), 
                currTime, 
                1,
                CoreValues.getCV(), 
                CoreValues.getPI());

    }

}
