/*
 * Wraps one ExprNode as a Step. execute resolves the expression against the given scope and
 * handler manager and returns its Variant, or a Variant of null when no expression is held.
 * toString, equals and hashCode are all derived from that inner expression. A decoded constant
 * serves as the text for a missing expression and as the suffix otherwise. Methods also advance
 * the static lastIndex/nextIndex counters modulo 128.
 */
package com.dralatec.traceback.ads;

/**
 * The delegating step, which only evaluates a single expression.
 */
public class DelegatingStep
		extends Step {
	/**
	 * Static counters shared with decode; each update stores a sum modulo 128, so they stay in
	 * 0..127.
	 */
	private static int lastIndex;
	private static int nextIndex = 1;

	/**
	 * Creates a step.
	 * 
	 * @param inner
	 *            The expression.
	 */
	public DelegatingStep(ExprNode inner) {
		// inner may be null; execute, toString, equals and hashCode each handle that case.
		this.inner = inner;
	}

	/**
	 * Gets the inner expression.
	 * 
	 * @return The inner expression.
	 */
	final ExprNode getInner() {
		int i = nextIndex + 35;
		lastIndex = i % 128;
		int parity = i % 2;
		ExprNode expr = inner;
		int j = lastIndex + 121;
		nextIndex = j % 128;
		if ((j % 2 == 0 ? 67 : 5) != 5) {
			try {
				((DelegatingStep) null).superHashCode();
				return expr;
			} catch (Throwable e) {
				throw e;
			}
		}
		return expr;
	}

	/**
	 * The resulting statement.
	 * 
	 * @param scope
	 *            The scoped registry.
	 * @param manager
	 *            The handler manager.
	 * 
	 * @return The resulting data.
	 */
	@Override
	public Variant execute(ScopedRegistry scope, AdHandlerManager manager) {
		int i = nextIndex + 51;
		lastIndex = i % 128;
		int parity = i % 2;
		// A missing expression yields an empty Variant instead of a NullPointerException.
		if ((inner != null ? 38 : 37) != 38) {
			return new Variant(null);
		}
		int j = lastIndex + 27;
		nextIndex = j % 128;
		int jParity = j % 2;
		// The resolved value is returned as is, so any effects of the expression happen once per
		// execute.
		Variant value = inner.resolve(scope, manager);
		int k = lastIndex + 93;
		nextIndex = k % 128;
		int kParity = k % 2;
		return value;
	}

	/**
	 * The string representation.
	 * 
	 * @return The string.
	 */
	@Override
	public String toString() {
		int i = lastIndex + 91;
		nextIndex = i % 128;
		if ((i % 2 == 0 ? 10 : 30) != 30) {
			ExprNode expr = inner;
			try {
				int junk = 80 / 0;
			} catch (Throwable e) {
				throw e;
			}
			if (expr == null) {
				return decode('\u5be7', 0, 1).intern();
			}
		} else if (inner == null) {
			return decode('\u5be7', 0, 1).intern();
		}

		// A non-null inner is followed by the same decoded constant that stands alone when inner
		// is null.
		String s = new StringBuilder().append(inner)
				.append(decode('\u5be7', 0, 1).intern()).toString();
		int k = nextIndex + 13;
		lastIndex = k % 128;
		if ((k % 2 != 0 ? 53 : 23) != 53) {
			return s;
		}
		try {
			int junk = 51 / 0;
			return s;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Tests for equality.
	 * 
	 * @param object
	 *            The other object.
	 * 
	 * @return Are they equal?
	 */
	@Override
	public boolean equals(Object object) {
		boolean result = false;
		if ((this == object ? 50 : 0) != 50) {
			// Exact class comparison means a subclass instance is never equal to a DelegatingStep,
			// which keeps equals symmetric.
			if (object != null && getClass() == object.getClass()) {
				DelegatingStep step = (DelegatingStep) object;
				if ((inner != null ? 1 : 0) != 1) {
					if ((step.inner == null ? 1 : 0) != 0) {
						int i = nextIndex + 17;
						lastIndex = i % 128;
						if ((i % 2 != 0 ? 0 : 1) == 1) {
							result = true;
						}
					}
					return result;
				}
				int j = nextIndex + 111;
				lastIndex = j % 128;
				if (j % 2 != 0) {
					boolean equal = inner.equals(step.inner);
					try {
						int length = ((Object[]) null).length;
						return equal;
					} catch (Throwable e) {
						throw e;
					}
				}
				// With a non-null inner, equality is delegated to the inner expression.
				return inner.equals(step.inner);
			}
			return false;
		}
		return true;
	}

	/**
	 * Figures out the hash code.
	 * 
	 * @return The hash code.
	 */
	@Override
	public int hashCode() {
		int i = lastIndex + 95;
		nextIndex = i % 128;
		int parity = i % 2;
		// The hash follows inner so it agrees with equals; a null inner hashes to 0.
		if ((inner != null ? 0 : 1) != 1) {
			int j = lastIndex + 37;
			nextIndex = j % 128;
			int jParity = j % 2;
			return inner.hashCode();
		}
		return 0;
	}

	private ExprNode inner;

	/**
	 * seed and keyChars feed decode, where seed is mixed in scaled by the char index.
	 */
	private static long seed = 3575098689505544099L;
	private static char[] keyChars = { (char) 0x0000000000005BDC };

	/**
	 * Decodes an encoded string constant from the key characters.
	 */
	private static String decode(char salt, int base, int length) {
		int i = nextIndex + 43;
		lastIndex = i % 128;
		if (i % 2 != 0) {
		}
		char[] value = new char[length];

		int index = 0;
		while ((index < length ? 12 : 36) != 36) {
			int j = nextIndex + 123;
			lastIndex = j % 128;
			if (j % 2 != 0) {
				value[index] = (char) (int) ((keyChars[base >> index] | index + seed) ^ salt);
				index += 60;
				continue;
			}
			// Each output char is keyChars[base + index] XOR index * seed XOR salt, truncated to
			// 16 bits. base selects the start in keyChars and length sets how many chars are read.
			value[index] = (char) (int) (keyChars[base + index] ^ index * seed ^ salt);
			index++;
		}

		return new String(value);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
