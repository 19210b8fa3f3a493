/*
 * Chooses between two steps by a condition and renders the choice as text. execute resolves the
 * condition against the caller's registry and runs only one branch, in that same registry with no
 * new scope. When there is no else branch it falls back to a Variant holding false. equals and
 * hashCode compare and combine the condition and both branches, treating null as a value, and
 * decryptString produces every literal piece that toString joins around them.
 */
package com.dralatec.traceback.ads;

public final class ConditionalNode extends Step {
	private static int opCounter = 1;
	private static int opIndex = 0;
	private static int mask;
	private static char scale;
	private static long seed = 5073198220088415273L;

	/**
	 * Resolved on every execute; it must be non-null, because execute calls resolve on it
	 * directly.
	 */
	private ExprNode condition;
	private Step thenBranch;
	/**
	 * May be null, meaning there is no else branch; execute, toString, equals and hashCode each
	 * handle that case.
	 */
	private Step elseBranch;

	public ConditionalNode(ExprNode condition, Step thenBranch, Step elseBranch) {
		this.condition = condition;
		this.thenBranch = thenBranch;
		this.elseBranch = elseBranch;
	}

	@Override
	public final Variant execute(ScopedRegistry registry, AdHandlerManager manager) {
		// The condition is resolved fresh on each run through resolve and asBoolean. The then
		// branch gets the same registry, so anything it declares stays visible to the caller.
		if (condition.resolve(registry, manager).asBoolean()) {
			int i = opCounter + 55;
			opIndex = i % 128;
			int j = i % 2;
			return thenBranch.execute(registry, manager);
		}
		// With no else branch, a false condition still yields a concrete Variant holding false
		// rather than one holding null.
		if ((elseBranch != null ? 0 : 1) != 0) {
			Variant result = new Variant(Boolean.valueOf(false));
			int k = opIndex + 123;
			opCounter = k % 128;
			int m = k % 2;
			return result;
		}
		int n = opCounter + 19;
		opIndex = n % 128;
		if ((n % 2 != 0 ? 1 : 12) != 1) {
			return elseBranch.execute(registry, manager);
		}
		Variant result = elseBranch.execute(registry, manager);
		try {
			int length = ((Object[]) null).length;
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// The text is an opening piece, the condition, a second piece, then a piece chosen by
		// whether the then branch is a CompositeNode, so blocks and single steps are set off
		// differently.
		builder.append(decryptString("", 0, "", (char) 52414, "").intern());
		builder.append(this.condition);
		builder.append(decryptString("", 1300742625, "", (char) 38843, "").intern());

		if ((this.thenBranch instanceof CompositeNode))
			builder.append(decryptString("", -821173183, "", (char) 26886, "").intern());
		else
			builder.append(decryptString("", -164120151, "", (char) 31598, "").intern());
		builder.append(this.thenBranch);

		// The else part is appended only when an else branch exists. It repeats the
		// composite-dependent choice of piece, adds a fixed piece, makes the choice again, then
		// appends the else branch itself.
		Step branch = this.elseBranch;
		int i = 1;
		if ((branch != null ? 0 : 1) == 0) {
			int j = opIndex + 93;
			opCounter = j % 128;
			prefix: {
				if ((j % 2 == 0 ? 78 : 28) != 28) {
					boolean composite = this.elseBranch instanceof CompositeNode;
					try {
						int k = ((ConditionalNode) null).hashCode();
					} catch (Throwable e) {
						throw e;
					}
					if (!composite) {
						builder.append(decryptString("", -164120151, "", (char) 31598, "").intern());
						break prefix;
					}
				} else if ((!(this.elseBranch instanceof CompositeNode) ? 0 : i) == 0) {
					builder.append(decryptString("", -164120151, "", (char) 31598, "").intern());
					break prefix;
				}
				int k = opIndex + 13;
				opCounter = k % 128;
				int m = k % 2;
				builder.append(decryptString("", -821173183, "", (char) 26886, "").intern());
			}
			builder.append(decryptString("", 0, "", (char) 43340, "").intern());

			if ((this.elseBranch instanceof CompositeNode)) {
				builder.append(decryptString("", -821173183, "", (char) 26886, "").intern());
			} else {
				builder.append(decryptString("", -164120151, "", (char) 31598, "").intern());
				int k = opIndex + 53;
				opCounter = k % 128;
				int m = k % 2;
			}
			builder.append(this.elseBranch);
		}

		return builder.toString();
	}

	@Override
	public final boolean equals(Object other) {
		int i = opIndex + 31;
		opCounter = i % 128;
		int j = i % 2;

		// Fields are compared in the order condition, then branch, else branch. Each pair counts
		// as equal when both are null or when equals on this side's value says so, and the first
		// mismatch returns false.
		if (this == other)
			return true;

		if ((other != null ? 6 : 4) != 4) {
			int k = opCounter + 77;
			opIndex = k % 128;
			int m = k % 2;
			// An exact class match is required, so no other Step type can equal this node,
			// whatever its fields.
			if (getClass() == other.getClass()) {
				ConditionalNode node = (ConditionalNode) other;
				if ((this.condition != null ? 1 : 0) != 0) {
					int n = opIndex + 91;
					opCounter = n % 128;
					if ((n % 2 == 0 ? 5 : 62) != 62) {
						boolean equal = this.condition.equals(node.condition);
						try {
							int h = ((ConditionalNode) null).hashCode();
						} catch (Throwable e) {
							throw e;
						}
						if (!equal) {
							return false;
						}
					} else if (!this.condition.equals(node.condition)) {
						return false;
					}
				} else if (node.condition != null) {
					return false;
				}

				if (this.thenBranch != null) {
					int n = opIndex + 121;
					opCounter = n % 128;
					if ((n % 2 == 0 ? 8 : 51) != 8) {
						if (!this.thenBranch.equals(node.thenBranch)) {
							return false;
						}
					} else {
						boolean equal = this.thenBranch.equals(node.thenBranch);
						try {
							int h = ((ConditionalNode) null).hashCode();
						} catch (Throwable e) {
							throw e;
						}
						if (!equal) {
							return false;
						}
					}
				} else if (node.thenBranch != null) {
					return false;
				}

				if (this.elseBranch != null) {
					int n = opCounter + 41;
					opIndex = n % 128;
					if ((n % 2 != 0 ? 20 : 97) != 20) {
						return this.elseBranch.equals(node.elseBranch);
					}
					boolean equal = this.elseBranch.equals(node.elseBranch);
					try {
						int h = ((ConditionalNode) null).hashCode();
						return equal;
					} catch (Throwable e) {
						throw e;
					}
				}
				if (node.elseBranch == null) {
					int n = opCounter + 35;
					opIndex = n % 128;
					int p = n % 2;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Combines the three field hashes as (condition * 31 + then) * 31 + else, with a null
		// field counting as 0. For hashes 1, 2 and 3 that gives (1 * 31 + 2) * 31 + 3 = 1026. It
		// uses the same fields as equals, so equal nodes hash alike.
		int hash;
		if ((this.condition != null ? 83 : 69) != 69) {
			hash = this.condition.hashCode();
		} else {
			int j = opCounter + 39;
			opIndex = j % 128;
			int k = j % 2;
			hash = 0;
		}
		int i = hash * 31;
		int thenHash;
		if (this.thenBranch != null) {
			int m = opIndex + 49;
			opCounter = m % 128;
			if ((m % 2 == 0 ? 68 : 51) != 51) {
				thenHash = this.thenBranch.hashCode();
				try {
					int h = ((ConditionalNode) null).hashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				thenHash = this.thenBranch.hashCode();
			}
		} else {
			thenHash = 0;
		}
		int i1 = (i + thenHash) * 31;

		int elseHash = 0;
		if ((this.elseBranch != null ? 67 : 52) == 67) {
			int n = opCounter + 27;
			opIndex = n % 128;
			if (n % 2 == 0) {
				elseHash = this.elseBranch.hashCode();
			} else {
				elseHash = this.elseBranch.hashCode();
				try {
					int h = ((ConditionalNode) null).hashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		return i1 + elseHash;
	}

	// Decodes an obfuscated string constant using a rolling key.
	private static String decryptString(String state, int delta, String data, char keyChar, String key) {
		// The key and state arguments must both be non-null, because their char arrays are cloned
		// without a check; state also needs at least three chars for the change at index 2.
		char[] keyChars = null;
		int i = opIndex + 19;
		opCounter = i % 128;
		int j = i % 2 == 0 ? 69 : 94;
		int n = 0;
		if (j != 94) {
			int present;
			try {
				int zero = 74 / 0;
				present = key != null ? 1 : 0;
			} catch (Throwable e) {
				throw e;
			}
			if (present != 0) {
				keyChars = key.toCharArray();
			}
		} else if ((key != null ? 0 : 13) != 13) {
			keyChars = key.toCharArray();
		}

		char[] dataChars = null;
		if ((data != null ? 78 : 85) == 78) {
			dataChars = data.toCharArray();
			int k = opIndex + 9;
			opCounter = k % 128;
			int m = k % 2;
		}
		char[] stateChars = state != null ? state.toCharArray() : null;

		// Decoding mixes working copies, so each call starts from the key and state that the
		// caller passed in.
		char[] mixedKey = (char[]) keyChars.clone();
		char[] mixedState = (char[]) stateChars.clone();
		// keyChar is folded into key char 0 and delta is added to state char 2 before decoding, so
		// the same key and state strings give different output for different keyChar or delta
		// values.
		mixedKey[0] = ((char) (keyChar ^ mixedKey[0]));
		mixedState[2] += (char) delta;

		int length = dataChars.length;
		// The output has exactly one char per data char.
		char[] decoded = new char[length];
		while (n < length) {
			int k = opIndex + 21;
			opCounter = k % 128;
			if ((k % 2 == 0 ? 16 : 93) != 93) {
				KeyMixer.mix(mixedKey, mixedState, n);
				decoded[n] = ((char) (int) (((dataChars[n] ^ mixedKey[n + 2 >> 5]) & seed ^ mask) * scale));
				n += 63;
			} else {
				// KeyMixer.mix first updates the key and state for position n. The data char is
				// then XORed with key char (n + 3) % 4 and with the class's seed, mask and scale,
				// cut to a char. Position 0 uses key char 3 and position 1 uses key char 0.
				KeyMixer.mix(mixedKey, mixedState, n);
				decoded[n] = ((char) (int) (dataChars[n] ^ mixedKey[(n + 3) % 4] ^ seed ^ mask ^ scale));
				n++;
			}

			int m = opCounter + 115;
			opIndex = m % 128;
			int p = m % 2;
		}
		return new String(decoded);
	}
}
