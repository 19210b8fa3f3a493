package com.dralatec.traceback.ads;

import java.math.BigDecimal;

/**
 * Representation of an comparison
 *
 *
 */
public abstract class Comparison
extends BinaryExpression {
   /**
    * Constructor
    *
    * @param l Left operand
    * @param r Right operand
    * @param token Token
    */
   public Comparison(final ExprNode l,
      final ExprNode r,
      final ScopedToken token) {
      super(l, r, token);
   }

   /**
    * Return whether the given result matches the comparison
    *
    * @param result Result of a compareTo() call
    *
    * @return Whether the given result matches the comparison
    */
   abstract boolean matches(int result);

   /**
    * Compare the fallback values
    *
    * @param lhs Left value
    * @param rhs Right value
    *
    * @return Whether comparison matches
    */
   abstract boolean compareFallback(Object lhs, Object rhs);

   @Override
   public final Variant evaluate(final ScopedRegistry registry,
      final AdHandlerManager adHandlerManager) {
      final Object leftValue = getLeft()
         .resolve(registry, adHandlerManager)
         .getValue();
      final Object rightValue = getRight()
         .resolve(registry, adHandlerManager)
         .getValue();
      try {
         return new Variant(matches(new BigDecimal(leftValue.toString())
            .compareTo(new BigDecimal(rightValue.toString()))));
      }
      catch(final Exception ex) {
         return new Variant(compareFallback(leftValue, rightValue));
      }
   }
}
