/*
 * Shows the companion ad's image URL in the engine layout, either by queueing a bitmap load when
 * COMPANION_AD_IMAGE is "true" or by rendering it in a WebView page whose img fills the width. A
 * null or blank URL leaves the display untouched.
 */
package com.welrenex;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class CompanionWebViewTask implements Runnable{

	
	public final VideoPlaybackPoller parent;
	
	
	public CompanionWebViewTask(VideoPlaybackPoller p){
		parent = p;
	}


	@Override
	public void run() {
			// load webview / image here
			String vidImgURL = parent.engine.host.owner.service.companionAd.getImageUrl();
			if (vidImgURL == null || vidImgURL.trim().isEmpty() ) {
				return;
			} else {
				VideoAd2.getLogger2().debug("vastCompanionAd COMPANION_AD_IMAGE = " + parent.engine.host.owner.service.getParams().get("COMPANION_AD_IMAGE"));
				if ("true".equalsIgnoreCase(parent.engine.host.owner.service.getParams().get("COMPANION_AD_IMAGE"))) {
					// The bitmap path hands this task and the URL to BitmapLoadTask on the ad's
					// execution queue and leaves the container alone here.
					VideoAd2.getExecutionQueue(parent.engine.host.owner.service).execute(new BitmapLoadTask(this,vidImgURL));
				} else {
					VideoAd2.getLogger2().debug("vidImgURL = " + vidImgURL);
					final WebView webview = new WebView(VideoAd2.getContext(parent.engine.host.owner.service));
					// the URL is HTML-escaped so it cannot break out of the src attribute
					webview.loadDataWithBaseURL(null, "<html><head><style type='text/css'>" +
							"body{margin:auto auto;text-align:center;} " +
							"img{width:100%;} " +
							"</style></head>" +
							"<body>" +
							"<img src='" + TextUtils.htmlEncode(vidImgURL) + "'/>" +
							"</body></html>", "text/html", "UTF-8", null);
					// A plain WebViewClient keeps any navigation inside this WebView instead of
					// handing the URL to another app.
					webview.setWebViewClient(new WebViewClient());
					webview.setBackgroundColor(Color.BLACK);
					VideoAd2.getLogger2().debug("vidImgURL = " + vidImgURL);
					webview.setOnTouchListener(new CompanionTouchListener(this));
					final RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					rParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					// Same container swap as the image path: clear the container, add the WebView
					// centered in the engine layout, reattach the layout with engine.layoutParams
					// and raise the WebView.
					VideoAd2.getContainer(parent.engine.host.owner.service).removeAllViews();
					parent.engine.layout.addView(webview, rParams);
					VideoAd2.getContainer(parent.engine.host.owner.service).addView(parent.engine.layout);
					VideoAd2.getContainer(parent.engine.host.owner.service).updateViewLayout(parent.engine.layout, parent.engine.layoutParams);
					webview.bringToFront();
				}
			}
		
	}
	
	
}
