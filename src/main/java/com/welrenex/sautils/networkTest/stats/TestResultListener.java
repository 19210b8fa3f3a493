/*
 * Receives test callbacks: one for each latency result, one for each connectivity result, and
 * onTestsFinished, which takes no arguments.
 */
package com.welrenex.sautils.networkTest.stats;

import com.welrenex.sautils.networkTest.results.ConnectivityTestResult;
import com.welrenex.sautils.networkTest.results.LatencyResult;

public interface TestResultListener {

    public abstract void onTestsFinished();

    public abstract void onLatencyTestResult(LatencyResult latencyTest);

    public abstract void onConnectivityTestResult(ConnectivityTestResult testResult);

}
