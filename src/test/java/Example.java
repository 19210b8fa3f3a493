import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric brings up the application from the manifest and the Unity launcher
 * activity; then this example plays Unity's part, calling the plug-in's entry points as the
 * game's C# would, and prints every message that comes back through UnitySendMessage.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        System.out.println("launcher activity: " + activity.getClass().getName()
                + ", UnityPlayer.currentActivity set: " + (UnityPlayer.currentActivity == activity));

        // Unity bridge
        com.cydero.ads.unity.UnitySupport.invokeSendMessage("AdsEventsListener", "HandleExample", "hello");

        ShadowLooper.idleMainLooper();
        System.out.println(UnityPlayer.messages.size() + " messages reached Unity");
    }
}
