package com.dralatec.traceback.ads;

/**
 * Finds the Facebook SDK class that the Facebook bridge names last (FacebookAdsBridge.lookupClass). Its name is a
 * hidden string, like every class name the bridges match, so it is not found here.
 */
final class ReceiverRegistry {

    static Class findClass() {
        throw new UnsupportedOperationException("hidden string");
    }
}
