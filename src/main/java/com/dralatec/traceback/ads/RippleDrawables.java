/*
 * Builds the background drawable for a pressable control, choosing the drawable type by platform
 * level.
 */
package com.dralatec.traceback.ads;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import java.util.Arrays;

public final class RippleDrawables {
    public static Drawable createPressDrawable() {
        Drawable rippleDrawable;
        // From API 21 a RippleDrawable draws an opaque dark gray (0xFF444444) ripple with no
        // content. A rounded shape mask with 3px corner radii clips it, and the mask's red paint
        // only marks where the ripple may draw.
        if (Build.VERSION.SDK_INT >= 21) {
            ColorStateList valueOf = ColorStateList.valueOf(-12303292);
            float[] fArr = new float[8];
            Arrays.fill(fArr, 3.0f);
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(fArr, null, null));
            shapeDrawable.getPaint().setColor(-65536);
            RippleDrawable rippleDrawable2 = new RippleDrawable(valueOf, null, shapeDrawable);
            rippleDrawable = rippleDrawable2;
        } else {
            // Older platforms get a StateListDrawable: the same gray when pressed, focused or
            // activated, and opaque red otherwise.
            StateListDrawable stateListDrawable = new StateListDrawable();
            // pressed, focused and activated states
            stateListDrawable.addState(new int[]{16842919}, new ColorDrawable(-12303292));
            stateListDrawable.addState(new int[]{16842908}, new ColorDrawable(-12303292));
            stateListDrawable.addState(new int[]{16843518}, new ColorDrawable(-12303292));
            // The empty state set matches every state and the first matching entry wins, so this
            // fallback must stay last.
            stateListDrawable.addState(new int[0], new ColorDrawable(-65536));
            return stateListDrawable;
        }
        return rippleDrawable;
    }
}
