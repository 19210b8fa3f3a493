package com.welrenex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The event queue's disk form: each event read back from its JSON is the event that was written.
 */
@RunWith(RobolectricTestRunner.class)
public class EventConverterTest {

	@Test
	public void eventsReadBackAsWritten() throws Exception {
		TerminationType term = new TerminationType(262, 7, "acc", 5, 60, Arrays.asList(6), 1, 100, 100, false, 1, 2);
		EventConverter converter = new EventConverter();
		for (AdRequest3 event : new AdRequest3[] { new JobRequest(1000L, 3, 9, "p", 2, true),
				new TimedAdException(9, 1000L, 4, Arrays.asList(7, 8), "p"),
				new ClickedEvent(term, 1, 1000L, 5, 6, 2, "unit", "p") }) {
			String json = converter.reverse(event);
			AdRequest3 back = converter.convert(json);
			assertEquals(event.getClass(), back.getClass());
			assertEquals(json, converter.reverse(back));
		}
	}

	/** An event whose type is not a registered name is refused as unconvertible. */
	@Test(expected = AdConversionException.class)
	public void unknownEventTypeIsRefused() throws Exception {
		new EventConverter().convert("{\"event-type\":\"PURCHASE\",\"event\":{}}");
	}
}
