package com.welrenex;

/**
 * Ids of the views that the library builds in code. A view is looked up under the id it was
 * given, so the two spellings of the same view share one value.
 */
public final class ViewIds {

	public static final int ROOT_LAYOUT = 0x00c00001;
	public static final int CONTENT_LAYOUT = 0x00c00002;
	public static final int CLOSE_BUTTON = 0x00c00003;
	public static final int closeButton = CLOSE_BUTTON;
	public static final int AD_VIEW = 0x00c00004;
	public static final int adView = AD_VIEW;
	public static final int CONTAINER = 0x00c00005;
	public static final int adContainer = 0x00c00006;
	public static final int adSkinHost = AD_VIEW;
	public static final int videoView = AD_VIEW;
	public static final int controlLayout = 0x00c00009;
	public static final int countDown = 0x00c0000a;
	public static final int demoButton = 0x00c0000b;
	public static final int forwardButton = 0x00c0000c;
	public static final int loadingContainer = 0x00c0000d;
	public static final int loadingProgress = 0x00c0000e;
	public static final int muteButton = 0x00c0000f;
	public static final int pauseButton = 0x00c00010;
	public static final int seekBar = 0x00c00011;
	public static final int skipButton = 0x00c00012;
	public static final int volumeSeekBar = 0x00c00013;

	private ViewIds() {
	}
}
