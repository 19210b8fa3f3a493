// Stand-in for Google's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.google.android.gms.ads.formats;

public class MediaView {
}
