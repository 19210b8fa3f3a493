/*
 * Serializable holder for a postitial url and three optional strings. The url-only constructor
 * leaves the other three null.
 */
package com.welrenex;

import java.io.Serializable;

public class PostitialConfig2 implements Serializable {
    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize after
     * compatible changes to the class.
     */
    public static final long serialVersionUID = 4759403049936792257L;
    public static final Logger2 LOG = LoggerFactory.create(PostitialConfig2.class);
    public final String url;
    public final String carrier;
    public final String extra;
    public final String extraTwo;

    public PostitialConfig2(String url) {
        LOG.debug("postitialLog creating config 1");
        this.url = url;
        carrier = null;
        extra = null;
        extraTwo = null;
    }

    /**
     * Returns the field named extra, which is the third argument of the four-argument constructor.
     */
    public String getS() {
        return extra;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getUrl() {
        return url;
    }

    public PostitialConfig2(String url, String carrier, String extra, String extraTwo) {
        LOG.debug("postitialLog creating config 2");
        this.carrier = carrier;
        this.url = url;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }
}
