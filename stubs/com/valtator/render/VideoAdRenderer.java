// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): the video ad renderer's global slots, the
// MIME types it requests and the marker for its delegate.
package com.valtator.render;

public class VideoAdRenderer {
    public interface Delegate {
    }

    public static String[] sMimeTypes;
}
