/*
 * Finds reflective Field objects on a class, or on a class and some superclasses, that meet a
 * ClassMatcher query, a type-name prefix, or a regex applied to String field values. It then uses
 * them to read or replace values: it swaps a media completion or prepared listener held in a field
 * for a proxy around the caller's listener, and it installs click and touch wrappers on views. The
 * search methods share this instance's results list, filter and query under a lock on
 * UrlUtils.class, so each call clears and refills the same objects. The static ints controlState
 * and controlSeed are updated by many methods and are shared by all instances and threads without
 * a lock.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldSearcher {
   /**
    * Created lazily and cleared at the start of each findFieldByName or findFirstField call, so
    * only the first element of the latest search is meaningful.
    */
   private List<Field> results;
   /**
    * Reused by findFieldByType and reconfigured on every call, so a previous query's settings
    * never carry over.
    */
   private ClassMatcher query;
   /**
    * Reused by collectFields; setQuery resets both its query and its skip countdown before each
    * search.
    */
   private FieldFilter filter;
   /**
    * Scratch rectangle reused by isVisibleOnScreen, so concurrent calls on one instance would
    * overwrite each other's rectangle.
    */
   private Rect hitRect;
   // state of the opaque branch predicates
   private static int controlState;
   private static int controlSeed = 1;
   // offset used by decodeString
   private static int charOffset = 148;

   /**
    * Scans only the fields declared directly on clazz, with no superclass walk, whose type is
    * exactly String. It reads each one from obj and returns the first non-null value that the
    * whole regex matches, because matches() is used rather than find(). For example, "abc.*"
    * matches "abcdef" but not "xabc". Returns null when nothing matches.
    */
   private static String searchStringFields(Object obj, Class clazz, String regex) {
      Field[] fields = clazz.getDeclaredFields();

      for (int index = 0; index < fields.length; index++) {
         if (fields[index].getType().equals(String.class)) {
            // Lets private fields be read as well as public ones.
            fields[index].setAccessible(true);

            String value;
            try {
               // When obj is null, reading an instance field throws NullPointerException, which is
               // caught here, so only static fields can yield values.
               value = (String) fields[index].get(obj);
            } catch (Exception e) {
               continue;
            }

            if (value != null) {
               int state = controlSeed + 103;
               controlState = state % 128;
               boolean matches;
               try {
                  // The pattern is recompiled for every String field. An invalid regex throws
                  // PatternSyntaxException, which is caught below, so every field is skipped and
                  // the method returns null instead of failing.
                  matches = Pattern.compile(regex).matcher(value).matches();
                  if (state % 2 != 0) {
                     // always throws NullPointerException, which skips this field
                     ((FieldSearcher) null).superHashCode();
                  }
               } catch (Exception e) {
                  continue;
               }

               if (matches) {
                  return value;
               }
            }

            int state = controlSeed + 5;
            controlState = state % 128;
         }
      }

      return null;
   }

   public FieldSearcher() {
      this.hitRect = new Rect();
   }

   /**
    * Despite the parameter name, NameFieldFilter compares the field's type name,
    * case-insensitively, as a prefix. Because that filter never gets a query, only fields declared
    * on clazz are scanned, and the first one in getDeclaredFields order is returned, or null if
    * none matches.
    */
   public final Field findFieldByName(Class clazz, String name) {
      NameFieldFilter filter = new NameFieldFilter(name);
      // Locks on the UrlUtils class object rather than on this, so searches on every FieldSearcher
      // instance are serialized against each other.
      synchronized (UrlUtils.class) {
         if (this.results == null) {
            this.results = new ArrayList<>();
         }

         this.results.clear();
         addMatchingFields(clazz, filter, this.results);
         if (this.results.isEmpty()) {
            return null;
         }

         return this.results.get(0);
      }
   }

   /**
    * Hands all of the parameters to the shared ClassMatcher through configure, then returns the
    * first field that findFirstField finds, or null.
    */
   public final <T> Field findFieldByType(Class clazz, Class<T> fieldType, int expectedModifiers, boolean skipSuper, int maxDepth, int excludeMethodModifiers, boolean excludePrimitives, int allowedGenerics) {
      synchronized (UrlUtils.class) {
         if (this.query == null) {
            this.query = new ClassMatcher();
         }

         this.query.configure(fieldType, expectedModifiers, skipSuper, maxDepth, excludeMethodModifiers, excludePrimitives, allowedGenerics);
         return this.findFirstField(clazz, this.query);
      }
   }

   /**
    * Clears the shared results list, fills it through the shared filter and returns element 0.
    * Taking the lock again when called from findFieldByType works because Java monitors are
    * reentrant.
    */
   public final Field findFirstField(Class clazz, ClassMatcher query) {
      synchronized (UrlUtils.class) {
         if (this.results == null) {
            this.results = new ArrayList<>();
         }

         this.results.clear();
         this.collectFields(clazz, query, this.results);
         if (this.results.isEmpty()) {
            return null;
         }

         return this.results.get(0);
      }
   }

   /**
    * Unlike findFirstField, this method collects into a new list that it hands back, so later
    * searches cannot overwrite it; the list is empty when nothing matches.
    */
   public final List<Field> findFields(Class clazz, ClassMatcher query) {
      ArrayList<Field> fields = new ArrayList<>();
      this.collectFields(clazz, query, fields);
      int state = controlState + 121;
      controlSeed = state % 128;
      return fields;
   }

   private void collectFields(Class clazz, ClassMatcher query, List<Field> fields) {
      synchronized (UrlUtils.class) {
         if (this.filter == null) {
            this.filter = new FieldSearcher.FieldFilter();
         }

         this.filter.setQuery(query);
         addMatchingFields(clazz, this.filter, fields);
      }
   }

   public static ClassMatcher.Builder newQueryBuilder() {
      ClassMatcher.Builder builder = new ClassMatcher.Builder();
      int state = controlSeed + 67;
      controlState = state % 128;
      if (state % 2 != 0) {
         // always throws NullPointerException
         int length = ((Object[]) null).length;
      }

      return builder;
   }

   /**
    * Only String fields declared on obj's runtime class are searched. A null obj throws
    * NullPointerException at getClass.
    */
   public static String findValueIn(Object obj, String regex) {
      int state = controlState + 63;
      controlSeed = state % 128;
      String value = searchStringFields(obj, obj.getClass(), regex);
      state = controlState + 75;
      controlSeed = state % 128;
      return value;
   }

   /**
    * A null target is passed, so only static String fields of clazz can produce a value.
    */
   public static String findStringValue(Class clazz, String pattern) {
      int state = controlSeed + 73;
      controlState = state % 128;
      String value = searchStringFields(null, clazz, pattern);
      if (state % 2 != 0) {
         // always throws NullPointerException
         int length = ((Object[]) null).length;
      }

      state = controlSeed + 3;
      controlState = state % 128;
      return value;
   }

   /**
    * getHitRect fills the scratch rectangle first. getGlobalVisibleRect then overwrites it and
    * returns whether any part of the view is visible on screen, and that boolean is the result.
    */
   public final boolean isVisibleOnScreen(View view) {
      int state = controlSeed + 79;
      controlState = state % 128;
      view.getHitRect(this.hitRect);
      boolean visible = view.getGlobalVisibleRect(this.hitRect);
      if (state % 2 != 0) {
         // always throws NullPointerException
         int length = ((Object[]) null).length;
      }

      state = controlState + 47;
      controlSeed = state % 128;
      if (state % 2 == 0) {
         // always throws NullPointerException
         int length = ((Object[]) null).length;
      }

      return visible;
   }

   /**
    * Replaces the view's current click listener with a ClickListenerWrapper that holds the old
    * listener and the callback. If the current listener is already a ClickListenerWrapper nothing
    * changes, so repeated calls do not stack wrappers.
    */
   public static void addClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback) {
      int state = controlState + 25;
      controlSeed = state % 128;
      View.OnClickListener listener = ViewListenerUtil.getClickListener(view);
      if (!(listener instanceof ClickListenerWrapper)) {
         view.setOnClickListener(new ClickListenerWrapper(listener, clickCallback));
         state = controlState + 45;
         controlSeed = state % 128;
      }
   }

   /**
    * Follows the same rule as addClickListener for touch listeners: an existing TouchWrapper is
    * left as is, and otherwise the old listener is wrapped together with touchHandler.
    */
   public static void addTouchListener(View view, TouchWrapper.TouchHandler touchHandler) {
      int state = controlState + 97;
      controlSeed = state % 128;
      View.OnTouchListener listener = ViewListenerUtil.getTouchListener(view);
      if (!(listener instanceof TouchWrapper)) {
         view.setOnTouchListener(new TouchWrapper(listener, touchHandler));
         state = controlState + 61;
         controlSeed = state % 128;
      }
   }

   // wraps the completion listener stored in a field of the given class
   public final void hookCompletionListener(Class clazz, Object target, MediaPlayer.OnCompletionListener listener) {
      // Finds a field of clazz for the OnCompletionListener type through findFieldByType and reads
      // its value from target. Unless that value is already a CompletionListenerProxy, it stores a
      // proxy holding the old value and a wrapper around listener, so a second call does not add a
      // second proxy.
      int state = controlState + 53;
      controlSeed = state % 128;
      try {
         Field field = this.findFieldByType(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
         if (field != null) {
            state = controlState + 65;
            controlSeed = state % 128;
            MediaPlayer.OnCompletionListener current = (MediaPlayer.OnCompletionListener) field.get(target);
            boolean wrapped = current instanceof CompletionListenerProxy;
            if (state % 2 == 0) {
               // always throws ArithmeticException
               int zero = 54 / 0;
            }

            if (!wrapped) {
               field.set(target, new CompletionListenerProxy(current, new CompletionListenerWrapper(listener)));
            }
         }
      } catch (Exception e) {
         // Any reflection failure is logged and the method returns, leaving the field unchanged.
         Logger2.logError(decodeString(false, 7, "", 11, 246).intern(),
               decodeString(true, 10, "", 41, 248).intern(), e);
         return;
      }

      state = controlSeed + 85;
      controlState = state % 128;
   }

   // wraps the prepared listener stored in the VideoView of the given view
   public final void hookPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
      try {
         // The field is looked up on VideoView.class but read from view, so view must be a
         // VideoView or a subclass. Otherwise field.get throws IllegalArgumentException, which is
         // caught and logged below.
         Field field = this.findFirstField(VideoView.class, new ClassMatcher.Builder().setType(MediaPlayer.OnPreparedListener.class).build());
         if (field == null) {
            return;
         }

         int state = controlState + 105;
         controlSeed = state % 128;
         MediaPlayer.OnPreparedListener current = (MediaPlayer.OnPreparedListener) field.get(view);
         boolean wrapped = current instanceof PreparedListenerProxy;
         if (state % 2 == 0) {
            // always throws ArithmeticException
            int zero = 93 / 0;
         }

         if (wrapped) {
            return;
         }

         // The old listener stays inside the proxy. The wrapped check above keeps repeated calls
         // from nesting proxies.
         field.set(view, new PreparedListenerProxy(current, new PreparedListenerWrapper(listener)));
         state = controlState + 83;
         controlSeed = state % 128;
      } catch (Exception e) {
         Logger2.logError(decodeString(false, 7, "", 11, 246).intern(),
               decodeString(true, 13, "", 39, 247).intern(), e);
      }
   }

   /**
    * When the filter has a query and isFinished() is true, the candidates come from
    * collectFieldsUpTo with recursion on and getStart() as the level limit. Otherwise they are
    * only the fields declared on clazz. Each accepted field is made accessible and appended in
    * candidate order.
    */
   private static void addMatchingFields(Class clazz, FieldSearcher.FieldFilter filter, List<Field> fields) {
      int state = controlSeed + 51;
      controlState = state % 128;
      ClassMatcher scope = filter.getQuery();

      Field[] candidates;
      if (scope != null && scope.isFinished()) {
         state = controlSeed + 47;
         controlState = state % 128;
         candidates = collectFieldsUpTo(clazz, scope.isFinished(), scope.getStart(), null);
         if (state % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
         }
      } else {
         candidates = clazz.getDeclaredFields();
      }

      int count = candidates.length;
      for (int index = 0; index < count; index++) {
         state = controlSeed + 121;
         controlState = state % 128;
         Field field = candidates[index];
         // Calling matches changes the filter's skip countdown, so the order of the candidates
         // decides which matching field is accepted.
         boolean matches = filter.matches(field);
         if (state % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
         }

         if (matches) {
            field.setAccessible(true);
            fields.add(field);
         }
      }
   }

   /**
    * First climbs from clazz to the nearest class that ReflectUtil.isAllowedClass accepts, and
    * returns an empty array if there is none. It then gathers that class's declared and public
    * fields and, when recurse is true, those of its superclasses. The != test means maxSuperLevels
    * 0 adds no superclass and a negative value walks up to Object. For example, with C extends B
    * extends A and a limit of 2, both B and A are added.
    */
   public static Field[] collectFieldsUpTo(Class clazz, boolean recurse, int maxSuperLevels, List<String> allowedClasses) {
      while (clazz != null && !ReflectUtil.isAllowedClass(clazz, allowedClasses)) {
         clazz = clazz.getSuperclass();
         int state = controlState + 69;
         controlSeed = state % 128;
      }

      Field[] declaredFields = new Field[0];
      if (clazz != null) {
         int state = controlSeed + 67;
         controlState = state % 128;
         declaredFields = ReflectUtil.concatFields(clazz.getDeclaredFields(), clazz.getFields());
         if (state % 2 != 0) {
            // always throws ArithmeticException
            int zero = 61 / 0;
         }

         if (!recurse) {
            return declaredFields;
         }

         Class superclass = clazz.getSuperclass();
         for (int level = 0; superclass != null && level != maxSuperLevels; superclass = superclass.getSuperclass(), level++) {
            declaredFields = ReflectUtil.concatFields(ReflectUtil.concatFields(declaredFields, superclass.getDeclaredFields()), superclass.getFields());
         }
      }

      int state = controlState + 103;
      controlSeed = state % 128;
      return declaredFields;
   }

   // decodes an encoded string literal
   private static String decodeString(boolean reverse, int rotation, String input, int length, int offset) {
      int state = controlState + 51;
      controlSeed = state % 128;
      char[] source = input != null ? input.toCharArray() : null;
      char[] decoded = new char[length];
      int index = 0;

      while (index < length) {
         state = controlState + 117;
         controlSeed = state % 128;
         if (state % 2 == 0) {
            decoded[index] = (char) (source[index] * offset);
            decoded[index] >>= charOffset;
            index += 21;
            continue;
         }

         decoded[index] = (char) (source[index] + offset);
         decoded[index] -= charOffset;
         index++;
      }

      // Left rotation: copy[0..rotation) moves to the end and the rest moves to the front. For
      // example, "abcde" rotated by 2 becomes "cdeab".
      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, decoded, split, rotation);
         System.arraycopy(copy, rotation, decoded, 0, split);
      }

      char[] result;
      // Reversal runs after rotation, so "cdeab" becomes "baedc".
      if (!reverse) {
         result = decoded;
      } else {
         result = new char[length];
         int position = 0;
         while (position < length) {
            result[position] = decoded[length - position - 1];
            position++;
            state = controlState + 103;
            controlSeed = state % 128;
         }
      }

      return new String(result);
   }

   /**
    * Accepts a field whose modifiers contain every bit of getOffset() and no bit of getEnd(),
    * whose type is not in getClasses(), and whose type either equals getType() (when isEnabled) or
    * is assignable to it. The first getFlags() such fields are rejected. For example, with
    * getFlags() 1 the first match is rejected and every later match is accepted. A null query
    * accepts nothing.
    */
   static class FieldFilter {
      private ClassMatcher query;
      private int remaining;

      FieldFilter() {
      }

      public final void setQuery(ClassMatcher query) {
         this.query = query;
         // query must be non-null here, because getFlags is called on it.
         this.remaining = this.query.getFlags();
      }

      public final ClassMatcher getQuery() {
         return this.query;
      }

      public boolean matches(Field target) {
         if (this.query != null && (target.getModifiers() & this.query.getOffset()) == this.query.getOffset()
               && (target.getModifiers() & this.query.getEnd()) == 0) {
            if (this.query.getClasses().contains(target.getType())) {
               return false;
            }

            if (this.query.isEnabled() ? target.getType().equals(this.query.getType()) : this.query.getType().isAssignableFrom(target.getType())) {
               int remaining = this.remaining;
               if (remaining == 0) {
                  return true;
               }

               // Each qualifying field met while the countdown is still positive uses up one skip
               // and is rejected.
               this.remaining = remaining - 1;
            }
         }

         return false;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
