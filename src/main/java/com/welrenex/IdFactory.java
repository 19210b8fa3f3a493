package com.welrenex;

/**
 * The owner that UniqueIdSupplier is made with; no file tells more of it.
 */
public class IdFactory {
}
