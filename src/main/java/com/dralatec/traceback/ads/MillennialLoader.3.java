package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import java.util.List;

public final class MillennialLoader extends ScriptBridge {
    private String adKey;
    private static char[] charTable;
    static int instanceCount;
    static int version = 1;
    private static long key;

    // Field readers for Millennial Media VAST and placement reporting objects.
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int i = instanceCount + 15;
        version = i % 128;
        boolean z = i % 2 != 0;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int i2 = instanceCount + 89;
        version = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return iconClicks;
            } catch (Throwable th) {
                throw th;
            }
        }
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int i = version + 45;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String clickThrough = clicks.clickThrough;
        int i2 = instanceCount + 45;
        version = i2 % 128;
        if (i2 % 2 != 0) {
            return clickThrough;
        }
        try {
            int length = ((Object[]) null).length;
            return clickThrough;
        } catch (Throwable th) {
            throw th;
        }
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int i = instanceCount + 87;
        version = i % 128;
        List clickTrackingUrls;
        if (i % 2 == 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int i = instanceCount + 113;
        version = i % 128;
        boolean z = i % 2 != 0;
        List mediaFiles = ad.mediaFiles;
        int i2 = instanceCount + 59;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int i = version + 123;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String url = file.url;
        int i2 = instanceCount + 37;
        version = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 42 / 0;
                return url;
            } catch (Throwable th) {
                throw th;
            }
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int i = instanceCount + 19;
        version = i % 128;
        boolean z = i % 2 != 0;
        String clickThrough = clicks.clickThrough;
        int i2 = instanceCount + 35;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int i = instanceCount + 99;
        version = i % 128;
        List clickTrackingUrls;
        if (i % 2 != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int i = version + 59;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        List customClickUrls = clicks.customClickUrls;
        int i2 = instanceCount + 109;
        version = i2 % 128;
        if (i2 % 2 != 0) {
            return customClickUrls;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return customClickUrls;
        } catch (Throwable th) {
            throw th;
        }
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int i = instanceCount + 17;
        version = i % 128;
        VASTParser.ButtonClicks buttonClicks;
        if (i % 2 == 0) {
            buttonClicks = button.buttonClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            buttonClicks = button.buttonClicks;
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int i = instanceCount + 119;
        version = i % 128;
        String clickThrough;
        if (i % 2 == 0) {
            clickThrough = clicks.clickThrough;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int i = instanceCount + 85;
        version = i % 128;
        List clickTrackingUrls;
        if (i % 2 == 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int i2 = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        int i3 = instanceCount + 49;
        version = i3 % 128;
        boolean z = i3 % 2 != 0;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int i = version + 95;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String type = bidder.type;
        int i2 = instanceCount + 111;
        version = i2 % 128;
        if (i2 % 2 != 0) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable th) {
            throw th;
        }
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int i = version + 9;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String price = bidder.price;
        int i2 = version + 59;
        instanceCount = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int i = instanceCount + 61;
        version = i % 128;
        String tag;
        if (i % 2 != 0) {
            tag = source.tag;
        } else {
            tag = source.tag;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int i = instanceCount + 1;
        version = i % 128;
        String type;
        if (i % 2 == 0) {
            type = source.type;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            type = source.type;
        }
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int i = instanceCount + 81;
        version = i % 128;
        List bidders;
        if (i % 2 == 0) {
            bidders = auction.bidders;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            bidders = auction.bidders;
        }
        int i2 = version + 119;
        instanceCount = i2 % 128;
        boolean z = i2 % 2 != 0;
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int i = version + 81;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        List demandSources = auction.demandSources;
        int i2 = instanceCount + 51;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int i = instanceCount + 73;
        version = i % 128;
        boolean z = i % 2 != 0;
        String itemId = reporter.itemId;
        int i2 = version + 103;
        instanceCount = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 17 / 0;
                return itemId;
            } catch (Throwable th) {
                throw th;
            }
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int i = instanceCount + 97;
        version = i % 128;
        boolean z = i % 2 != 0;
        String buyer = reporter.buyer;
        int i2 = instanceCount + 11;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int i = version + 85;
        instanceCount = i % 128;
        AdPlacementReporter.SuperAuction superAuction;
        if (i % 2 != 0) {
            superAuction = reporter.getSuperAuction();
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            superAuction = reporter.getSuperAuction();
        }
        return superAuction;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int i = version + 33;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        List creatives = ad.creatives;
        int i2 = version + 37;
        instanceCount = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return creatives;
    }

    // Decodes a run of charTable, each char XOR-ed with its index times the key and with offset.
    private static String decodeChars(char offset, int i, int i2) {
        int i3 = version + 1;
        instanceCount = i3 % 128;
        char[] cArr;
        int index;
        if (i3 % 2 != 0) {
            cArr = new char[i2];
            index = 1;
        } else {
            cArr = new char[i2];
            index = 0;
        }
        while (index < i2) {
            int i4 = version + 29;
            instanceCount = i4 % 128;
            boolean z = i4 % 2 != 0;
            cArr[index] = (char) (int) (charTable[i + index] ^ index * key ^ offset);
            index++;
            int i5 = instanceCount + 21;
            version = i5 % 128;
        }
        return new String(cArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports each VAST video event, then passes it on to the wrapped listener.
    class ListenerForwarder implements VASTVideoView.VASTVideoViewListener, TrackerListener {
        private static int opCounter = 1;
        private static long keyMask = -1061504136997580768L;
        private static int opCounterAlt;
        private MillennialLoader outer;
        private VASTVideoView.VASTVideoViewListener listener;
        private TrackedAd ad;

        ListenerForwarder(VASTVideoView.VASTVideoViewListener listener, TrackedAd ad) {
            this.outer = MillennialLoader.this;
            this.listener = listener;
            this.ad = ad;
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onLoaded() {
            this.outer.track(this, this.ad, unscrambleString("").intern());
            if ((this.listener != null ? 'V' : 'J') != 'J') {
                int i = opCounterAlt + 5;
                opCounter = i % 128;
                boolean z = i % 2 != 0;
                this.listener.onLoaded();
                int i2 = opCounter + 59;
                opCounterAlt = i2 % 128;
                boolean z2 = i2 % 2 == 0;
            }
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onFailed() {
            int i = opCounter + 17;
            opCounterAlt = i % 128;
            boolean z = i % 2 != 0;
            this.outer.track(this, this.ad, unscrambleString("").intern());
            if ((this.listener == null ? 'J' : 'Z') == 'Z') {
                this.listener.onFailed();
                int i2 = opCounter + 105;
                opCounterAlt = i2 % 128;
                boolean z2 = i2 % 2 != 0;
            }
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onClicked() {
            int i = opCounterAlt + 11;
            opCounter = i % 128;
            if (i % 2 == 0) {
                this.outer.track(this, this.ad, unscrambleString("").intern());
                if ((this.listener != null ? (char) 16 : 'b') != 16) {
                    return;
                }
            } else {
                this.outer.track(this, this.ad, unscrambleString("").intern());
                if ((this.listener != null ? '!' : (char) 18) != '!') {
                    return;
                }
            }
            int i2 = opCounterAlt + 119;
            opCounter = i2 % 128;
            boolean z = i2 % 2 != 0;
            this.listener.onClicked();
            int i3 = opCounterAlt + 27;
            opCounter = i3 % 128;
            if (!(i3 % 2 == 0)) {
            }
        }

        @Override // com.millennialmedia.XIncentivizedEventListener
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int i = opCounter + 101;
            opCounterAlt = i % 128;
            boolean z = i % 2 != 0;
            this.outer.track(this, this.ad, unscrambleString("").intern(), incentiveEvent);
            if ((this.listener == null ? (char) 0 : 'Z') != 0) {
                int i2 = opCounter + 3;
                opCounterAlt = i2 % 128;
                if ((i2 % 2 != 0 ? 'T' : 'b') != 'b') {
                    this.listener.onIncentiveEarned(incentiveEvent);
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onIncentiveEarned(incentiveEvent);
                }
            }
            int i3 = opCounterAlt + 97;
            opCounter = i3 % 128;
            boolean z2 = i3 % 2 != 0;
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onAdLeftApplication() {
            this.outer.track(this, this.ad, unscrambleString("").intern());
            if ((this.listener != null ? '\r' : (char) 23) != 23) {
                int i = opCounter + 25;
                opCounterAlt = i % 128;
                if (!(i % 2 == 0)) {
                }
                this.listener.onAdLeftApplication();
            }
            int i2 = opCounter + 17;
            opCounterAlt = i2 % 128;
            boolean z = i2 % 2 != 0;
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void close() {
            this.outer.track(this, this.ad, unscrambleString("").intern());
            if ((this.listener != null ? 'J' : 'C') == 'J') {
                int i = opCounter + 13;
                opCounterAlt = i % 128;
                if (i % 2 != 0) {
                    this.listener.close();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.close();
                }
            }
            int i3 = opCounter + 49;
            opCounterAlt = i3 % 128;
            if ((i3 % 2 == 0 ? 'I' : '9') != 'I') {
                try {
                    int i4 = 82 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.dralatec.traceback.ads.TrackerListener
        public final Object getListener() {
            int i = opCounterAlt + 5;
            opCounter = i % 128;
            VASTVideoView.VASTVideoViewListener result;
            if (i % 2 == 0) {
                result = this.listener;
                try {
                    int i2 = 15 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                result = this.listener;
            }
            return result;
        }

        private static String unscrambleString(String s) {
            char[] cArr;
            int i = opCounter + 83;
            opCounterAlt = i % 128;
            if (i % 2 == 0) {
                cArr = s != null ? s.toCharArray() : null;
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                cArr = s != null ? s.toCharArray() : null;
            }
            char[] unscramble = CharPermuter.unscramble(keyMask, cArr);
            for (int i3 = 4; i3 < unscramble.length; i3++) {
                unscramble[i3] = (char) (int) (unscramble[i3] ^ unscramble[i3 % 4] ^ (i3 - 4) * keyMask);
            }
            String str = new String(unscramble, 4, unscramble.length - 4);
            int i2 = opCounterAlt + 87;
            opCounter = i2 % 128;
            if (!(i2 % 2 == 0)) {
            }
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
