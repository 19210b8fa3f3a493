// Stand-in for the bundled ad SDK's (sautils.sdk) calendar parts of a time (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.time;

public class DateParts {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;
}
