package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Turns a "suitable" record into its log event (type 4): the ad source ids found suitable for the placement.
 */
public class TimedAdExceptionBuilder implements JobExecutor<TimedAdException> {

    public static final int EVENT_TYPE = 4;

    @Override
    public LogEventRequest.LogEvent execute(TimedAdException input) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<LogEventRequest.EventParam> params = new ArrayList<LogEventRequest.EventParam>();
        params.add(new LogEventRequest.EventParam("AdSourceIds", StringUtils2.join(input.getIds(), ",")));
        params.add(new LogEventRequest.EventParam("AdTriggeringEventId", String.valueOf(input.getHeight())));
        return new LogEventRequest.LogEvent(params, input.getCount(), format.format(new Date(input.getWidth())), EVENT_TYPE,
                CoreValues.getCV(), CoreValues.getPI());
    }
}
