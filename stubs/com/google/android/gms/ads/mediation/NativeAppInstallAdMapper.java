// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter and its caller use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/** An app install native ad as an adapter maps it: texts and images. */
public class NativeAppInstallAdMapper extends NativeAdMapper {
    String headline;
    String body;
    String callToAction;
    NativeAd.Image icon;
    List<NativeAd.Image> images;

    public void setHeadline(String headline) { this.headline = headline; }
    public String getHeadline() { return headline; }
    public void setBody(String body) { this.body = body; }
    public String getBody() { return body; }
    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public String getCallToAction() { return callToAction; }
    public void setIcon(NativeAd.Image icon) { this.icon = icon; }
    public NativeAd.Image getIcon() { return icon; }
    public void setImages(List<NativeAd.Image> images) { this.images = images; }
    public List<NativeAd.Image> getImages() { return images; }
}
