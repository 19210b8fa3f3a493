package com.welrenex;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface Marker {}
