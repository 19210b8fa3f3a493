/*
 * Holds total, used and free memory figures, which start at 0, plus a MemoryStates value that
 * starts as Unknown; clone returns a shallow copy.
 */
package com.welrenex.sautils.networkTest.data;

import com.welrenex.sautils.networkTest.enums.MemoryStates;

public final class MemoryInfo implements Cloneable {
    public long MemoryTotal;
    public long MemoryUsed;
    public long MemoryFree;
    public MemoryStates MemoryState;

    public MemoryInfo() {
        MemoryState = MemoryStates.Unknown;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
