// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): a video ad played through IMA, and the
// factory slot that an installed component fills.
package com.valtator.render;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public class ImaVideoAdController {
    public interface ControllerFactory {
        ImaSdkSettings settings(ImaSdkFactory factory);

        void configureAdRenderingSettings(AdsRenderingSettings settings);

        ImaVideoAdController newController(AdDisplayContainer container);
    }

    public static volatile ControllerFactory sDelegate;

    public final AdDisplayContainer container;

    public ImaVideoAdController(AdDisplayContainer container) {
        this.container = container;
    }
}
