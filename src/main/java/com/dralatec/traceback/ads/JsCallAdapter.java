/*
 * Turns WebView event callbacks into named messages for an AdHandlerManager. Each dispatch and on
 * method picks an event name from decryptString and ends in the private dispatchEvent. That method
 * prefixes the name with a second decrypted string and calls loadAdHandlerOf with isLogged, false
 * and a four-element list of event data, WebView, payload and container. The Object-typed on
 * methods cast their arguments first, and methods without data pass null as the payload.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class JsCallAdapter extends WebViewEventAdapter {
	/**
	 * Manager that receives every event this adapter dispatches.
	 */
	private AdHandlerManager owner;
	/**
	 * Passed unchanged as the third argument of loadAdHandlerOf on every dispatch.
	 */
	private boolean isLogged;

	JsCallAdapter(AdHandlerManager owner, boolean isLogged) {
		this.owner = owner;
		this.isLogged = isLogged;
	}

	@Override
	public void dispatchEvent(JSONObject eventData, WebView view,
			View container) {
		dispatchEvent(decryptString("\0\0\0\0", 0,
                "",
                '\u205a', "").intern(), eventData, view, null, container);
	}

	@Override
	public void dispatchEventWithData(JSONObject eventData, WebView view,
			Object data, View container) {
		dispatchEvent(decryptString("\0\0\0\0", 1084079551,
                "", '\ua5ad',
                "").intern(), eventData, view, data, container);
	}

	@Override
	public void dispatchAction(JSONObject eventData, WebView view,
			View container) {
		dispatchEvent(decryptString("\0\0\0\0", -1885838615, "", '\0',
                "").intern(), eventData, view, null, container);
	}

	@Override
	public void dispatchActionWithData(JSONObject eventData, WebView view,
			Object data, View container) {
		dispatchEvent(decryptString("\0\0\0\0", 1346996472, "", '\0',
                "").intern(), eventData, view, data, container);
	}

	@Override
	public void dispatchClick(JSONObject eventData, WebView view,
			View container) {
		dispatchEvent(decryptString("\0\0\0\0", -742464533, "", '\0',
                "").intern(), eventData, view, null, container);
	}

	@Override
	public void dispatchFocus(JSONObject eventData, WebView view,
			View container) {
		dispatchEvent(decryptString("\0\0\0\0", 0, "", '\0',
                "").intern(), eventData, view, null, container);
	}

	@Override
	public void dispatchLoad(JSONObject eventData, WebView view,
			View container) {
		dispatchEvent(decryptString("\0\0\0\0", 0, "", '\0',
                "").intern(), eventData, view, null, container);
	}

	@Override
	public void dispatchLoadWithData(JSONObject eventData, WebView view,
			Object data, View container) {
		dispatchEvent(decryptString("\0\0\0\0", 0,
                "",
                '\0', "").intern(), eventData, view, data, container);
	}

	/**
	 * Arrays.asList returns a fixed-size list that keeps null payload and container entries, so
	 * handlers always see exactly four positions.
	 */
	private void dispatchEvent(String event, JSONObject eventData,
			WebView webView, Object payload, View nativeView) {
		AdHandlerManager.loadAdHandlerOf(owner,
                decryptString("\0\0\0\0", 791361008,
                "",
                '\u86d7', "").intern() + event,
                isLogged, false, Arrays.asList(eventData, webView, payload, nativeView));
	}

	@Override
	public void onEvent(JSONObject eventData, Object webView, Object container) {
		// These casts run before dispatch, so a wrong view type throws ClassCastException here
		// rather than inside the handler.
		WebView castView = (WebView) webView;
		View castContainer = (View) container;
		// Uses the same decryptString arguments as dispatchAction.
		dispatchEvent(decryptString("\0\0\0\0", -1885838615, "", '\0',
                "").intern(), eventData, castView, null, castContainer);
	}

	@Override
	public void onActionWithData(JSONObject eventData, Object webView,
			Object data, Object container) {
		// Delegates to dispatchEventWithData rather than dispatchActionWithData.
		dispatchEventWithData(eventData, ((WebView) webView), data,
                ((View) container));
	}

	@Override
	public void onAction(JSONObject eventData, Object webView, Object container) {
		WebView castView = (WebView) webView;
		View castContainer = (View) container;
		// Uses the same decryptString arguments as dispatchEvent.
		dispatchEvent(decryptString("\0\0\0\0", 0,
                "",
                '\u205a', "").intern(), eventData, castView, null, castContainer);
	}

	@Override
	public void onClick(JSONObject eventData, Object webView, Object container) {
		dispatchClick(((JSONObject) eventData), ((WebView) webView),
                ((View) container));
	}

	@Override
	public void onClickWithData(JSONObject eventData, Object webView,
			Object data, Object container) {
		WebView castView = (WebView) webView;
		View castContainer = (View) container;
		// Uses the same decryptString arguments as dispatchActionWithData.
		dispatchEvent(decryptString("\0\0\0\0", 1346996472, "", '\0',
                "").intern(), eventData, castView, data, castContainer);
	}

	@Override
	public void onFocus(JSONObject eventData, Object webView, Object container) {
		dispatchFocus(((JSONObject) eventData), ((WebView) webView),
                ((View) container));
	}

	@Override
	public void onFocusWithData(JSONObject eventData, Object webView,
			Object data, Object container) {
		WebView castView = (WebView) webView;
		View castContainer = (View) container;
		dispatchEvent(decryptString("\0\0\0\0", 0,
                "",
                '\0', "").intern(), eventData, castView, data, castContainer);
	}

	@Override
	public void onLoad(JSONObject eventData, Object webView, Object container) {
		dispatchLoad(((JSONObject) eventData), ((WebView) webView),
                ((View) container));
	}

	/**
	 * These three static values are XORed into every decoded char, along with the running key
	 * slot.
	 */
	private static long keyLong;

	private static int xorKeyInt = 1449590078;

	private static char xorKeyChar;

	// Decodes an obfuscated string using the given key material.
	private static String decryptString(String prefix, int seedMix,
			String cipherText, char charSeed, String keyText) {
		char[] keyChars = keyText != null ? keyText.toCharArray() : null;
		char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
		char[] prefixChars = prefix != null ? prefix.toCharArray() : null;
		// runningKey is read at indices 0 to 3, so keyText needs four chars whenever cipherText is
		// non-empty. A null keyText or prefix throws NullPointerException at these clones.
		char[] runningKey = keyChars.clone();
		char[] counterChars = prefixChars.clone();
		// charSeed is folded into the first key char only once, before any round.
		runningKey[0] = (char) (charSeed ^ runningKey[0]);
		// The char cast keeps only the low 16 bits of seedMix before it is added to the third
		// counter char. For example, a seedMix of 65537 adds just 1.
		counterChars[2] += (char) seedMix;
		int length = cipherChars.length;
		char[] plainChars = new char[length];
		// Output has cipherText's length. Before char i is XORed, CipherRound.mix is called with
		// both arrays and i, and key slot (i+3)%4 is used, so slot 3 serves i=0 and slot 0 serves
		// i=1.
		for (int i = 0; i < length; i++) {
			CipherRound.mix(runningKey, counterChars, i);
			plainChars[i] = (char) (cipherChars[i]
					^ runningKey[(i + 3) % 4] ^ keyLong ^ xorKeyInt ^ xorKeyChar);
		}
		return new String(plainChars);
	}
}
