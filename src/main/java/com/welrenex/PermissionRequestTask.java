/*
 * For one ad controller, shows an overlay-permission dialog at most once. When the skip store is
 * enabled and not yet shown, it marks it shown, loads a message list from the controller's URL
 * and, if the app cannot draw overlays, shows the first message with an OverlayPermissionRequest2
 * as the dismiss action, then dismisses the request. Any exception along the way is logged.
 */
package com.welrenex;

import android.provider.Settings;

import com.welrenex.engine.AdEngineImpl;

import java.util.List;

public class PermissionRequestTask implements Runnable {

    public final AdEngineImpl engine;
    public final AdDismissRouter request;

    public PermissionRequestTask(AdEngineImpl engineIn, AdDismissRouter requestIn) {

        engine = engineIn;
        request = requestIn;

    }

    @Override
    public void run() {

        try {

            AdController control = AdEngineImpl.getSessionManager(engine).getController(request.getId());
            SkipStore store = new SkipStore(control.getSettings(), control.getProperties(), AdEngineImpl.getThreadPool(engine));
            AdEngineImpl.getLogger().debug("postitialLog requestPermission2 " + store.isEnabled() + " " + store.isShown());

            if (store.isEnabled() && !store.isShown()) {

                // Marked before the message fetch and the permission check, so a later failure or
                // an already granted permission still counts as shown.
                store.markShown();
                List<SerializableValue> vals = AdHolder2.getValues(AdEngineImpl.getConfigLoader(engine), control.getSettings().getMessageListUrl());

                // the dialog is only shown while the overlay permission is missing
                if (!Settings.canDrawOverlays(AdEngineImpl.getContext(engine).getAppContext())) {

                    // An empty message list makes get(0) throw; the catch below logs it and no
                    // dialog appears.
                    PermissionDialogHelper.runWithPermissionDialog(vals.get(0).getValue(), new OverlayPermissionRequest2(this));
                    // The request is dismissed right after the dialog is scheduled, without
                    // waiting for the dialog to close.
                    request.dismiss();

                }

            }

        } catch (Exception e) {

            AdEngineImpl.getLogger().error("ERROR", e);

        }
    }


}
