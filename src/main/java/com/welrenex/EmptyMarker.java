/*
 * Class with no fields or methods, usable only as a distinct type.
 */
package com.welrenex;

public class EmptyMarker {

}
