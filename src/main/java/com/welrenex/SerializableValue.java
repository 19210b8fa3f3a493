/*
 * Serializable holder for one string, with a fixed serialVersionUID so that serialized forms match
 * across builds of this class.
 */
package com.welrenex;

import java.io.Serializable;

public class SerializableValue implements Serializable {

    /**
     * For serialization integrity.
     */
    public static final long serialVersionUID = 4600244430725452464L;
    public final String value;

    public SerializableValue(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
