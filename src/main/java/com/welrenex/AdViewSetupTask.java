/*
 * Runnable that sets up video ad playback inside a given layout. It builds a centered container
 * and creates a VideoAdPlayer bound to the uri. It then gives the owner a renderer for the banner
 * view and gives the player an error listener. Last, it hands the player, banner, container and
 * layout params to an attach task on the owner's executor.
 */
package com.welrenex;

import android.net.Uri;
import android.os.Handler;
import android.widget.RelativeLayout;

public class AdViewSetupTask implements Runnable {
	public final AdManager2 owner;
	public final Uri uri;
	public final RelativeLayout layout;
	public final Handler handler;
	public final String placementId;
	public final AdViewCallbacks callback;

	@Override
	public void run() {
		// Wrap-content size with CENTER_IN_PARENT keeps the container centered in whatever parent
		// later receives it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		RelativeLayout container = new RelativeLayout(AdManager2.getContext(owner));
		container.setLayoutParams(params);
		// The player takes the layout and handler given to this task, plus settings and player
		// options read from the owner.
		VideoAdPlayer vap = new VideoAdPlayer(AdManager2.getContext(owner), AdManager2.getSettings(owner), uri,
				new AdViewSetupCallback(this), layout, handler, AdManager2.getPlayerOptions(owner), null, 0, false);

		AdView2 banner = (AdView2) layout.findViewById(ViewIds.AD_VIEW);
		// The renderer reads the user agent from the owner's params and shares the owner's event
		// listener, handlers and networks.
		AdManager2.setRenderer(owner, new AdViewRenderer((String) owner.getParams().get("USER_AGENT"), banner, null
				, owner.eventListener, AdManager2.getContext(owner), AdManager2.getDefaultOptions(),
				AdManager2.getHandlers(owner), AdManager2.getNetworks(owner)));
		vap.setErrorListener(owner.new ErrorListener(placementId,AdManager2.getLoadParams(owner),layout,callback,vap));
		// Queued last, so the renderer and error listener are already in place when the attach
		// task runs.
		AdManager2.getExecutor(owner).execute(new AdViewAttachTask(this,vap,banner,container,params));
	}

	public AdViewSetupTask(AdManager2 owner, Uri uri, RelativeLayout layout, Handler handler, String placementId, AdViewCallbacks callback) {
		this.owner = owner;
		this.uri = uri;
		this.layout = layout;
		this.handler = handler;
		this.placementId = placementId;
		this.callback = callback;
	}
}
