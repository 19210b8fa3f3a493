package com.welrenex.sautils.networkTest.enums;

public enum MemoryStates {
    Unknown
}
