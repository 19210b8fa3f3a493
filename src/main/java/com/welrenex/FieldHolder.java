package com.welrenex;

/**
 * The owner that FieldNameComparator is made with; no file tells more of it.
 */
public class FieldHolder {
}
