/*
 * Interstitial2 callbacks that steer an AdBlankingController. Determining shows the blanking and
 * no-show hides it. Show and lifecycle end are passed to the postitial that the controller holds
 * through a weak reference, and done does nothing.
 */
package com.welrenex;

import java.lang.ref.WeakReference;

public class PostitialTrigger implements Interstitial2 {
    public final AdBlankingController owner;

    public PostitialTrigger(AdBlankingController owner) {
        this.owner = owner;
    }

    @Override
    public void triggerShow(AdPlacement placement) {
        AdBlankingController.getLogger().debug("archTrigger triggerShow");
        // The controller holds the postitial only weakly, so both a missing reference and a
        // cleared one (the postitial already collected) are handled by logging and skipping.
        WeakReference<Postitial> myPostitialRef = AdBlankingController.getPostitialRef(owner);
        if (myPostitialRef != null) {
            Postitial myPostitial = myPostitialRef.get();
            if (myPostitial != null) {
                AdBlankingController.getLogger().debug("wasn't null");
                myPostitial.show(placement);
                // The reference is cleared after one show. A later triggerShow then finds null and
                // shows nothing until the controller stores a new postitial.
                AdBlankingController.setPostitialRef(owner, null);
            } else {
                AdBlankingController.getLogger().debug("myPostitial is null");
            }
        } else {
            AdBlankingController.getLogger().debug("postitialLog ref null " + myPostitialRef);
        }
    }

    @Override
    public void triggerNoShow() {
        AdBlankingController.getLogger().debug("archTrigger triggerNoShow");
        AdBlankingController.hideBlankingStatic(owner);
    }

    @Override
    public void triggerLifecycleEnd() {
        AdBlankingController.getLogger().debug("archTrigger triggerLifecycleEnd");
        // Unlike triggerShow, this keeps the reference in place after endLifecycle is called.
        WeakReference<Postitial> myPostitialRef = AdBlankingController.getPostitialRef(owner);
        if (myPostitialRef != null) {
            Postitial myPostitial = myPostitialRef.get();
            if (myPostitial != null) {
                AdBlankingController.getLogger().debug("wasn't null");
                myPostitial.endLifecycle();
            } else {
                AdBlankingController.getLogger().debug("myPostitial is null");
            }
        } else {
            AdBlankingController.getLogger().debug("postitialLog ref null " + myPostitialRef);
        }
    }

    @Override
    public void triggerDetermining() {
        AdBlankingController.getLogger().debug("archTrigger triggerDetermining");
        AdBlankingController.showBlankingStatic(owner);
    }

    @Override
    public void done() {

    }
}
