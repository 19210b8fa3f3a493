package com.welrenex;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream whose reads always signal end of stream, whatever the owner holds.
 */
public class EmptyInputStream extends InputStream {

    public final BaseInputStream owner;

    public EmptyInputStream(BaseInputStream owner) {
        this.owner = owner;
    }

    @Override
    public int read() throws IOException {
        return -1;
    }

}
