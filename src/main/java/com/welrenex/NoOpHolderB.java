package com.welrenex;

/**
 * Empty class with no fields or methods.
 */
public class NoOpHolderB {
}
