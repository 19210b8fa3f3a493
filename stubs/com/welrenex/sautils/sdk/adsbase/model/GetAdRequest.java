// Stand-in for the bundled ad SDK's (sautils.sdk) ad request to its server (the SDK is not rebuilt):
// the request's parameters, which the server stand-in is never sent.
package com.welrenex.sautils.sdk.adsbase.model;

public class GetAdRequest {
    public final AdPreferences.Placement placement;
    public int adsNumber = 1;
    public int width;
    public int height;
    public String primaryImg;
    public String secondaryImg;
    public boolean contentAd;

    public GetAdRequest(AdPreferences.Placement placement) {
        this.placement = placement;
    }

    public void setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPrimaryImg(String primaryImg) {
        this.primaryImg = primaryImg;
    }

    public void setSecondaryImg(String secondaryImg) {
        this.secondaryImg = secondaryImg;
    }

    public void setContentAd(boolean contentAd) {
        this.contentAd = contentAd;
    }
}
