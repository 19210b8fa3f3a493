package com.welrenex;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Input stream that hands every read, skip and close on to the stream it wraps.
 */
public class BaseInputStream extends FilterInputStream {

    public BaseInputStream(InputStream in) {
        super(in);
    }
}
