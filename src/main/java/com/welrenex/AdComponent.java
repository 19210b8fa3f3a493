package com.welrenex;

/**
 * The common type of the classes that build the library's views in code.
 */
public interface AdComponent {
}
