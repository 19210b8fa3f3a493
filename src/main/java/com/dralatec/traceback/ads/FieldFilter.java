/*
 * Decides, for each accessor, whether it passes; AdSession2 records this filter's class.
 */
package com.dralatec.traceback.ads;

public interface FieldFilter {
    boolean accepts(Accessor accessor);
}
