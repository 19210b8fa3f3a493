/*
 * Matches a field when the fully qualified name of its type starts with the given prefix, ignoring
 * case; for example, "android.media" matches a MediaPlayer field.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class NameFieldFilter extends FieldSearcher.FieldFilter {
   private String prefix;

   NameFieldFilter(String className) {
      this.prefix = className;
   }

   @Override
   public final boolean matches(Field element) {
      return element.getType().getName().toLowerCase().startsWith(this.prefix.toLowerCase());
   }
}
