/*
 * Keeps HTTP cookies in an in-memory store from a new CookieManager and mirrors them in a private
 * SharedPreferences file so they survive restarts. Each cookie is saved under its own key, and a
 * separate entry lists all current keys. The constructor reads that list back, loads each saved
 * cookie and drops expired ones. Every add or remove updates the in-memory store first, then
 * commits the matching per-cookie entry and rewrites the key list.
 */
package com.welrenex.sautils.common.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.welrenex.sautils.common.parser.ObjectParser;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent Cookie Store used for persisting cookies between sessions.
 */
@RequiresApi(api = 9)
public final class PersistentCookieStore implements CookieStore {

	/**
	 * Holds the current cookie keys joined by PREF_DELIMITER; the constructor reads this list back
	 * on load.
	 */
	private static final String PREF_COOKIE_NAMES = "names";
	private static final String PREF_COOKIE_PREFIX = "cookie_";
	private static final String PREF_DELIMITER = ";";
	private static final String SHARED_PREFS_STORE = "com.welrenex.sautils.android.publish.CookiePrefsFile";

	private final CookieStore cookieStore;
	private final SharedPreferences prefs;

	/**
	 * Constructor.
	 *
	 * @param context the context
	 */
	public PersistentCookieStore(final Context context) {
		prefs = context.getApplicationContext()
				.getSharedPreferences(
						SHARED_PREFS_STORE, Context.MODE_PRIVATE);
		final CookieManager cookieManager = new CookieManager();
		cookieStore = cookieManager.getCookieStore();
		final String savedNames = prefs.getString(PREF_COOKIE_NAMES, null);
		if (savedNames != null) {
			final String[] names = TextUtils.split(savedNames, PREF_DELIMITER);
			boolean expiredRemoved = false;
			for (final String name : names) {
				final String serialized = prefs.getString(
						PREF_COOKIE_PREFIX + name, null);
				if (serialized != null) {
					final HttpCookie cookie = ObjectParser.parse(serialized,
							HttpCookie.class);
					if (cookie != null) {
						if (cookie.hasExpired()) {
							// Only the expired cookie's own entry is deleted here; it never enters
							// the memory store, so the key list rewritten after the loop leaves it
							// out.
							removeCookie(cookie);
							expiredRemoved = true;
						} else {
							// The cookie's domain string is used as the URI it is stored under.
							cookieStore.add(URI.create(cookie.getDomain()), cookie);
						}
					}
				}
			}
			// Save the key list only once all stored cookies are loaded
			if (expiredRemoved) {
				saveNames();
			}
		}
	}

	@Override
	public void add(final URI uri, final HttpCookie cookie) {
		// Read only by the per-cookie entry write below.
		final String key = cookieKey(cookie);
		cookieStore.add(uri, cookie);
		final SharedPreferences.Editor editor = prefs.edit();
		final String serialized = ObjectParser.serialize(cookie);
		editor.putString(PREF_COOKIE_PREFIX + key, serialized);
		editor.commit();
		// Rebuilt from the whole in-memory store, so the list matches every cookie now held.
		saveNames();
	}

	@Override
	public List<HttpCookie> get(final URI uri) {
		// Reads come only from memory; preferences are read just once, in the constructor.
		return cookieStore.get(uri);
	}

	@Override
	public List<HttpCookie> getCookies() {
		return cookieStore.getCookies();
	}

	@Override
	public List<URI> getURIs() {
		return cookieStore.getURIs();
	}

	@Override
	public boolean remove(final URI uri, final HttpCookie cookie) {
		final boolean result = cookieStore.remove(uri, cookie);
		// Preferences change only if the in-memory removal succeeded.
		if (result) {
			removeCookie(cookie);
			saveNames();
		}
		return result;
	}

	@Override
	public boolean removeAll() {
		if (cookieStore.removeAll()) {
			final SharedPreferences.Editor editor = prefs.edit();
			// Clears the whole preferences file, including the key list, which saveNames then
			// rewrites as an empty string.
			editor.clear();
			editor.commit();
			saveNames();
			return true;
		}
		// When the in-memory store reports nothing removed, the saved entries are left as they
		// are.
		return false;
	}

	private void removeCookie(final HttpCookie cookie) {
		final SharedPreferences.Editor editor = prefs.edit();
		editor.remove(PREF_COOKIE_PREFIX + cookieKey(cookie));
		editor.commit();
	}

	private void saveNames() {
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PREF_COOKIE_NAMES, TextUtils.join(PREF_DELIMITER,
				collectCookieKeys()));
		editor.commit();
	}

	private static String cookieKey(final HttpCookie cookie) {
		return cookie.getDomain() + "_" + cookie.getName();
	}

	private Set<String> collectCookieKeys() {
		// A set, so cookies that share a key appear once in the saved list.
		final Set<String> cookieKeys = new HashSet<String>();
		for (final HttpCookie cookie : cookieStore.getCookies()) {
			cookieKeys.add(cookieKey(cookie));
		}
		return cookieKeys;
	}

}
