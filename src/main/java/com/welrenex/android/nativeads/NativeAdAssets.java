package com.welrenex.android.nativeads;

/**
 * What a native ad shows: texts, image URLs, and what a click on the ad or on its privacy mark
 * does.
 */
public class NativeAdAssets {

	public final String title;
	public final String text;
	public final String callToActionUrl;
	public final String callToActionText;
	public final String iconUrl;
	public final String mainImageUrl;
	public final String privacyIconUrl;
	public final String privacyUrl;
	public final Runnable clickRunnable;
	public final Runnable privacyRunnable;
	public final boolean video;

	public NativeAdAssets(String title, String text, String callToActionUrl, String callToActionText, String iconUrl,
			String mainImageUrl, String privacyIconUrl, String privacyUrl, Runnable clickRunnable, Runnable privacyRunnable,
			boolean video) {
		this.title = title;
		this.text = text;
		this.callToActionUrl = callToActionUrl;
		this.callToActionText = callToActionText;
		this.iconUrl = iconUrl;
		this.mainImageUrl = mainImageUrl;
		this.privacyIconUrl = privacyIconUrl;
		this.privacyUrl = privacyUrl;
		this.clickRunnable = clickRunnable;
		this.privacyRunnable = privacyRunnable;
		this.video = video;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getCallToActionText() {
		return callToActionText;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getMainImageUrl() {
		return mainImageUrl;
	}

	public boolean isVideo() {
		return video;
	}

	/**
	 * Run when the user clicks the ad.
	 */
	public Runnable getClickRunnable() {
		return clickRunnable;
	}

	/**
	 * Run when the user clicks the privacy mark.
	 */
	public Runnable getPrivacyRunnable() {
		return privacyRunnable;
	}
}
