package com.welrenex;

import java.util.Map;

public class RenderEngineSelector extends AbstractRenderEngine {

    public static final Logger2 LOGGER = LoggerFactory.getLogger(RenderEngineSelector.class);
    public final ReadyCallback renderer;



    /**
     * Picks exactly one renderer from the first non-empty SELECT_ENGINE_TYPE_* parameter, in this
     * order: webview, URL video, MRAID, VAST, image, custom video. Throws HighlanderException if
     * none is set.
     */
    public RenderEngineSelector(final DeviceInfo adContext, final Map<String, String> params, final RenderConfig renderConfig) throws HighlanderException {
        super(params);
        // Keys are read from the params snapshot, but the chosen engine receives the params map as
        // passed in.
        String web = getParamsSnapshot().get("SELECT_ENGINE_TYPE_URL_WEBVIEW");
        String urlAutoPlay = getParamsSnapshot().get("SELECT_ENGINE_TYPE_URL_VIDEO");
        String mraid = getParamsSnapshot().get("SELECT_ENGINE_TYPE_MRAID");
        String vast = getParamsSnapshot().get("SELECT_ENGINE_TYPE_VAST");
        String image = getParamsSnapshot().get("SELECT_ENGINE_TYPE_IMAGE");
        String customVideo = getParamsSnapshot().get("SELECT_ENGINE_TYPE_CUSTOM_VIDEO");
        if (web != null && !web.isEmpty()) {
            LOGGER.logInfo("selected webview render engine " + web);
            renderer = adContext.createWebViewEngine(adContext, params, renderConfig);
        } else if (urlAutoPlay != null && !urlAutoPlay.isEmpty()) {
            LOGGER.logInfo("selected webview render engine " + web);
            renderer = adContext.createVideoEngine(adContext, params, renderConfig);
        } else if (mraid != null && !mraid.isEmpty()) {
            LOGGER.logInfo("selected mraid render engine " + mraid);
            renderer = adContext.createMraidEngine(adContext, params, renderConfig);
        } else if (vast != null && !vast.isEmpty()) {
            LOGGER.logInfo("selected vast render engine " + mraid);
            renderer = adContext.createVastEngine(adContext, params, renderConfig);
        } else if (image != null && !image.isEmpty()) {
            LOGGER.logInfo("selected image render engine " + mraid);
            renderer = adContext.createImageEngine(adContext, params, renderConfig);
        } else if (customVideo != null && !customVideo.isEmpty()) {
            LOGGER.logInfo("selected custom video engine " + customVideo);
            renderer = adContext.createCustomVideoEngine(adContext, params, renderConfig);
        } else {
            LOGGER.logInfo("couldn't detect ad type");
            throw new HighlanderException("Could not render ad unit");
        }

    }

    /**
     * No null check is needed, because construction either assigns renderer or throws.
     */
    @Override
    public void onReady() {

        renderer.onReady();
    }

    @Override
    public void onAdShown() {
        LOGGER.logDebug("ad view shown " + renderer);
        if (renderer != null) {
            renderer.onAdShown();
        }
    }

    @Override
    public void onFailure() {
        renderer.onFailure();
    }

    @Override
    public void onResponse(final AdViewCallbacks result) throws HighlanderException {
        renderer.onResponse(result);
    }

    @Override
    public void handleEvent(final RenderEvent evt) throws HighlanderException {
        renderer.handleEvent(evt);
    }
}
