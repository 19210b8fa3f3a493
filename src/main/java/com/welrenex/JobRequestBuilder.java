/*
 * Converts a retrieved event into a log-event request. It formats the event's timestamp as a UTC
 * date-time string. It packs the partner id, ad type, ad source, priority list, override flag and
 * request count as string parameters.
 */
package com.welrenex;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class JobRequestBuilder implements JobExecutor<RetrievedEvent> {
    public final static   Logger2 logger = LoggerFactory.create(JobRequestBuilder.class);

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Both formatters are static and shared; each construction sets them to UTC, and since execute
     * is an instance method a constructor has always run before it.
     */
    public JobRequestBuilder(){
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
	@Override
	public         LogEventRequest.LogEvent execute(RetrievedEvent v){
        logger.info("Starting retrieved job");
        Date millis = new Date(v.getTimestampMillis());
        // Seconds precision only, so timestamp 0 gives 1970-01-01T00:00:00Z and any milliseconds
        // are dropped.
        String rfc333 = dateFormat.format(millis) + 'T' +  timeFormat.format(millis) +"Z";
        new ArrayList<LogEventRequest.EventParam>();
        List<LogEventRequest.EventParam> params = new ArrayList<LogEventRequest.EventParam>();

        params.add(new         LogEventRequest.EventParam("PartnerAdSourceId", String.valueOf(v.getPartnerAdSource().getPartnerId())));
        params.add(new         LogEventRequest.EventParam("AdTypeId", String.valueOf(v.getAdTypeId())));
        params.add(new         LogEventRequest.EventParam("AdSourceId",String.valueOf(v.getAdSourceId())));
        // The partner's priority list is sent as a single comma-separated value.
        params.add(new        LogEventRequest.EventParam("AdTypePriorityList", StringUtils2.join(v.getPartnerAdSource().getPriorityList(), ",")));
        params.add(new         LogEventRequest.EventParam("OverrideFilled", String.valueOf(v.isOverrideFilled())));
        params.add(new         LogEventRequest.EventParam("RequestCount", String.valueOf(v.getRequestCount())));


        return new         LogEventRequest.LogEvent(params, v.getType(), rfc333,20, v.getEventName(), v.getMessage());

	}

	
	

}
