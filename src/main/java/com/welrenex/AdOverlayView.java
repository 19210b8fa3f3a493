/*
 * Builds a full-screen overlay view tree on demand and starts a close-button task on an executor.
 * createView must run first: it creates the image loader and main-thread handler, then the black
 * root layout, the centered content panel and the optional close button, and it calls runCloseTask
 * before the button is attached. The static getters read fields that createView fills, so loader,
 * uiHandler and closeButton come back null until it has run.
 */
package com.welrenex;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Full-screen black overlay holding a centered content panel and,
 * when enabled, a close button in the top-right corner.
 */
public class AdOverlayView implements AdComponent {
	
	/**
	 * Final and set to true by both constructors, so createView adds the close button for every
	 * instance built here.
	 */
	public final boolean showCloseButton;
	
	public ImageButton closeButton;

	public final Executor executor;
	
	public final Context context;
	
	public final ExecutorService executorService;
	
	public ResultCallback<Void, Void> task = null;
	
	public MainHandler uiHandler;
	/**
	 * Width and height of the close button in dp, converted to pixels through DimensionUtil.dpToPx
	 * inside createView; changing it later does not resize a button that already exists.
	 */
	public int closeButtonSize = 70;
	
	public static final Logger2 log = LoggerFactory
			.create(AdOverlayView.class);
	
	public ImageAssetLoader loader;
	
	
	public AdOverlayView(Context context, ExecutorService executorService) {
		// The shared service is wrapped in a SerialExecutor2 for runCloseTask, while the unwrapped
		// service is kept for the image loader.
		this.executor = new SerialExecutor2(executorService);
		this.context = context;
		this.showCloseButton = true;
		this.executorService = executorService;
	}
	
	public AdOverlayView(Context context, ExecutorService executorService, ResultCallback<Void, Void> task) {
		this.executor = new SerialExecutor2(executorService);
		this.context = context;
		this.showCloseButton = true;
		this.executorService = executorService;
		this.task = task;
	}

	public static Logger2 getLogger() {
		return log;
	}

	public static ImageAssetLoader getLoader(AdOverlayView view) {
		return view.loader;
	}

	public static ImageButton getCloseButton(AdOverlayView view) {
		return view.closeButton;
	}

	public static MainHandler getUiHandler(AdOverlayView view) {
		return view.uiHandler;
	}

	public static ResultCallback<Void, Void> getTask(AdOverlayView view) {
		return view.task;
	}

	public ViewGroup createView() {
		
		// Created here rather than in a constructor, so getLoader and getUiHandler return null
		// until createView runs, and each call replaces the previous loader and handler.
		loader = new ImageAssetLoader(new ContextProvider(context.getApplicationContext(), new ExecutorWrapper(executorService)));
		
		uiHandler = new MainHandler(Looper.getMainLooper());
		
		RelativeLayout mbRelativeLayoutOuter = new ClosableLayout(this, context);
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
			        RelativeLayout.LayoutParams.MATCH_PARENT);
			mbRelativeLayoutOuter.setLayoutParams(params);
			mbRelativeLayoutOuter.setBackgroundColor(Color.BLACK);
			mbRelativeLayoutOuter.setId(ViewIds.ROOT_LAYOUT);
			mbRelativeLayoutOuter.setClickable(false);
			mbRelativeLayoutOuter.setFocusable(false);
			mbRelativeLayoutOuter.setFocusableInTouchMode(false);
		}
			LinearLayout mbMobvistaRootView = new LinearLayout(context);
			{
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				        RelativeLayout.LayoutParams.MATCH_PARENT);
				mbMobvistaRootView.setId(ViewIds.CONTENT_LAYOUT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				// Unlike the root, which takes no clicks or focus, the content panel is clickable
				// and focusable, so it consumes touches that land on it.
				mbMobvistaRootView.setClickable(true);
				mbMobvistaRootView.setFocusable(true);
				mbMobvistaRootView.setFocusableInTouchMode(true);
				mbMobvistaRootView.setOrientation(LinearLayout.VERTICAL);
				mbRelativeLayoutOuter.addView(mbMobvistaRootView, params);
			}
			if (showCloseButton) {
				closeButton = new ImageButton(context);
				{
					closeButton.setId(ViewIds.CLOSE_BUTTON);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DimensionUtil.dpToPx(context.getResources(), closeButtonSize),
					        DimensionUtil.dpToPx(context.getResources(), closeButtonSize));
					// Margins of 10 dp top and right keep the button off the corner, and the 15 dp
					// left and bottom padding shrinks the area the FIT_XY image is drawn into.
					params.setMargins(0, DimensionUtil.dpToPx(context.getResources(), 10), DimensionUtil.dpToPx(context.getResources(), 10), 0);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
					closeButton.setBackgroundColor(Color.TRANSPARENT);
					closeButton.setFocusable(false);
					closeButton.setFocusableInTouchMode(false);
					closeButton.setPadding(DimensionUtil.dpToPx(context.getResources(), 15), 0, 0, DimensionUtil.dpToPx(context.getResources(), 15));
					closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
					
					// The close task is submitted before the button joins the root, but
					// closeButton is already assigned, so the task can reach it through
					// getCloseButton.
					runCloseTask();
					
					mbRelativeLayoutOuter.addView(closeButton, params);
				}
			}
		return mbRelativeLayoutOuter;
	}

	
	public void runCloseTask() {
		OverlayCloseTask self= new OverlayCloseTask(this);
		
		executor.execute(self);
	}

}
