package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Turns a "presented" record into its log event (type 5): the ad source, the ad type shown and the placement.
 */
public class ClickedEventBuilder implements JobExecutor<ClickedEvent> {

    public static final int EVENT_TYPE = 5;

    @Override
    public LogEventRequest.LogEvent execute(ClickedEvent input) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<LogEventRequest.EventParam> params = new ArrayList<LogEventRequest.EventParam>();
        params.add(new LogEventRequest.EventParam("PartnerAdSourceId", String.valueOf(input.getType().getPartnerAdSourceId())));
        params.add(new LogEventRequest.EventParam("AdTypeId", String.valueOf(input.getPageX())));
        params.add(new LogEventRequest.EventParam("AdTriggeringEventId", String.valueOf(input.getPageY())));
        return new LogEventRequest.LogEvent(params, input.getActionId(), format.format(new Date(input.getTimestamp())), EVENT_TYPE,
                CoreValues.getCV(), CoreValues.getPI());
    }
}
