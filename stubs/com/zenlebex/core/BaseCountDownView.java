// Stand-in for the Verve ad SDK's video count-down view (the SDK is not rebuilt): a plain view.
package com.zenlebex.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseCountDownView extends View {
    public BaseCountDownView(Context context) {
        super(context);
    }

    public BaseCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
