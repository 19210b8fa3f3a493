/*
 * A start callback for a placement. If the spec is one of the four video or rewarded video types,
 * or the MUTE_ORIGINAL_VOLUME extra equals "true" in any letter case, and startMuted is enabled,
 * it mutes device audio through VideoAdPlayer. It then calls onStart on the wrapped callback.
 */
package com.welrenex;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.CoreValues;

import java.util.Map;

public class StartCallback2 implements ResultCallback<Void, AdPlacement> {
    public final BaseCallback callback;
    public final AdSpec adSpec;

    public final Map extras;
    @Override
    public Void apply(final AdPlacement input) {
        ConfigParser.getLogger().debug("onStart");
        // The OR short-circuits, so extras is read only for non-video specs; for example,
        // AdSpec.VIDEO never touches extras, while other specs need a non-null map.
        if (adSpec == AdSpec.VIDEO || adSpec == AdSpec.VIDEO_TABLET || adSpec == AdSpec.REWARDED_VIDEO || adSpec == AdSpec.REWARDED_VIDEO_TABLET
                || "true".equalsIgnoreCase((String)extras.get("MUTE_ORIGINAL_VOLUME"))
            ) {
            if (CoreValues.startMuted()) {
                VideoAdPlayer.muteAndGetVolume(ConfigParser.getContext(owner));
            }
        }
        final long begin = System.currentTimeMillis();
        callback.onStart();
        return null;
    }

    public final ConfigParser owner;

    public StartCallback2(final ConfigParser owner, final AdSpec adSpec, final Map extras, final BaseCallback bc) {
        this.owner = owner;
        this.adSpec = adSpec;
        this.extras = extras;
        this.callback = bc;
    }
}
