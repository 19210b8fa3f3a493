package com.welrenex;

/**
 * Callback that ignores its input, posts a RenderRunnable holding this handler to the owning
 * renderer's handler, and returns false without waiting for that work.
 */
public class ConfigResultHandler implements ResultCallback<Object, Object> {

	public final ImageRenderer owner;

	@Override
	public Object apply(final Object input) {
		// rendering is posted to the renderer's handler
		ImageRenderer.getHandler(owner).post(new RenderRunnable(this));
		return false;
	}
	
	public final ImageRenderer.RenderListener listener; 
	
	public ConfigResultHandler(ImageRenderer owner, ImageRenderer.RenderListener listener) {
		this.listener = listener;
		this.owner = owner;
	}

}
