package com.welrenex;

import static org.junit.Assert.assertTrue;

import com.welrenex.timings.ReflectedTimingsReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Timings: a request's timings are appended to all_timings.txt in the external cache directory.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingsFileWriterTest {

	@Test
	public void timingsAreAppendedToTheCommonFile() throws Exception {
		ReflectedTimingsReporter.RequestTimings request = new ReflectedTimingsReporter.RequestTimings(1000, 1450);
		ReflectedTimingsReporter.GroupTimings group = new ReflectedTimingsReporter.GroupTimings("g1", 1010, 1400);
		group.slots.put("s1", new ReflectedTimingsReporter.SlotTimings("s1", 1020, 1300, 1100, 1250));
		request.groups.put("g1", group);
		ReflectedTimingsReporter reporter = new ReflectedTimingsReporter(RuntimeEnvironment.getApplication());
		new TimingsFileWriter(reporter, request).run();
		new TimingsFileWriter(reporter, request).run();

		File all = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "all_timings.txt");
		String text = new String(Files.readAllBytes(all.toPath()));
		assertTrue(text, text.contains("WelreNex Callback: 450ms"));
		assertTrue(text, text.contains("Group g1 Elapsed Time:390ms"));
		assertTrue(text, text.contains("Request Wire Elapsed Time:150ms"));
		assertTrue(text, text.indexOf("Request Start Time") != text.lastIndexOf("Request Start Time"));
	}
}
