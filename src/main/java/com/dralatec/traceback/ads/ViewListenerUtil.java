package com.dralatec.traceback.ads;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Reads the click and touch listeners that a view holds (Android keeps them in the view's listener info, which
 * has no getter).
 */
final class ViewListenerUtil {

    private ViewListenerUtil() {
    }

    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) read(view, "mOnClickListener");
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) read(view, "mOnTouchListener");
    }

    private static Object read(View view, String name) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
