/*
 * Converts strings to and from URL-encoded form using UTF-8: convert encodes and reverse decodes,
 * and failures are logged and rethrown as AdConversionException.
 */
package com.welrenex;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlCodec implements Converter<String, String> {

    public final static Logger2 LOG = LoggerFactory.create(UrlCodec.class);

    @Override
    public String reverse(final String input) throws AdConversionException {
        try {
            return URLDecoder.decode(input, charset);
        } catch (final UnsupportedEncodingException ex) {
            LOG.error("ERROR ENCODING", ex);
            throw new AdConversionException("Cannot encode", ex);
        }
    }

    public final String charset;

    public UrlCodec() {
        this.charset = "UTF-8";
    }

    @Override
    public String convert(final String url) throws AdConversionException {
        try {
            // Spaces become plus signs, so "a b" encodes to "a+b", and reverse turns it back into
            // "a b".
            return URLEncoder.encode(url, charset);
        } catch (final Exception e) {
            LOG.error("ERROR ENCODING", e);
            throw new AdConversionException("Cannot encode", e);
        }
    }
}
