/*
 * Groups sent and received byte counts for total, mobile and Wi-Fi traffic, all starting at 0, and
 * exposes a public shallow clone.
 */
package com.welrenex.sautils.networkTest.data;

public final class TrafficInfo implements Cloneable {

    public long TotalTxBytes;
    public long TotalRxBytes;
    public long MobileTxBytes;
    public long MobileRxBytes;
    public long WifiTxBytes;
    public long WifiRxBytes;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
