package com.welrenex;

/**
 * Reports a width and a height as ints.
 */
public interface SizeProvider {
	int getWidth();
	int getHeight();
}
