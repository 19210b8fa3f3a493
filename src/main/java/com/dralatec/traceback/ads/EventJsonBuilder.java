/*
 * Puts the three given values under three decoded keys in a new JSONObject and hands it to the
 * reporter under a decoded event name. If a put throws JSONException, for example JSONObject
 * rejecting a NaN or infinite double, the error goes to Logger2 and nothing is reported.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Builds a JSON event from the given values and reports it through an ErrorReporter2.

public final class EventJsonBuilder
{
	private static long key = 8113724769585759344L;
  public static void sendEvent(String urlType, double val, String payload, ErrorReporter2 reporter){
    JSONObject jSon = new JSONObject();
    try{
      jSon.put(decodeString( "").intern(), urlType);
      jSon.put(decodeString( "").intern(), val);
      jSon.put(decodeString( "").intern(), payload);
      reporter.reportEvent(decodeString( "").intern(), jSon);
    } catch (JSONException e) {
      Logger2.logError(decodeString( "").intern(), decodeString( "").intern(), e);
      return;
    }
  	}

	/**
	 * Uses the same seed-and-XOR scheme as DialogController, but with this class's own key.
	 */
	private static String decodeString(String encoded) {
		char[] one = encoded == null ? null : encoded.toCharArray();
		char three = one[0];
		char[] four = new char[one.length - 1];
		for (int i = 1; i < one.length; i++) {
			four[i - 1] = (char) (one[i] ^ i * three ^ key);
		}
		return new String(four);
	}
}
