/*
 * Builds a URL by resolving its macros and then filling placeholders from the owner's touch data,
 * and fetches it. A non-empty response is parsed into the params map, and the tracking URL lists
 * are rebuilt from that map. Afterwards it runs the success callback and then posts a
 * RunnableForwarder to the UI thread.
 */
package com.welrenex;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class GdtUrlTask implements Runnable {
	
	public final ClickCoordinatesEngine urlBuilder;
	public final String url;
	public final MacroResolver requestBuilder;
	public final AbstractRenderEngine owner;
	public final Context context;
	public final Map params;
	public final TrackingUrls responseHandler;
	public final Runnable onSuccess;
	public final Runnable onFailure;
	
	public GdtUrlTask(AbstractRenderEngine ownerIn, String urlIn, ClickCoordinatesEngine urlBuilderIn, MacroResolver requestBuilderIn, Context contextIn, Map paramsIn, TrackingUrls responseHandlerIn, Runnable onSuccessIn, Runnable onFailureIn){
		owner = ownerIn;
		url = urlIn;
		urlBuilder = urlBuilderIn;
		requestBuilder = requestBuilderIn;
		context = contextIn;
		params = paramsIn;
		responseHandler = responseHandlerIn;
		onSuccess = onSuccessIn;
		onFailure = onFailureIn;
	}
	
	@Override
	public void run() {
		AbstractRenderEngine.getLogger().debug("gdt url: " + url);
		// Macros are resolved first, and the touch-data placeholders are then replaced in the
		// resolved string.
		String finalUrl = requestBuilder.resolve(url);
		finalUrl = urlBuilder.replacePlaceholders(finalUrl, owner.getTouchData());
		AbstractRenderEngine.getLogger().debug("gdt url macros replaced: " + finalUrl);
		String response = PostitialHost.fetch(context, finalUrl);
		AbstractRenderEngine.getLogger().debug("gdt response: " + response);
		// TextUtils.isEmpty is true for both null and "", so in either case params and the URL
		// lists are left as they were.
		if(!TextUtils.isEmpty(response)){
			PostitialHost.parseResponse(context, params, response);
			responseHandler.initUrlLists(params);	
		}
		
		// Runs whether or not the response was empty, on this thread, before the UI-thread
		// forwarder is posted.
		onSuccess.run();
		UiThreadRunner.runOnUiThread(new RunnableForwarder(this));
	}
	
}
