/*
 * Keeps a stack of Field lists, one per nesting level. The constructor opens level 0, push opens
 * an empty level, and pop discards the top one. addField and removeField change only the top
 * level, and getLevels exposes the live list with the bottom level first. After popping level 0,
 * depth is -1 and addField throws.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class NestedFieldStack {
   private List<List<Field>> levels = new ArrayList<>();
   private int depth = -1;

   public NestedFieldStack() {
      ++this.depth;
      this.levels.add(this.depth, new ArrayList<Field>());
   }

   final void addField(Field field) {
      ((List)this.levels.get(this.depth)).add(field);
   }

   final void removeField(Field field) {
      ((List)this.levels.get(this.depth)).remove(field);
   }

   final void push() {
      ++this.depth;
      this.levels.add(this.depth, new ArrayList<Field>());
   }

   final void pop() {
      this.levels.remove(this.depth);
      --this.depth;
   }

   final List<List<Field>> getLevels() {
      return this.levels;
   }
}
