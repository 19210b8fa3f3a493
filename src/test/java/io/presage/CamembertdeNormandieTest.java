package io.presage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CamembertdeNormandieTest {
    static class Child extends View implements Refreshable {
        int refreshed, ups;

        Child(Context context) { super(context); }

        public void refresh() { refreshed++; }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) ups++;
            return true;
        }
    }

    @Test
    public void releasingALongPressRefreshesTheAdInsteadOfClickingIt() throws Exception {
        CamembertdeNormandie container = new CamembertdeNormandie(RuntimeEnvironment.getApplication());
        Child child = new Child(RuntimeEnvironment.getApplication());
        container.addView(child, new CamembertdeNormandie.LayoutParams(100, 100));
        container.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 100, 100);
        container.setEnableDrag(true);

        // the container times a press with the wall clock, so only the long press is checked here
        container.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        Thread.sleep(250);
        container.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
        assertEquals(0, child.ups);
        assertEquals(1, child.refreshed);
    }

    private static MotionEvent event(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
    }
}
