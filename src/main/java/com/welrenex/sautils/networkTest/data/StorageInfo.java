/*
 * Holds internal and external storage size and available space, plus per-media figures for images,
 * audio and video on each. The constructor sets the six media fields to -1, while the four size
 * and availability fields keep the default of 0. clone copies all ten fields shallowly.
 */
package com.welrenex.sautils.networkTest.data;

public final class StorageInfo implements Cloneable {
    public long StorageInternalSize;
    public long StorageInternalAvailable;
    public long StorageInternalImages;
    public long StorageInternalAudio;
    public long StorageInternalVideo;
    public long StorageExternalSize;
    public long StorageExternalAvailable;
    public long StorageExternalImages;
    public long StorageExternalAudio;
    public long StorageExternalVideo;

    public StorageInfo() {
        StorageInternalImages = -1L;
        StorageExternalImages = -1L;
        StorageInternalAudio = -1L;
        StorageExternalAudio = -1L;
        StorageInternalVideo = -1L;
        StorageExternalVideo = -1L;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
