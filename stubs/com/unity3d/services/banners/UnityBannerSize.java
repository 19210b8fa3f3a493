// Stand-in for the Unity Ads SDK (com.unity3d.ads, com.unity3d.services), not served on Maven Central:
// holds the members the project calls; loads and shows answer through the listeners on the main looper.
package com.unity3d.services.banners;

public class UnityBannerSize {
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
