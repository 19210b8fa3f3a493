// Stand-in for the Adjust attribution SDK (not served on Maven Central): static entry points.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance DEFAULT = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT;
    }

    public static String getAdid() {
        return DEFAULT.getAdid();
    }
}
