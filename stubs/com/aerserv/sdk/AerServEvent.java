// Stand-in for AerServ's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.aerserv.sdk;

public enum AerServEvent {
    VIDEO_START, VIDEO_25, VIDEO_50, VIDEO_75, VIDEO_COMPLETED, INTERNAL_PRECACHE_READY, AD_ATTEMPT, AD_LOADED, AD_IMPRESSION, AD_CLICKED, AD_COMPLETED, AD_DISMISSED, AD_FAILED, VC_READY, VC_REWARDED, MRAID_READY, MRAID_CREATE_CALENDAR_EVENT, MRAID_CLOSE, MRAID_EXPAND, MRAID_OPEN, MRAID_PLAY_VIDEO, MRAID_RESIZE, MRAID_STORE_PICTURE, INTERNAL_AD_FAILED_TO_RENDER, INTERNAL_END_CARD_VIDEO_CLICKED, INTERNAL_SHOW_ATTEMPTED;
}
