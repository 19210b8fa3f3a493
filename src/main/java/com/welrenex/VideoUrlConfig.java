/*
 * Reads a video creative's URLs from a string map once, during construction. The click
 * destination, media file and landscape image come from single keys. Six collections are filled by
 * TrackingUrls.addUrls: impressions, 25, 50 and 75 percent progress, end, and clicks. The getters
 * return these stored values and the live collections rather than copies, and the params map is
 * kept for getContent. getClickUrl, getTrackingUrl and getImageUrl are aliases for the click
 * destination, the click URLs and the image URL.
 */
package com.welrenex;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public class VideoUrlConfig {
	public static final Logger2 log = LoggerFactory.create(NoOpHolderA.class);

	public String clickDestinationUrl;
	public String imgUrl;
	/**
	 * HashSets, so a URL added twice is kept once and iteration order is not preserved.
	 */
	public Collection<String> trackingUrls25 = new HashSet<String>();
	public Collection<String> trackingUrls50 = new HashSet<String>();
	public Collection<String> trackingUrls75 = new HashSet<String>();
	public Collection<String> trackingUrls100 = new HashSet<String>();

	public Collection<String> impTrackUrls = new HashSet<String>();
	public Collection<String> clickUrls = new HashSet<String>();
	public String mediaFileUrl;
	/**
	 * Held as passed, not copied, so later changes to the map show up in getContent.
	 */
	public final Map<String, String> params;

	public VideoUrlConfig(Map<String, String> params) {
		this.params = params;
		// A missing key leaves the field null, since Map.get returns null for it.
		setClickDestinationUrl(params.get("video_clk_destination_url"));
		setMediaFileUrl(params.get("video_src_url"));
		setImgUrl(params.get("video_img_url_landscape"));

		TrackingUrls.addUrls(params, "video_imp_url", impTrackUrls);
		TrackingUrls.addUrls(params, "video_evt_url_prog_25", trackingUrls25);
		TrackingUrls.addUrls(params, "video_evt_url_prog_50", trackingUrls50);
		TrackingUrls.addUrls(params, "video_evt_url_prog_75", trackingUrls75);
		TrackingUrls.addUrls(params, "video_evt_url_end", trackingUrls100);
		TrackingUrls.addUrls(params, "video_clk_url", clickUrls);

		// These logs call the getters, so they reflect exactly what the getters will return after
		// construction.
		log.debug("leadbolt url config.getImpTrackURL() = " + getImpTrackUrls());
		log.debug("leadbolt url config.getClickURL() = " + getClickUrls());
		log.debug("leadbolt url config.getMediaFileURL() = " + getMediaFileUrl());
		log.debug("leadbolt url config.getImgURL() = " + getImgUrl());
		log.debug("leadbolt url config.getTrackingURL25() = " + getTrackingUrls25());
		log.debug("leadbolt url config.getTrackingURL50() = " + getTrackingUrls50());
		log.debug("leadbolt url config.getTrackingURL75() = " + getTrackingUrls75());
		log.debug("leadbolt url config.getTrackingURL100() = " + getTrackingUrls100());
	}

	public String getClickDestinationUrl() {
		return clickDestinationUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/** A companion's click: its destination and its tracking URLs (video_clk_url). */
	public String getClickUrl() {
		// Returns only the value read from "video_clk_destination_url"; the click tracking URLs
		// are reached through getTrackingUrl or getClickUrls.
		return getClickDestinationUrl();
	}

	public Collection<String> getTrackingUrl() {
		// The same live collection as getClickUrls, so changes through either are seen by both.
		return getClickUrls();
	}

	public String getImageUrl() {
		return getImgUrl();
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public Collection<String> getImpTrackUrls() {
		return impTrackUrls;
	}

	public String getMediaFileUrl() {
		return mediaFileUrl;
	}

	public Collection<String> getTrackingUrls100() {
		return trackingUrls100;
	}

	public Collection<String> getTrackingUrls25() {
		return trackingUrls25;
	}

	public Collection<String> getTrackingUrls50() {
		return trackingUrls50;
	}

	public Collection<String> getTrackingUrls75() {
		return trackingUrls75;
	}
	

	/**
	 * Public setters can overwrite the values read from params in the constructor at any later
	 * time.
	 */
	public void setClickDestinationUrl(String clickDestinationUrl) {
		this.clickDestinationUrl = clickDestinationUrl;
	}

	/** The creative's content name ("content", named after this member: no caller shows a key). */
	public String getContent() {
		return params.get("content");
	}

	public Collection<String> getClickUrls() {
		return clickUrls;
	}

	public void setMediaFileUrl(String mediaFileUrl) {
		this.mediaFileUrl = mediaFileUrl;
	}
}
