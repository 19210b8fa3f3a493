package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

/** A VAST creative: its document gives the video engine its video, tracking and companion. */
@RunWith(RobolectricTestRunner.class)
public class VastRenderEngineTest {

	final ContextProvider device = new ContextProvider(RuntimeEnvironment.getApplication(), null);

	ReadyCallback selected(String vast) throws HighlanderException {
		return new RenderEngineSelector(device, RenderEngineTest.params("SELECT_ENGINE_TYPE_VAST", "1", "VAST_XML", vast), null).renderer;
	}

	@Test
	public void vastDocumentGivesVideoTrackingAndCompanion() throws Exception {
		VideoAd2 engine = (VideoAd2) selected("<VAST version=\"2.0\"><Ad><InLine>"
				+ "<Impression><![CDATA[http://h/imp1]]></Impression><Impression>http://h/imp2</Impression>"
				+ "<Creatives><Creative><Linear><MediaFiles><MediaFile type=\"video/mp4\">\n  <![CDATA[http://h/v.mp4]]>\n</MediaFile></MediaFiles>"
				+ "<TrackingEvents><Tracking event=\"start\">http://h/start</Tracking><Tracking event=\"midpoint\">http://h/mid</Tracking>"
				+ "<Tracking event=\"complete\">http://h/end</Tracking></TrackingEvents>"
				+ "<VideoClicks><ClickThrough>http://h/land</ClickThrough><ClickTracking>http://h/clk</ClickTracking></VideoClicks></Linear></Creative>"
				+ "<Creative><CompanionAds><Companion width=\"300\"><IFrameResource>http://h/page</IFrameResource></Companion>"
				+ "<Companion width=\"320\"><StaticResource creativeType=\"image/png\">http://h/c.png</StaticResource></Companion>"
				+ "</CompanionAds></Creative></Creatives></InLine></Ad></VAST>");
		assertTrue(engine instanceof VastRenderEngine);
		assertEquals("http://h/v.mp4", VideoAd2.getAdUrl(engine));
		assertEquals(new HashSet<String>(Arrays.asList("http://h/imp1", "http://h/imp2")), engine.videoAdConfig.getImpTrackUrls());
		assertEquals(new HashSet<String>(Arrays.asList("http://h/mid")), engine.videoAdConfig.getTrackingUrls50());
		assertTrue(engine.videoAdConfig.getTrackingUrls25().isEmpty());
		assertEquals(new HashSet<String>(Arrays.asList("http://h/end")), engine.videoAdConfig.getTrackingUrls100());
		assertEquals(new HashSet<String>(Arrays.asList("http://h/start")), VideoAd2.getSettings(engine).getTrackingData());
		assertEquals("http://h/land", engine.clickInfo.getClickUrl());
		// the companion is the first one with an image
		assertEquals("http://h/c.png", engine.companionAd.getImageUrl());
	}

	@Test
	public void vastWithoutVideoOrDocumentRendersNothing() {
		for (String vast : new String[] {"<VAST><Ad><InLine></InLine></Ad></VAST>", "not xml"}) {
			try {
				selected(vast);
				fail(vast);
			} catch (HighlanderException expected) {
			}
		}
	}
}
