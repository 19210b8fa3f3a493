package com.welrenex.sautils.networkTest.data;

import com.welrenex.sautils.networkTest.enums.TimeSources;

/**
 * The current time as TimeSync extrapolates it from its last NTP or GPS fix, or the device clock.
 */
public final class TimeInfo {
    public boolean IsSynced;
    public long DeviceDriftMillis;
    public long MillisSinceLastSync;
    public TimeSources TimeSource;
    public String TimestampTableau;
    public String TimestampDateTime;
    public float TimestampOffset;
    public long TimestampMillis;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;
}
