// Stand-in for Google's IMA video ad SDK (not served on Maven Central): how ads are rendered.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public class AdsRenderingSettings {
    public boolean enablePreloading;
    public int loadVideoTimeout = -1;
    public List<String> mimeTypes;

    public void setEnablePreloading(boolean enablePreloading) {
        this.enablePreloading = enablePreloading;
    }

    public void setLoadVideoTimeout(int loadVideoTimeout) {
        this.loadVideoTimeout = loadVideoTimeout;
    }

    public void setMimeTypes(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
