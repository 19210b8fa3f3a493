// Stand-in for the AdColony SDK (com.adcolony.sdk), not served on Maven Central: holds the members
// the project calls; requests answer through the given listener on the main looper.
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize(320, 50);
    final int width;
    final int height;

    AdColonyAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
