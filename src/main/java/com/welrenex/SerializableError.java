/*
 * RenderException subtype that carries only a message and a fixed serialVersionUID.
 */
package com.welrenex;

public class SerializableError extends RenderException {

    public static final long serialVersionUID = -1981859349177343776L;

    public SerializableError(String message) {
        super(message);
    }

}
