package com.dralatec.traceback.ads;

/**
 * Representation of an arithmetic operation
 *
 *
 */
public abstract class Arithmetic
extends BinaryExpression {
   /**
    * Constructor
    *
    * @param l Left operand
    * @param r Right operand
    * @param token Token
    */
   public Arithmetic(final ExprNode l,
      final ExprNode r,
      final ScopedToken token) {
      super(l, r, token);
   }

   /**
    * Apply the operation and return the computed value
    *
    * @param lhs Left value
    * @param rhs Right value
    *
    * @return Resulting value
    */
   public abstract Number apply(Number lhs, Number rhs);

   @Override
   public final Variant evaluate(final ScopedRegistry registry,
      final AdHandlerManager adHandlerManager) {
      final Number rVal = getLeft().resolve(registry, adHandlerManager)
         .asNumber();
      return new Variant(apply(rVal, getRight().resolve(registry,
         adHandlerManager).asNumber()));
   }
}
