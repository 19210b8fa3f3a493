/*
 * Callback that maps a list of arguments to one result object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ArgsHandler {
    Object apply(List<Object> list);
}
