/*
 * Runs a loop in the shape of a for statement. first is resolved once as set-up, second is tested
 * before each pass, rest is the body step, and third runs after a body pass. The body's Variant
 * can end the loop early: a value that is not ready but is enabled is returned at once, and a
 * ready value stops the loop with an empty Variant. A false test also returns an empty Variant.
 * equals and hashCode compare and combine all four parts null-safely, and toString joins them with
 * decoded separators.
 */
package com.dralatec.traceback.ads;

public final class SequenceStep
		extends Step {

	/**
	 * Static counters shared with decode, each stored modulo 128.
	 */
	private static int nextIndex;
	private static int lastIndex = 1;
	/**
	 * key is the cipher key for decode, which works on a clone so the shared array is left intact.
	 */
	private static int[] key = {};

	/**
	 * Creates the step.
	 * 
	 * @param first
	 *            The first expression.
	 * @param second
	 *            The second expression.
	 * @param third
	 *            The third expression.
	 * @param rest
	 *            The body step.
	 */
	public SequenceStep(ExprNode first, ExprNode second, ExprNode third,
			Step rest) {
		// Any part but second may be null; execute resolves second without a null check.
		this.first = first;
		this.second = second;
		this.third = third;
		this.rest = rest;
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
	public final Variant execute(ScopedRegistry scope, AdHandlerManager manager) {
		ExprNode expr = first;
		// With no set-up expression an empty Variant is built and discarded, and execution goes
		// straight to the test.
		if ((expr != null ? 1 : 0) != 1) {
			new Variant(null);
		} else {
			int i = lastIndex + 85;
			nextIndex = i % 128;
			if (i % 2 != 0) {
				expr.resolve(scope, manager);
				try {
					((SequenceStep) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				expr.resolve(scope, manager);
			}
		}
		while (true) {
			// second is resolved again on every pass, so its effects repeat each iteration.
			if ((second.resolve(scope, manager).asBoolean() ? 9 : 20) == 9) {
				int i = lastIndex + 3;
				nextIndex = i % 128;
				int parity = i % 2;
				Variant value = rest.execute(scope, manager);
				// Only a value that is not ready is looked at further; a ready value falls through
				// to the empty return below.
				if ((!value.isReady() ? 0 : 1) == 0) {
					int j = nextIndex + 91;
					lastIndex = j % 128;
					if ((j % 2 == 0 ? 53 : 20) != 20) {
						boolean enabled = value.isEnabled();
						try {
							int junk = 20 / 0;
						} catch (Throwable e) {
							throw e;
						}
						if (enabled) {
							int k = nextIndex + 57;
							lastIndex = k % 128;
							int kParity = k % 2;
							return value;
						}
					} else if ((value.isEnabled() ? 21 : 44) == 21) {
						// An enabled value is returned at once, skipping third, like a return out
						// of the loop body.
						int k = nextIndex + 57;
						lastIndex = k % 128;
						int kParity = k % 2;
						return value;
					}
					// Otherwise third runs, if present, before the test is evaluated again, as in
					// a for update.
					ExprNode next = third;
					if (next != null) {
						next.resolve(scope, manager);
						continue;
					}
					new Variant(null);
					continue;
				}
			}
			return new Variant(null);
		}
	}

	/**
	 * The string representation.
	 * 
	 * @return The string.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();

		// The text is the decoded prefix and first, then second, third and rest, each preceded by
		// a decoded two-char separator.
		builder.append(decode(new int[] { }, 5).intern());
		ExprNode expr = first;
		if (expr != null) {
			builder.append(expr);
			int i = nextIndex + 5;
			lastIndex = i % 128;
			if (i % 2 == 0) {
			}
		}

		builder.append(decode(new int[] { }, 2).intern());
		builder.append(second);
		builder.append(decode(new int[] { }, 2).intern());
		if ((third != null ? 0 : 1) == 0) {
			int i = lastIndex + 5;
			nextIndex = i % 128;
			if ((i % 2 != 0 ? 37 : 86) != 86) {
				builder.append(third);
				try {
					((SequenceStep) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				builder.append(third);
			}
		}

		return builder.append(decode(new int[] { }, 2).intern()).append(rest).toString();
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
	public final boolean equals(Object object) {
		int i = nextIndex + 51;
		lastIndex = i % 128;
		if (i % 2 == 0) {
			try {
				((SequenceStep) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
			if (this == object) {
				return true;
			}
		} else if (this == object) {
			return true;
		}

		// getClass equality keeps subclasses unequal and equals symmetric.
		if ((object != null ? 54 : 28) != 28 && getClass() == object.getClass()) {
			SequenceStep step = (SequenceStep) object;

			// Each part is compared null-safely: two nulls match, while one null and one non-null
			// differ.
			if (first != null) {
				int j = lastIndex + 35;
				nextIndex = j % 128;
				int parity = j % 2;
				if (!first.equals(step.first)) {
					return false;
				}
			} else if (step.first != null) {
				return false;
			}
			ExprNode expr = second;
			if (expr != null ? !expr.equals(step.second) : (step.second != null ? 61 : 71) != 71) {
				return false;
			}
			if ((third != null ? 0 : 1) != 0) {
				if ((step.third != null ? 34 : 4) != 4) {
					return false;
				}
			} else if (!third.equals(step.third)) {
				int j = nextIndex + 11;
				lastIndex = j % 128;
				if (j % 2 == 0) {
				}
				return false;
			}
			// rest is compared last, and its result decides equality once the three expressions
			// match.
			Step body = this.rest;
			if (body != null) {
				return body.equals(step.rest);
			}
			if ((step.rest == null ? 1 : 0) != 0) {
				int j = lastIndex + 91;
				nextIndex = j % 128;
				if (j % 2 != 0) {
				}
				return true;
			}
			int j = lastIndex + 75;
			nextIndex = j % 128;
			int parity = j % 2;
		}
		return false;
	}

	/**
	 * Figures out the hash code.
	 * 
	 * @return The hash code.
	 */
	@Override
	public final int hashCode() {
		int k = lastIndex + 53;
		nextIndex = k % 128;
		int parity = k % 2;
		int none = 0;
		int firstHash;
		if (parity != 0) {
			ExprNode expr = first;
			int isNull;
			try {
				int junk = 7 / 0;
				isNull = expr != null ? 0 : 1;
			} catch (Throwable e) {
				throw e;
			}
			if (isNull == 1) {
				firstHash = 0;
			} else {
				firstHash = first.hashCode();
			}
		} else if ((first != null ? 0 : 1) == 1) {
			firstHash = 0;
		} else {
			firstHash = first.hashCode();
		}
		// Parts are combined as ((h1*31+h2)*31+h3)*31+h4, with 0 for a null part. For example,
		// hashes 1, 2, 3, 4 give 31810.
		int hashCode = firstHash * 31;
		int secondHash;
		if ((second != null ? 30 : 60) != 30) {
			secondHash = 0;
		} else {
			secondHash = second.hashCode();
			int j = lastIndex + 99;
			nextIndex = j % 128;
			int jParity = j % 2;
		}
		hashCode = (hashCode + secondHash) * 31;
		ExprNode expr = third;
		int thirdHash;
		if (expr != null) {
			thirdHash = expr.hashCode();
			int j = nextIndex + 73;
			lastIndex = j % 128;
			int jParity = j % 2;
		} else {
			thirdHash = 0;
		}
		hashCode = (hashCode + thirdHash) * 31;
		Step body = this.rest;
		return hashCode + (body != null ? body.hashCode() : none);
	}

	/**
	 * The expressions.
	 */
	private ExprNode first, second, third;

	/**
	 * The rest of the step.
	 */
	private Step rest;

	/**
	 * Decodes an encoded string constant, four characters per block.
	 */
	private static String decode(int[] input, int target) {
		// Each pair of ints unpacks into four chars, high 16 bits then low, so the buffer holds
		// twice as many chars as there are ints.
		char[] decodedBlock = new char[4];
		char[] outputBuffer = new char[input.length << 1];
		int[] workingKeyCopy = (int[]) key.clone();

		int i = nextIndex + 9;
		lastIndex = i % 128;
		if (i % 2 == 0) {
		}
		for (int n = 0; (n < input.length ? 1 : 0) == 1; n += 2) {
			int t = lastIndex + 113;
			nextIndex = t % 128;
			int parity = t % 2;
			decodedBlock[0] = (char) (input[n] >> 16);
			decodedBlock[1] = (char) input[n];
			int next = n + 1;
			decodedBlock[2] = (char) (input[next] >> 16);
			decodedBlock[3] = (char) input[next];

			// cipherBlock is called with false on each four-char block, and one key copy is shared
			// across all blocks.
			BlockCipher.cipherBlock(decodedBlock, workingKeyCopy,
					false);

			int position = n << 1;
			outputBuffer[position] = decodedBlock[0];
			outputBuffer[position + 1] = decodedBlock[1];
			outputBuffer[position + 2] = decodedBlock[2];
			outputBuffer[position + 3] = decodedBlock[3];
		}

		// Only the first target chars of the buffer are kept.
		return new String(outputBuffer, 0, target);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
