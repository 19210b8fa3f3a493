package com.welrenex.sautils.networkTest.data;

public final class WifiInfo {
    public boolean MissingPermission;
}
