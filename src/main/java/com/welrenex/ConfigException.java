package com.welrenex;

/**
 * Checked exception that carries only a detail message, with a fixed serialVersionUID.
 */
public class ConfigException extends Exception {

    public static final long serialVersionUID = 8197261382035106729L;

    public ConfigException(String detailMessage) {
        super(detailMessage);
    }
}
