/*
 * Builds and loads the ad WebView for a WebViewHost. It creates the view and sets cookies,
 * settings, a JavaScript bridge named JSInterface, scrolling and a chrome client from string flags
 * in the host's params. It then assembles the HTML and loads it with the host's base URL. There
 * are three load paths: VPAID with pid and sid, VPAID with a script URL, and plain base HTML. A
 * VPAID ad that fits neither VPAID path reports a failed WebViewResult to the listener instead.
 * When JS_REQUEST_TIMEOUT holds a valid integer, the bridge's timeout timer starts after the load.
 */
package com.welrenex;

import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.welrenex.imd.JSWebViewInterface;

public class WebViewLoader2 implements Runnable {
	
	public final WebViewHost hostRef;
	public final ResultCallback listener;

	public WebViewLoader2(WebViewHost webViewHost, ResultCallback listener) {
		this.hostRef=webViewHost;
		this.listener=listener;
	}

	@Override
	public void run() {
		// The new view is stored on the host first, and every later step reads it back through
		// getWebView, so this step must run first.
		WebViewHost.setWebView(hostRef, new WebView(WebViewHost.getContext(hostRef)));
    	// Flags are compared with the string "true", so a missing key or any other value leaves
    	// the feature off.
    	if ("true".equals(WebViewHost.getParams(hostRef).get("ENABLE_COOKIES_GLOBAL"))) {
        	CookieManager cookieManager = CookieManager.getInstance();
        	
        	// setAcceptFileSchemeCookies is static, so it applies to every WebView in the process,
        	// not just this one.
        	CookieManager.setAcceptFileSchemeCookies(true);
        	cookieManager.setAcceptCookie(true);
        	cookieManager.acceptCookie();
    	}
    	if ("true".equals(WebViewHost.getParams(hostRef).get("ENABLE_COOKIES")) &&
        	Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        	CookieManager cookieManager = CookieManager.getInstance();
        	cookieManager.setAcceptThirdPartyCookies(WebViewHost.getWebView(hostRef), true);
    	}
    	WebSettings settings =  WebViewHost.getWebView(hostRef).getSettings();	                
    	settings.setSupportZoom(false);
    	settings.setBuiltInZoomControls(false);
    	// JavaScript must be on for the JSInterface bridge added below to be reachable from the
    	// page.
    	settings.setJavaScriptEnabled(true);
    	settings.setDomStorageEnabled(true);
	                
    	WebViewHost.getWebView(hostRef).setFocusable(true);
    	WebViewHost.getWebView(hostRef).getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    	RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
    			RelativeLayout.LayoutParams.FILL_PARENT);
    	WebViewHost.getWebView(hostRef).setLayoutParams(adLayoutParams);

    	try{  // the method may be missing on older platforms
    		settings.setMediaPlaybackRequiresUserGesture(false);
    	} catch (NoSuchMethodError error) {
    	}
    	// Built after the view is configured because it takes the view itself along with the
    	// host's session id, params, URLs and this loader's listener.
    	final JSWebViewInterface jswvi=new JSWebViewInterface(WebViewHost.getContext(hostRef), WebViewHost.getSessionId(hostRef), WebViewHost.getParams(hostRef), WebViewHost.getClickUrl(hostRef), WebViewHost.getImpressionUrl(hostRef), WebViewHost.getWebView(hostRef),listener);
                
