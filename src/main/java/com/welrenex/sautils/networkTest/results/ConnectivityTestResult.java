package com.welrenex.sautils.networkTest.results;

public class ConnectivityTestResult {
}
