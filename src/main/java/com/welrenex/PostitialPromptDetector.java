package com.welrenex;

import android.content.Context;

public class PostitialPromptDetector {

    public static final Logger2 LOGGER = LoggerFactory.getLogger(PostitialPromptDetector.class);

    public final Context context;
    public final PromptConfig config;
    public final DeviceInfo adContext;

    public PostitialPromptDetector(final Context context,
                                   final DeviceInfo adContext,
                                   final PromptConfig config) {
        this.context = context;
        this.config = config;
        this.adContext = adContext;
    }

    /**
     * Returns DETECTED for exit placements when the config allows it
     */
    public DetectionResult detectPrompt(AdPlacement placement) {
        LOGGER.logDebug("postitialLog detecting prompt " + placement);
        boolean detected;
        // Only the two exit placements qualify; every other constant falls to NOT_DETECTED. A null
        // placement throws NullPointerException here.
        switch (placement) {
            case AFTER_EXIT_BACK:
            case AFTER_EXIT_HOME:
                detected = true;
                break;
            default:
                detected = false;
        }
        // A disabled config returns NOT_DETECTED even for exit placements.
        if (detected && config.isEnabled()) {
            return DetectionResult.DETECTED;
        } else {
            return DetectionResult.NOT_DETECTED;
        }

    }

    public enum DetectionResult {
        DETECTED, NOT_DETECTED
    }

}