	    WebViewHost.getWebView(hostRef).addJavascriptInterface(jswvi, "JSInterface");
	    // The legacy SDK string is parsed as an integer, so plugins are turned on only at API
	    // level 7 or lower.
	    if(Integer.valueOf(android.os.Build.VERSION.SDK) <= 7)
	    	settings.setPluginState(WebSettings.PluginState.ON);
	    settings.setUseWideViewPort(false);
	    if("true".equals(WebViewHost.getParams(hostRef).get("WEBVIEW_SCROLL_ENABLE"))){
	    	WebViewHost.getLogger().info("SCROLL ENABLED");
	    	WebViewHost.getWebView(hostRef).setVerticalScrollBarEnabled(true);
	    	WebViewHost.getWebView(hostRef).setHorizontalScrollBarEnabled(true);
	    	WebViewHost.getWebView(hostRef).setScrollContainer(true);
	    }
	    else{
	    	WebViewHost.getWebView(hostRef).setVerticalScrollBarEnabled(false);
	    	WebViewHost.getWebView(hostRef).setHorizontalScrollBarEnabled(false);
	    	// Without the scroll flag, scroll bars are hidden and touches go to a
	    	// ScrollBlockTouchListener.
	    	WebViewHost.getWebView(hostRef).setOnTouchListener(new ScrollBlockTouchListener(WebViewLoader2.this));
	    }

	    WebViewHost.getWebView(hostRef).setWebChromeClient(new WebViewChromeClient(WebViewLoader2.this));

	    WebViewHost.getWebView(hostRef).bringToFront();
	    WebViewHost.getWebView(hostRef).requestFocus(View.FOCUS_DOWN);
	    WebViewHost.getWebView(hostRef).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	    // 0xFF000000 is opaque black: full alpha with zero red, green and blue.
	    WebViewHost.getWebView(hostRef).setBackgroundColor(0xFF000000);
                
	     String htmlPrefix = (String) WebViewHost.getParams(hostRef).get("AD_UNIT_HTML_PREFIX");
	     String htmlPostfix = (String) WebViewHost.getParams(hostRef).get("AD_UNIT_HTML_POSTFIX");
	     String htmlPostfix1 = (String) WebViewHost.getParams(hostRef).get("AD_UNIT_HTML_POSTFIX");

         // Backslashes are stripped only when both pieces are present; for example a prefix of
         // <div class=\"a\"> becomes <div class="a">.
         if(htmlPrefix != null && htmlPostfix != null){
        	 htmlPostfix = htmlPostfix.replaceAll("\\\\", "");
        	 htmlPrefix = htmlPrefix.replaceAll("\\\\", "");
	     }

	 	 String htmlBase = WebViewHost.getBaseHtml(hostRef);
     
	    // The VAST prefix and suffix wrap the base HTML only when both are non-null and non-blank.
	    if (WebViewHost.getVastPrefix(hostRef) != null && !WebViewHost.getVastPrefix(hostRef).trim().isEmpty() && WebViewHost.getVastSuffix(hostRef) != null && !WebViewHost.getVastSuffix(hostRef).trim().isEmpty()){
	        htmlBase = WebViewHost.getVastPrefix(hostRef) + WebViewHost.getBaseHtml(hostRef) + WebViewHost.getVastSuffix(hostRef);
	    }

     
     // The prefix and postfix go outermost, outside any VAST wrapping; base B with VAST V1 and V2
     // and prefix P and postfix Q gives P+V1+B+V2+Q.
     if(htmlPrefix != null && htmlPostfix != null){
    	 WebViewHost.getLogger().info("htmlBase uses our prefix/postfix html");
    	 htmlBase = htmlPrefix + htmlBase + htmlPostfix;
     }
     
     String jsTimeoutValue = (String) WebViewHost.getParams(hostRef).get("JS_REQUEST_TIMEOUT");
     // The value is trimmed and dropped if it is not an integer, so " 30 " becomes "30" and " 3s"
     // becomes null.
     if (jsTimeoutValue != null) {
    	 jsTimeoutValue = jsTimeoutValue.trim();
    	 try {
    		 Integer.parseInt(jsTimeoutValue);
    	 } catch (NumberFormatException e) {
    		 jsTimeoutValue = null;
    	 }
     }
                
