// Stand-in for Ogury (Presage)'s ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private io.presage.interstitial.optinvideo.PresageOptinVideoCallback optinVideoCallback;
    public void setOptinVideoCallback(io.presage.interstitial.optinvideo.PresageOptinVideoCallback p0) {
        this.optinVideoCallback = p0;
    }
}
