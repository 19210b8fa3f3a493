/*
 * Turns InMobi native ad load results into entries on a shared queue. On success it builds a
 * full-size RelativeLayout. It can fill that layout from the native_static_ad template with the
 * ad's title, text, icon and call-to-action and attach click listeners. It then wraps the layout
 * and the native ad in an InMobiRefreshedNativeAd and pushes it. On failure it pushes an
 * NfCallback instead, so each load result yields exactly one queue entry. The other InMobi events
 * only log or do nothing.
 */
package com.welrenex;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.android_lib.R;

public class InMobiNativeListener extends NativeAdEventListener {
	
	public final InMobiAdapter activityHolder;
	/**
	 * When false, the pushed ad wraps the bare, empty layout and no click listeners are attached.
	 */
	public final boolean useStaticLayout;
	public final ObservableStringMap propertyStates;
	public final  BaseQueue adStack;
	
	public InMobiNativeListener(InMobiAdapter pActivityHolder, final boolean pNewLayout, final ObservableStringMap pPropertyStates, final  BaseQueue pAdStack) {
		activityHolder = pActivityHolder;
		useStaticLayout = pNewLayout;
		propertyStates = pPropertyStates;
		adStack = pAdStack;
	}
	
	@Override
	public void onAdLoadSucceeded(final InMobiNative inMobiNative, final AdMetaInfo info) {
		InMobiAdapter.getLogger().debug("Succeeded to load inmobi native");
		// A new layout is created on every successful load, and it becomes the root that
		// RootViewWrapper wraps below.
		final RelativeLayout layout = new RelativeLayout(InMobiAdapter.getContext(activityHolder));
		
		layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// One stopwatch is shared by all four click listeners and the completion handler, so they
		// all work with the same timer.
		final StopWatch stopWathc = new StopWatch();

		if(useStaticLayout){
			// This handler is built on the main looper and shared with the four click listeners
			// below.
			final MainHandler handler = new MainHandler(Looper.getMainLooper());
			final Spinner spinner = new Spinner(InMobiAdapter.getContext(activityHolder));
			
			// With attachToRoot true, inflate returns the root, so newView is the same object as
			// layout and the findViewById calls below search the inflated template inside it.
			final View newView = ((LayoutInflater) InMobiAdapter.getContext(activityHolder)
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.native_static_ad, layout, true);

			final RelativeLayout.LayoutParams hideButtonParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			hideButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
			final RelativeLayout.LayoutParams layoutParamsSpinner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParamsSpinner.addRule(RelativeLayout.CENTER_IN_PARENT);
			
			RelativeLayout mainContent = (RelativeLayout) newView.findViewById(R.id.main_content);
			// Asks the SDK for its primary view at 320 dp converted to pixels for this device's
			// resources, then centres it inside main_content using hideButtonParams.
			final View v = inMobiNative.getPrimaryViewOfWidth(InMobiAdapter.getContext(activityHolder), newView, layout, DimensionUtil.dpToPx(InMobiAdapter.getContext(activityHolder).getResources(),320));
			mainContent.addView(v, hideButtonParams);
			
			// The content area, the call-to-action text and both privacy views each get their own
			// listener, all sharing the stopwatch, spinner, centred spinner params and handler.
			mainContent.setOnClickListener(new InMobiClickListener(this,stopWathc,spinner,mainContent,layoutParamsSpinner,handler,inMobiNative));
			final TextView textView = (TextView) newView.findViewById(R.id.text_view);
			
			final TextView titleView = (TextView) newView.findViewById(R.id.title_view);
			
			final ImageView iconView = (ImageView) newView.findViewById(R.id.icon_image);
			final TextView callToActionView = (TextView) newView.findViewById(R.id.call_to_action_view);
			final TextView privacyPolicyActionView = (TextView) newView.findViewById(R.id.privacy_call_to_action_view);
			final View privacyPolicyImageView = newView.findViewById(R.id.privacy_icon_image);
			
			// Icon loading is handed to ImageViewUtils, while the text fields are set directly
			// from the ad's title, description and CTA text.
			ImageViewUtils.loadImageInto(inMobiNative.getAdIconUrl(), iconView);
			
			titleView.setText(inMobiNative.getAdTitle());
			textView.setText(inMobiNative.getAdDescription());
			callToActionView.setText(inMobiNative.getAdCtaText());

			
			callToActionView.setOnClickListener(new InMobiClickListener2(this,stopWathc,spinner,mainContent,layoutParamsSpinner,handler,inMobiNative));
			privacyPolicyImageView.setOnClickListener(new PrivacyPolicyClickListener(this,stopWathc, spinner, mainContent, layoutParamsSpinner, handler));
			privacyPolicyActionView.setOnClickListener(new PrivacyPolicyClickListener2(this,stopWathc, spinner, mainContent, layoutParamsSpinner, handler));

		}

		final AdCompleteHandler pAdCompleteHandler = new AdCompleteHandler(this,stopWathc);
		// The timestamp is taken when this callback runs.
		final InMobiRefreshedNativeAd aNativeAd = new InMobiRefreshedNativeAd(System.currentTimeMillis(),pAdCompleteHandler,
				new RootViewWrapper(InMobiAdapter.getDeviceInfo(activityHolder), layout), propertyStates, new InMobiNativeWrapper(this,inMobiNative),inMobiNative);
		adStack.push(aNativeAd);
	}

	@Override
	public void onAdClicked(final InMobiNative ad) {
		InMobiAdapter.getLogger().debug("inmobi native ad clicked");
	}

	@Override
	public void onAdImpressed(final InMobiNative ad) {
		InMobiAdapter.getLogger().debug("inmobi native ad impression");
	}

	@Override
	public void onAdStatusChanged(final InMobiNative ad) {
		InMobiAdapter.getLogger().debug("inmobi native ad status changed");
	}

	@Override
	public void onAdLoadFailed(final InMobiNative ad, final InMobiAdRequestStatus status) {
		InMobiAdapter.getLogger().debug("failed to load inmobi native "+status.getMessage());
		// A failure still pushes one entry, an NfCallback bound to this listener, just as a
		// success pushes one ad.
		adStack.push(new NfCallback(this));
	}

	@Override
	public void onAdFullScreenDismissed(InMobiNative ad) {}

	@Override
	public void onAdFullScreenDisplayed(InMobiNative ad) {}

	@Override
	public void onAdFullScreenWillDisplay(InMobiNative ad) {}

	@Override
	public void onUserWillLeaveApplication(InMobiNative ad) {}
	
	
}
