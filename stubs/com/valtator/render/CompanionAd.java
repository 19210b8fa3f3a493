// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): a companion ad such as the end card.
package com.valtator.render;

public class CompanionAd {
    public final int width, height;
    public final String type;

    private CompanionAd(int width, int height, String type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public static CompanionAd end(int width, int height) { return new CompanionAd(width, height, "end"); }
}
