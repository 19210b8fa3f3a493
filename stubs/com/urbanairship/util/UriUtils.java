// Stand-in for Airship's URI helper (see UAirship): a URI from a Uri or a string, else null.
package com.urbanairship.util;

import android.net.Uri;

public class UriUtils {
    public static Uri parse(Object value) {
        if (value instanceof Uri) {
            return (Uri) value;
        }
        return value instanceof String ? Uri.parse((String) value) : null;
    }
}
