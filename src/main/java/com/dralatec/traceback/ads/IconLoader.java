package com.dralatec.traceback.ads;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The debug overlay's button icons (0 crop, 1 delete, 2 next). The SDK's own images are not in the repository:
 * each is a plain placeholder, a solid circle in its own colour.
 */
final class IconLoader {

    private static final int[] COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF43A047};

    private IconLoader() {
    }

    static Drawable loadIcon(int index) {
        if (index < 0 || index >= COLORS.length) {
            return null;
        }
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(COLORS[index]);
        icon.setSize(48, 48);
        return icon;
    }
}
