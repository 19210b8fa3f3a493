package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ContentHost implements View.OnClickListener {
    public boolean clicked;
    public final AdClickContext context;
    public final AdViewCallbacks callbacks;

    @Override
    public void onClick(View v) {
        // Only the first click acts; this class never resets the flag, so repeat taps are ignored.
        if (!clicked) {
            clicked = true;
            AdClickContext.getListener(context).adClicked();
            DeeplinkHandler handler = new DeeplinkHandler(AdClickContext.getContext(context), context.getAdData(), AdClickContext.getUrlProcessor(context), AdClickContext.getAnalytics(context), AdClickContext.getConfig(context));
            // A deep link that opens ends the click here. Otherwise a resolved URL, when present,
            // replaces the click URL used below.
            if (!handler.tryOpen(context.getDeepLink())) {
                if (handler.getResolvedUrl() != null) {
                    AdClickContext.setClickUrl(context, handler.getResolvedUrl());
                }
                if (context.usesInAppBrowser()) {
                    AdClickContext c = context;
                    c.openInAppBrowser(AdClickContext.getContext(c), AdClickContext.getConfig(context), AdClickContext.getUrlProcessor(context), AdClickContext.getAnalytics(context), callbacks, new ContentCloseTask(this));
                } else {
                    AdClickContext.completeClick(context);
                }
                // An in-app browser that does not also open externally ends handling; every other
                // path launches the URL outside the app.
                if (context.usesInAppBrowser() && !context.opensExternally()) {
                    return;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(268435456);
                    AdClickContext.setClickUrl(context, AdClickContext.getUrlProcessor(context).process(AdClickContext.getClickUrl(context)));
                    intent.setData(Uri.parse(AdClickContext.getClickUrl(context)));
                    AdClickContext.getContext(context).startActivity(intent);
                    return;
                } catch (Exception e) {
                    // If process itself threw, the stored click URL is still unprocessed; if only
                    // startActivity threw, it is already processed.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdClickContext.getClickUrl(context)));
                        intent.setFlags(268435456);
                        AdClickContext.getContext(context).startActivity(intent);
                        return;
                    } catch (Exception e2) {
                        if (AdClickContext.getClickUrl(context).contains("market://")) {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdClickContext.getClickUrl(context).replace("market://", "https://")));
                                intent.setFlags(268435456);
                                AdClickContext.getContext(context).startActivity(intent);
                                return;
                            } catch (Exception e3) {
                                AdClickContext.getLog().logError("ERROR", e3);
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public ContentHost(AdClickContext context, AdViewCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }
}
