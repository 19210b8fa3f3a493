package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Turns an "impression" record into its log event (type 3): the ad source, its ad type and the placement.
 */
public class AdPlacementRecordBuilder implements JobExecutor<AdPlacementRecord> {

    public static final int EVENT_TYPE = 3;

    @Override
    public LogEventRequest.LogEvent execute(AdPlacementRecord input) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<LogEventRequest.EventParam> params = new ArrayList<LogEventRequest.EventParam>();
        params.add(new LogEventRequest.EventParam("PartnerAdSourceId", String.valueOf(input.getAdType().getPartnerAdSourceId())));
        params.add(new LogEventRequest.EventParam("AdTypeId", String.valueOf(input.getPriority())));
        params.add(new LogEventRequest.EventParam("AdTriggeringEventId", String.valueOf(input.getAttempts())));
        params.add(new LogEventRequest.EventParam("NetworkName", input.getPlacementId()));
        return new LogEventRequest.LogEvent(params, input.getTypeId(), format.format(new Date(input.getTimestamp())), EVENT_TYPE,
                CoreValues.getCV(), CoreValues.getPI());
    }
}
