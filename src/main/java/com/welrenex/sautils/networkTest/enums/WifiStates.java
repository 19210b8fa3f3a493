package com.welrenex.sautils.networkTest.enums;

public enum WifiStates {
    Unknown
}
