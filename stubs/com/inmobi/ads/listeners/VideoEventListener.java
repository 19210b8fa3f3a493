// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads.listeners;

public class VideoEventListener {
    public void onAudioStateChanged(com.inmobi.ads.InMobiNative inMobiNative, boolean b) {}
    public void onVideoCompleted(com.inmobi.ads.InMobiNative inMobiNative) {}
    public void onVideoSkipped(com.inmobi.ads.InMobiNative inMobiNative) {}
}
