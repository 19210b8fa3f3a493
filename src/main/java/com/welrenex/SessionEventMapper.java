/*
 * Turns a CachedAdInfo into a LogEvent: the timestamp becomes a UTC text stamp, and the count and
 * enabled state become two string parameters.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SessionEventMapper implements JobExecutor<CachedAdInfo> {

  public static final Logger2 log = LoggerFactory.create(SessionEventMapper.class);

  /**
   * Static and shared by all instances; they format in UTC only after a constructor has set the
   * time zone, and before that they use the default zone.
   */
  public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  public static DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

  public SessionEventMapper() {
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public LogEventRequest.LogEvent execute(final CachedAdInfo input) {
    log.info("Starting requested job");
    final long timestamp = input.getTimestamp();
    final Date date = new Date(timestamp);
    final String timestampDate = dateFormat.format(date);
    final String timestampTime = timeFormat.format(date);
    // Example: timestamp 0 ms gives "1970-01-01" and "00:00:00", joined as "1970-01-01T00:00:00Z".
    final String timestampString = timestampDate + "T" + timestampTime + "Z";
    final List<LogEventRequest.EventParam> params = new ArrayList<LogEventRequest.EventParam>();
    final LogEventRequest.EventParam prompts =
        new LogEventRequest.EventParam("PromptedCount", String.valueOf(input.getCount()));
    final LogEventRequest.EventParam enabled =
        new LogEventRequest.EventParam("PermissionGranted", String.valueOf(input.isEnabled()));
    params.add(prompts);
    params.add(enabled);
    // By position: the index becomes type, the stamp becomes eventName, 2 is count, getCV() is
    // message and getPI() is timestamp.
    return new LogEventRequest.LogEvent(params, input.getIndex(), timestampString, 2,
        CoreValues.getCV(), CoreValues.getPI());
  }
}
