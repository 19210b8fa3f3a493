/*
 * Declares one method that returns an array of Field objects for a target object.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldProvider {
   Field[] getFields(Object target);
}
