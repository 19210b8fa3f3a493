/*
 * Prepares a WebView page ahead of display. All navigation is swallowed, and requests matching the
 * PRE_RENDER_BLACKLIST patterns are answered with an empty JSON object. When the page finishes, an
 * OMID session is created, registered on the view and started. All session state lives in
 * adHolder.manager and is read and written through AdDisplayManager's static accessors.
 */
package com.welrenex;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.iqzone.adsession.AdSession;
import com.iab.omid.library.iqzone.adsession.AdSessionConfiguration;
import com.iab.omid.library.iqzone.adsession.AdSessionContext;
import com.iab.omid.library.iqzone.adsession.Owner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PreRenderWebViewClient extends WebViewClient {

    public final AdOwnerHolder adHolder;

    public PreRenderWebViewClient(final AdOwnerHolder adHolder) {
        super();
        this.adHolder = adHolder;
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        super.onLoadResource(view, url);
        AdDisplayManager.getLogger().debug("resource " + url);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);

        AdDisplayManager.getLogger().debug("pre render done ");

        // A session is created only when OMID is enabled and none exists yet, so a second
        // onPageFinished for the same manager does not start another one.
        if (AdDisplayManager.isOmidEnabled(adHolder.manager)
                && AdDisplayManager.getAdSession(adHolder.manager) == null) {
            final Owner owner = Owner.NATIVE;

            try {
                // An HTML session context is built from the partner, the finished WebView and an
                // empty script parameter; the configuration names a native owner and passes null
                // and false for its other two arguments.
                final AdSessionContext adSessionContext =
                        AdSessionContext.createHtmlAdSessionContext(AdDisplayManager.getPartnerProvider(adHolder.manager).getPartner(),
                                view, "");
                final AdSessionConfiguration adSessionConfiguration =
                        AdSessionConfiguration.createAdSessionConfiguration(owner, null,
                                false);
                AdDisplayManager.setAdSession(adHolder.manager, AdSession.createAdSession(adSessionConfiguration,
                        adSessionContext));

                AdDisplayManager.getAdSession(adHolder.manager).registerAdView(view);


                try {
                    // Failures while looking up the close button, such as a root view that is not
                    // a ViewGroup, are only logged; the session is still started below.
                    if (CloseButtonUtil.hasNestedCloseButton((ViewGroup) view.getRootView())) {
                        View nestedCloseButton = view.getRootView().findViewById(ViewIds.closeButton);

                        AdDisplayManager.getAdSession(adHolder.manager).addFriendlyObstruction(nestedCloseButton);
                    }
                } catch (final Exception e) {
                    AdDisplayManager.getLogger().debug("vast couldn't get close button for omsdk");
                }

                AdDisplayManager.getLogger().debug("DEBUG OMSDK adSession.start() 2");
                AdDisplayManager.getAdSession(adHolder.manager).start();
            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        AdDisplayManager.getLogger().debug("error:" + failingUrl);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        AdDisplayManager.getLogger().debug("shouldInterceptRequest " + url);

        // patterns are separated by "!!!"; matching requests get an empty JSON body
        final String blackList = adHolder.manager.getParams().get("PRE_RENDER_BLACKLIST");
        // For example, "track!!!pixel" yields the patterns "track" and "pixel". Each is compiled
        // as a regex on every request and checked with find(), so a match anywhere in the URL is
        // enough.
        if (blackList != null && !blackList.equals("")) {
            final String[] values = blackList.split("!!!");

            for (final String value : values) {
                final Matcher matcher = Pattern.compile(value).matcher(url);

                if (matcher.find()) {
                    AdDisplayManager.getLogger().debug("overriding " + url);
                    final InputStream bais = new ByteArrayInputStream("{}"
                            .getBytes());
                    return new WebResourceResponse("application/json", "UTF-8",
                            bais);
                }
            }
        }
        // Requests matching no pattern, or any request when the parameter is missing or empty, go
        // to the default WebViewClient handling.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        AdDisplayManager.getLogger().debug("swallowing " + url);
        // Returning true for every URL keeps the WebView from navigating away from the
        // pre-rendered page.
        return true;
    }

}
