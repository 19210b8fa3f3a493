package com.welrenex;

import android.content.Context;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The VAST render engine of the library's own creatives (SELECT_ENGINE_TYPE_VAST): the creative's
 * VAST document (its VAST_XML property) gives the video, its tracking and its companion, which the
 * URL video engine (VideoAd2, the VAST ad view) then plays under VideoUrlConfig's and
 * TrackingUrls' keys.
 */
public class VastRenderEngine extends VideoAd2 {

	public VastRenderEngine(Context context, DeviceInfo info, Map<String, String> params, RenderConfig config) throws HighlanderException {
		super(context, info, parse(params), config);
	}

	/** The creative's properties with the VAST document's URLs under the video engine's keys. */
	public static Map<String, String> parse(Map<String, String> params) throws HighlanderException {
		Document vast;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setCoalescing(true);
			vast = factory.newDocumentBuilder().parse(new ByteArrayInputStream(String.valueOf(params.get("VAST_XML")).getBytes("UTF-8")));
		} catch (Exception e) {
			throw new HighlanderException("no VAST document", e);
		}
		Map<String, String> result = new HashMap<String, String>(params);
		List<String> media = XmlUtils.findTextValues(vast, "MediaFile");
		if (media.isEmpty()) {
			throw new HighlanderException("VAST without a media file");
		}
		result.put("video_src_url", media.get(0));
		put(result, "video_imp_url", XmlUtils.findTextValues(vast, "Impression"));
		put(result, "video_clk_url", XmlUtils.findTextValues(vast, "ClickTracking"));
		put(result, "video_evt_url_prog_25", XmlUtils.findTextValuesFiltered(vast, "Tracking", "event", "firstQuartile"));
		put(result, "video_evt_url_prog_50", XmlUtils.findTextValuesFiltered(vast, "Tracking", "event", "midpoint"));
		put(result, "video_evt_url_prog_75", XmlUtils.findTextValuesFiltered(vast, "Tracking", "event", "thirdQuartile"));
		put(result, "video_evt_url_end", XmlUtils.findTextValuesFiltered(vast, "Tracking", "event", "complete"));
		put(result, "START_URLS", XmlUtils.findTextValuesFiltered(vast, "Tracking", "event", "start"));
		put(result, "CLOSE_URLS", XmlUtils.findTextValuesFiltered(vast, "Tracking", "event", "close"));
		List<String> clickThrough = XmlUtils.findTextValues(vast, "ClickThrough");
		if (!clickThrough.isEmpty()) {
			result.put("video_clk_destination_url", clickThrough.get(0));
		}
		// the companion (shown as an image when the video is done): the first one with an image
		for (Node companion : XmlUtils.findNodes(vast, "Companion", null, null)) {
			String image = XmlUtils.getText(XmlUtils.findChild(companion, "StaticResource"));
			if (image != null && !image.isEmpty()) {
				result.put("video_img_url_landscape", image);
				break;
			}
		}
		return result;
	}

	/** The URLs as TrackingUrls.addUrls reads several under one key. */
	public static void put(Map<String, String> result, String key, List<String> urls) {
		if (!urls.isEmpty()) {
			result.put(key, android.text.TextUtils.join("__DELIMITER__", urls));
		}
	}
}
