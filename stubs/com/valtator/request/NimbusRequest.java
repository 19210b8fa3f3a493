// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): a bid request for one placement, with its
// impression (banner and/or video, floors, Amazon parameters) and companion ads.
package com.valtator.request;

import com.valtator.render.CompanionAd;

import java.util.List;
import java.util.Map;

public class NimbusRequest {
    final String position;
    final Impression impression;
    CompanionAd[] companionAds;

    private NimbusRequest(String position, Impression impression) {
        this.position = position;
        this.impression = impression;
    }

    public static NimbusRequest forInterstitialAd(String position) {
        return new NimbusRequest(position, new Impression(new Banner(), new Video()));
    }

    public static NimbusRequest forRewardedVideo(String position) {
        return new NimbusRequest(position, new Impression(null, new Video()));
    }

    public Builder builder() { return new Builder(); }

    public void setCompanionAds(CompanionAd[] ads) { companionAds = ads; }

    public class Builder {
        public Impression impression() { return impression; }
    }

    public static class Impression {
        final Banner banner;
        final Video video;
        List<Map<String, List<String>>> apsParams;

        Impression(Banner banner, Video video) {
            this.banner = banner;
            this.video = video;
        }

        public void apsParams(List<Map<String, List<String>>> params) { apsParams = params; }
        public Banner banner() { return banner; }
        public Video video() { return video; }
    }

    public static class Banner {
        float bidFloor;

        public void bidFloor(float floor) { bidFloor = floor; }
    }

    public static class Video {
        float bidFloor;
        int minDuration, maxDuration;

        public void bidFloor(float floor) { bidFloor = floor; }

        public void duration(int min, int max) {
            minDuration = min;
            maxDuration = max;
        }
    }
}
