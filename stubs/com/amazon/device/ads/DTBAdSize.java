// Stand-in for Amazon's APS SDK (see AdRegistration): the size and slot of a bid request.
package com.amazon.device.ads;

public class DTBAdSize {
    final int width, height;
    final String slotUuid;

    public DTBAdSize(int width, int height, String slotUuid) {
        this.width = width;
        this.height = height;
        this.slotUuid = slotUuid;
    }

    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUuid) { super(0, 0, slotUuid); }
    }

    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int width, int height, String slotUuid) { super(width, height, slotUuid); }
    }
}
