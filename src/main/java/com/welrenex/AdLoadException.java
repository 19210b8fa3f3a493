/*
 * Message-only RenderException subtype for failures while loading an ad.
 */
package com.welrenex;

public class AdLoadException extends RenderException {

    public static final long serialVersionUID = -1981859349177343776L;

    public AdLoadException(String message) {
        super(message);
    }

}
