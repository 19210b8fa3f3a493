// Stand-in for the Ogury ad SDK's ad container size and position (the SDK is not rebuilt).
package io.presage;

public class ResizeProps {
    public final float x;
    public final float y;
    public final int width;
    public final int height;

    public ResizeProps(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
