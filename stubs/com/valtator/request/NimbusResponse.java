// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): the winning bid of a request, here a bid
// at the request's video floor.
package com.valtator.request;

import com.valtator.render.CompanionAd;

import java.util.UUID;

public class NimbusResponse {
    public final Bid bid = new Bid();
    public CompanionAd[] companionAds;

    public NimbusResponse(NimbusRequest request) {
        bid.auction_id = UUID.randomUUID().toString();
        bid.bid_raw = request.impression.video.bidFloor;
        companionAds = request.companionAds;
    }

    public String network() { return ""; }

    public static class Bid {
        public String auction_id;
        public float bid_raw;
    }
}
