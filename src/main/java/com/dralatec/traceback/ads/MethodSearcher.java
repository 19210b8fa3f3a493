/*
 * Finds the methods of a class that satisfy a ClassInfo query. collectMethods chooses the
 * candidates, either only declared methods or a bounded superclass walk when the query's
 * isFinished() is true, and a new MethodFilter tests each candidate against modifier, return-type,
 * parameter and skip-count rules. Each findMethods call builds its own filter and list, so no
 * state is kept between calls.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodSearcher {
   /**
    * Returns a new list, which is empty when nothing matches. The filter's skip countdown restarts
    * on every call.
    */
   public static List<Method> findMethods(Class clazz, ClassInfo query) {
      ArrayList<Method> methods = new ArrayList<>();
      MethodSearcher.MethodFilter filter = new MethodSearcher.MethodFilter();
      filter.setQuery(query);
      collectMethods(clazz, filter, methods);
      return methods;
   }

   /**
    * In the walk branch the superclass count comes from getStart() and is checked with !=, so 0
    * adds no superclass and a negative value walks to Object. A null clazz gives no candidates
    * there, but it throws NullPointerException in the declared-only branch.
    */
   private static void collectMethods(Class clazz, MethodSearcher.MethodFilter filter, List<Method> methods) {
      ClassInfo query = filter.getQuery();
      List m = null;
      if (query != null && query.isFinished()) {
         boolean recurse = query.isFinished();
         int levels = query.getStart();
         Method[] methodArray = new Method[0];
         if (clazz != null) {
            methodArray = ReflectUtil.concatMethods(clazz.getDeclaredMethods(), clazz.getMethods());
            if (recurse) {
               Class superclass = clazz.getSuperclass();

               for(int i = 0; superclass != null && i != levels; superclass = superclass.getSuperclass()) {
                  methodArray = ReflectUtil.concatMethods(ReflectUtil.concatMethods(methodArray, superclass.getDeclaredMethods()), superclass.getMethods());
                  ++i;
               }
            }
         }

         m = Arrays.asList(methodArray);
      } else {
         m = Arrays.asList(clazz.getDeclaredMethods());
      }

      for (Method target : (List<Method>) m) {
         if (filter.matches(target)) {
            methods.add(target);
         }
      }

   }

   static final class MethodFilter {
      private ClassInfo query;
      private int remaining;

      public final void setQuery(ClassInfo query) {
         this.query = query;
         // The number of otherwise matching methods to reject before one is accepted.
         this.remaining = query.getDepth();
      }

      public final ClassInfo getQuery() {
         return this.query;
      }

      /**
       * Rejects a method when the query is null, when its modifiers lack a getOffset() bit or
       * carry a getEnd() bit, or when its return type is in getTypes(). It also rejects when
       * getArity() is neither -1 nor the parameter count, or when getParams() is non-null and
       * differs in size or at any position. A non-null getType() must equal the return type if
       * isFlag() is true, or be assignable from it otherwise. For example, getArity() -1 with
       * getParams() [String] accepts foo(String) but not foo(Object).
       */
      public final boolean matches(Method target) {
         if (this.query == null) {
            return false;
         } else {
            boolean flag = false;
            if ((target.getModifiers() & this.query.getOffset()) == this.query.getOffset()) {
               flag = true;
            }

            if (!flag) {
               return false;
            } else if ((target.getModifiers() & this.query.getEnd()) == 0) {
               if (this.query.getTypes().contains(target.getReturnType())) {
                  return false;
               } else {
                  Class[] params = target.getParameterTypes();
                  flag = this.query.getArity() == -1 || this.query.getArity() == params.length;
                  if (!flag) {
                     return false;
                  } else {
                     List classes;
                     boolean ret;
                     if ((classes = this.query.getParams()) != null) {
                        if (classes.size() != params.length) {
                           ret = false;
                           return ret;
                        }

                        for(int index = 0; index < classes.size(); ++index) {
                           if (!((Class)classes.get(index)).equals(params[index])) {
                              ret = false;
                              return ret;
                           }
                        }
                     }

                     if (this.query.getType() != null) {
                        if (this.query.isFlag()) {
                           flag = target.getReturnType().equals(this.query.getType());
                        } else {
                           flag = this.query.getType().isAssignableFrom(target.getReturnType());
                        }

                        if (!flag) {
                           return false;
                        }
                     }

                     // Works like FieldFilter's countdown: each fully matching method rejected
                     // here uses up one skip until the count reaches zero.
                     if (this.remaining != 0) {
                        --this.remaining;
                        return false;
                     } else {
                        return true;
                     }
                  }
               }
            } else {
               return false;
            }
         }
      }
   }
}
