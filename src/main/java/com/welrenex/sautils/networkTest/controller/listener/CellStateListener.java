/*
 * Callback contract for telephony changes: one method receives a new service state and the other a
 * cell location, each with an event count.
 */
package com.welrenex.sautils.networkTest.controller.listener;

import android.telephony.CellLocation;
import android.telephony.ServiceState;

public interface CellStateListener {
    public void onServiceStateChanged(ServiceState serviceState, int eventCount);

    public void onCellLocationChanged(CellLocation cellLocation, int eventCount);
}
