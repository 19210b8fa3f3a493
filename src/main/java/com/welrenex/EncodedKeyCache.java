/*
 * Cache decorator that URL-encodes each String key as UTF-8 before handing it to the wrapped
 * cache, so get, put, contains and remove all reach the delegate by the encoded key while values
 * pass through unchanged. Callers keep using raw keys, and the delegate sees only encoded ones;
 * for example, "a b/c" becomes "a+b%2Fc".
 */
package com.welrenex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EncodedKeyCache<Value> implements MutableCache<String, Value> {
	
	public final MutableCache<String, Value> delegate;
	
	public final String charset = "UTF-8";
	
	public EncodedKeyCache(final MutableCache<String, Value> delegate) {
		this.delegate = delegate;
	}

	@Override
	public Value get(final String key) throws AdConversionException {
		try {
			return delegate.get(URLEncoder.encode(key, charset));
		} catch (final UnsupportedEncodingException e) {
			throw new AdConversionException("<KeyEncodingCache><1>, " + e);
		}
	}

	@Override
	public void remove(final String key) throws AdConversionException {
		delegate.remove(encode(key));
	}

	@Override
	public void clear() throws AdConversionException {
		// Clear takes no key, so it forwards the call without encoding anything.
		delegate.clear();
	}

	@Override
	public boolean contains(final String key) throws AdConversionException {
		return delegate.contains(encode(key));
	}

	@Override
	public void put(final String key, final Value value) throws AdConversionException {
		delegate.put(encode(key), value);
	}

	/**
	 * Used by remove, contains and put; the encoding exception is wrapped in
	 * AdConversionException, though every Java platform must support UTF-8.
	 */
	private String encode(final String key) throws AdConversionException {
		try {
			return URLEncoder.encode(key, charset);
		} catch (final UnsupportedEncodingException e) {
			throw new AdConversionException("<KeyEncodingCache><1>, " + e);
		}
	}

}
