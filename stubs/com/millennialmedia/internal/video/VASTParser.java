// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal.video;

public class VASTParser {
    public static class Ad {
        public java.util.List creatives;
    }
    public static class Button {
        public com.millennialmedia.internal.video.VASTParser.ButtonClicks buttonClicks;
    }
    public static class ButtonClicks {
        public String clickThrough;
        public java.util.List clickTrackingUrls;
    }
    public static class CompanionAd {
        public String companionClickThrough;
        public java.util.List companionClickTracking;
    }
    public static class Creative {
        public java.util.List companionAds;
        public com.millennialmedia.internal.video.VASTParser.LinearAd linearAd;
    }
    public static class Icon {
        public com.millennialmedia.internal.video.VASTParser.IconClicks iconClicks;
    }
    public static class IconClicks {
        public String clickThrough;
        public java.util.List clickTrackingUrls;
    }
    public static class LinearAd {
        public java.util.List icons;
        public java.util.List mediaFiles;
        public com.millennialmedia.internal.video.VASTParser.VideoClicks videoClicks;
    }
    public static class MediaFile {
        public String url;
    }
    public static class VideoClicks {
        public String clickThrough;
        public java.util.List clickTrackingUrls;
        public java.util.List customClickUrls;
    }
}
