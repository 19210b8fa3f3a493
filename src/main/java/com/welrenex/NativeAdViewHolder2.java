package com.welrenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrenex.android.nativeads.NativeAdAssets;
import com.welrenex.android_lib.R;

/**
 * A native ad laid out in a native layout (main_content, title, text, icon, call to action and
 * privacy views): the ad's media view goes into main_content, the assets into the other views, and
 * the privacy views run the privacy action. The holder is the ad view's tag.
 */
public class NativeAdViewHolder2 {

	public final View root;
	public final NativeAdAssets assets;

	public NativeAdViewHolder2(View root, NativeAdAssets assets) {
		this.root = root;
		this.assets = assets;
	}

	public static NativeAdViewHolder2 inflate(Context context, View media, int layout, NativeAdAssets assets,
			Runnable privacyRunnable, RelativeLayout adView) {
		adView.removeAllViews();
		View root = LayoutInflater.from(context).inflate(layout, adView, false);
		adView.addView(root);
		NativeAdViewHolder2 holder = new NativeAdViewHolder2(root, assets);
		adView.setTag(holder);
		ViewGroup mainContent = (ViewGroup) root.findViewById(R.id.main_content);
		if (mainContent != null && media != null) {
			if (media.getParent() instanceof ViewGroup) {
				((ViewGroup) media.getParent()).removeView(media);
			}
			mainContent.addView(media);
		}
		ViewUtils.setTextSafely((TextView) root.findViewById(R.id.title_view), assets.getTitle());
		ViewUtils.setTextSafely((TextView) root.findViewById(R.id.text_view), assets.getText());
		ViewUtils.setTextSafely((TextView) root.findViewById(R.id.call_to_action_view), assets.getCallToActionText());
		// The icon and the privacy mark show only when the ad has their image.
		ViewUtils.bindImageView((ImageView) root.findViewById(R.id.icon_image), assets.getIconUrl(), assets.getIconUrl(), null);
		ViewUtils.bindImageView((ImageView) root.findViewById(R.id.privacy_icon_image), assets.privacyIconUrl,
				assets.privacyIconUrl, privacyRunnable);
		View privacyText = root.findViewById(R.id.privacy_call_to_action_view);
		if (privacyText != null && privacyRunnable != null) {
			privacyText.setOnClickListener(new RunnableClickListener(privacyRunnable));
		}
		return holder;
	}
}
