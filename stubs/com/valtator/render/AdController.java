// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): a shown full-screen ad. start tells the
// listeners on the main looper that it loaded, made its impression, completed and was closed.
package com.valtator.render;

import android.os.Handler;
import android.os.Looper;

import com.valtator.NimbusError;

import java.util.ArrayList;
import java.util.List;

public class AdController {
    private final List<Listener> listeners = new ArrayList<>();
    private final NimbusError.ErrorType error;
    private int volume;

    AdController(NimbusError.ErrorType error) { this.error = error; }

    public void setVolume(int volume) { this.volume = volume; }

    public List<Listener> listeners() { return listeners; }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                for (Listener listener : new ArrayList<>(listeners)) listener.onError(new NimbusError(error));
                return;
            }
            for (AdEvent event : new AdEvent[] {AdEvent.LOADED, AdEvent.IMPRESSION, AdEvent.COMPLETED, AdEvent.DESTROYED}) {
                for (Listener listener : new ArrayList<>(listeners)) listener.onAdEvent(event);
            }
        });
    }

    public interface Listener {
        void onAdEvent(AdEvent event);
        void onError(NimbusError error);
    }
}
