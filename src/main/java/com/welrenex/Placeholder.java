/*
 * Empty class with no members or behavior of its own.
 */
package com.welrenex;

public class Placeholder {
}
