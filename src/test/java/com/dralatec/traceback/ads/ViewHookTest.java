package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A watched view's attach and click reach the script host through the view hook. */
@RunWith(RobolectricTestRunner.class)
public class ViewHookTest {

    /** Records the arguments of each handler that the hook asks the host to run. */
    static final class Host extends AdHandlerManager {
        final List<List<Object>> calls = new ArrayList<>();

        Host(BaseConnector connector) {
            super(connector, "test", Collections.<String>emptyList());
        }

        @Override
        public void loadAdHandler(String name, boolean sync, boolean late, List<Object> args) {
            calls.add(args);
        }
    }

    @Test
    public void attachAndClickReachTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        button.setOnClickListener(v -> { });
        activity.setContentView(button);
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
                (proxy, method, args) -> null);
        Host host = new Host(new BaseConnector(activity, agent) {
            public String getHost() { return null; }
            public String getUserId() { return null; }
            public String getName() { return null; }
            public String getVersion() { return null; }
            public String getUrl() { return null; }
            public String getPath() { return null; }
            public String getKey() { return null; }
            public void flush() { }
        });
        JSONObject data = new JSONObject();
        TrackerCache views = new TrackerCache();
        views.addPending(data, new ViewEventTracker(host, true));

        views.onViewAttached(button); // as ViewTracker reports a view of the window
        assertTrue(ViewListenerUtil.getClickListener(button) instanceof ClickListenerWrapper);
        try {
            button.performClick();
        } catch (RuntimeException hidden) {
            // the wrapper's log text is hidden
        }

        assertEquals(2, host.calls.size());
        assertSame(data, host.calls.get(1).get(0));
        assertSame(button, host.calls.get(1).get(1));
        assertSame(activity, host.calls.get(1).get(3));
    }
}