     				// The VPAID path ignores htmlBase and assembles the page again from the
     				// prefix, postfix and the host's VAST and VPAID pieces.
     				if("true".equals(WebViewHost.getParams(hostRef).get("IS_VPAID"))){
     					String pid = (String) WebViewHost.getParams(hostRef).get("PID_VALUE");
     					String sid = (String) WebViewHost.getParams(hostRef).get("SID_VALUE");
     					String url = (String) WebViewHost.getParams(hostRef).get("URL_URL_FOR_WEBVIEW");
                    
     					// pid and sid are appended after the VPAID prefix and suffix with a
     					// literal &sid= between them, all inside the VAST prefix and suffix.
     					if ((pid != null) && (sid != null) && (htmlPrefix != null) && (htmlPostfix != null)){
     						String decontaminated = null;
     						decontaminated = htmlPrefix+WebViewHost.getVastPrefix(hostRef)+WebViewHost.getVpaidPrefix(hostRef)+WebViewHost.getVpaidSuffix(hostRef)+ pid +"&sid=" + sid+WebViewHost.getVastSuffix(hostRef)+ htmlPostfix;
     						WebViewHost.getWebView(hostRef).loadDataWithBaseURL(WebViewHost.getBaseUrl(hostRef), decontaminated,
     								"text/html", "UTF-8", null);
     						// The timer starts only after loadDataWithBaseURL has been called.
     						if (jsTimeoutValue != null && !jsTimeoutValue.trim().isEmpty()){
     							jswvi.timeoutTimerStart(listener,Integer.parseInt(jsTimeoutValue));
     						}
    						// The content is logged in two halves split at length/2; for example
    						// 11 characters log as 5 and then 6.
    						int length = decontaminated.length();
    						WebViewHost.getLogger().info("htmlBase final content:\n\t " + decontaminated.substring(0,length/2));
    						WebViewHost.getLogger().info(decontaminated.substring(length/2, length));
     					}else if(url != null && !url.isEmpty() && htmlPrefix != null && htmlPostfix != null){
     						String script = url;
                    	
     						String decontaminated = null;
     						decontaminated = htmlPrefix + WebViewHost.getVastPrefix(hostRef)+ WebViewHost.getVpaidPrefix(hostRef) + WebViewHost.getVpaidUrlPrefix(hostRef) + script+WebViewHost.getVpaidUrlSuffix(hostRef) +htmlPostfix;
     						WebViewHost.getWebView(hostRef).loadDataWithBaseURL(WebViewHost.getBaseUrl(hostRef), decontaminated,
     								"text/html", "UTF-8", null);
     						if (jsTimeoutValue != null && !jsTimeoutValue.trim().isEmpty()){
     							jswvi.timeoutTimerStart(listener,Integer.parseInt(jsTimeoutValue));
     						}
    						int length = decontaminated.length();
    						WebViewHost.getLogger().info("htmlBase final content:\n\t " + decontaminated.substring(0,length/2));
    						WebViewHost.getLogger().info(decontaminated.substring(length/2, length));
     					}else{
     						// A VPAID ad that has neither pid and sid nor a URL, or lacks the
     						// prefix or postfix, reports failure and loads nothing.
     						listener.apply(new WebViewResult(false,null));
     					}
     				}else{
 	                	// A non-VPAID ad loads htmlBase, which may already carry the VAST and
 	                	// prefix/postfix wrapping built above.
 	                	WebViewHost.getWebView(hostRef).loadDataWithBaseURL(WebViewHost.getBaseUrl(hostRef), htmlBase,
	                        "text/html", "UTF-8", null);
 	                	if (jsTimeoutValue != null && !jsTimeoutValue.trim().isEmpty()){
 		                	jswvi.timeoutTimerStart(listener,Integer.parseInt(jsTimeoutValue));
 	                	}
	                int length = htmlBase.length();
		            WebViewHost.getLogger().info("htmlBase final content:\n\t " + htmlBase.substring(0,length/2));
		            WebViewHost.getLogger().info(htmlBase.substring(length/2, length));
                    }
	                
	}
}
