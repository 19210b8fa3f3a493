/*
 * Checked exception that adds no fields, messages or constructors.
 */
package com.welrenex;

public class FailureException extends Exception {

}
