package com.welrenex.sautils.networkTest.enums;

public enum TimeSources {
    Device, NTP, GPS
}
