/*
 * Count-down view that adds no behavior to BaseCountDownView. Its three constructors forward the
 * context, attributes and default style to the base class, so the view can be built in code or
 * inflated from XML.
 */
package com.zenlebex.vpaid.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenlebex.core.BaseCountDownView;

public class CountDownView extends BaseCountDownView {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
