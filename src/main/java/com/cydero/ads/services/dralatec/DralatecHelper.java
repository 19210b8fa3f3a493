/*
 * Configures the traceback library singleton against the current Unity activity. init builds a
 * config with version validation off, adds the user id only when it is non-null and non-empty,
 * initializes with the secret, then sets user consent to false.
 */
package com.cydero.ads.services.dralatec;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;
import com.unity3d.player.UnityPlayer;

public class DralatecHelper {

    public static void init(String secret, String userId) {
        DralatecConfig.Builder builder = new DralatecConfig.Builder();
        builder.setValidateVersions(false);

        if (userId != null && !userId.isEmpty()) {
            builder.setUserId(userId);
        }
        DralatecConfig config = builder.build();
        DralatecTraceback.getInstance().initialize(UnityPlayer.currentActivity, secret, config);

        DralatecTraceback.getInstance().setUserConsent(false);
    }

    public static void setUserId(String userId) {
        DralatecTraceback.getInstance().changeUserId(userId);
    }
}
