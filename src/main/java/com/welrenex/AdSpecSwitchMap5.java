/*
 * Empty class with no fields or methods of its own.
 */
package com.welrenex;

public class AdSpecSwitchMap5 {
}
