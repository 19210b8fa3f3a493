/*
 * Runs a sequence of child steps as one block and renders them as text. The constructor fixes the
 * children in an array. execute walks them in order inside one fresh nested ScopedRegistry that
 * all of them share, and stops at the first result that is enabled, ready or inverted. toString
 * and equals both work over the same array, and decrypt supplies the literal text pieces that
 * toString joins.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class CompositeNode extends Step {
	private static long seed = -8620842628064833665L;
	private static int counter = 1;
	private static int index = 0;

	/**
	 * The steps in constructor order; execute and toString visit them by index, so this order is
	 * both the run order and the print order.
	 */
	private Step[] children;

	/**
	 * Copies the list into an array of the same size, so later changes to the list do not reach
	 * this node; an empty list gives a block that runs nothing.
	 */
	public CompositeNode(List<Step> steps) {
		this.children = new Step[steps.size()];
		steps.toArray(this.children);
	}

	// Runs the children in a nested scope until one reports a result.
	@Override
	public final Variant execute(ScopedRegistry registry, AdHandlerManager manager) {
		// This value is returned when there are no children, so an empty block yields a Variant
		// holding null.
		Variant result = new Variant(null);
		// One scope wraps the caller's registry for the whole block, so each child sees entries
		// made by earlier children while nothing created inside reaches the caller.
		ScopedRegistry scope = new ScopedRegistry(registry);
		Step[] steps = this.children;
		int length = steps.length;
		int i = 0;
		while (true) {
			if (i < length) {
				int j = index + 81;
				counter = j % 128;
				if (j % 2 == 0) {
					result = steps[i].execute(scope, manager);
					boolean enabled = result.isEnabled();
					try {
						int zero = 30 / 0;
					} catch (Throwable e) {
						throw e;
					}
					if (enabled) {
						return result;
					}
				} else {
					// An enabled result, such as the one ResultFlagNode always produces, ends the
					// block at once and is passed up unchanged.
					result = steps[i].execute(scope, manager);
					if ((!result.isEnabled() ? 50 : 8) == 8) {
						return result;
					}
				}
				// A result that is neither ready nor inverted lets the loop move to the next
				// child. A ready or inverted result falls through and is returned, as is the last
				// child's result once the array runs out.
				if (!result.isReady()) {
					int m = counter + 87;
					index = m % 128;
					int n = m % 2;
					if ((result.isInverted() ? 71 : 10) == 10) {
						i++;
						continue;
					}
				}
			}
			return result;
		}
	}

	@Override
	public final String toString() {
		// Builds the text from an opening piece, then each child's own text between two separator
		// pieces, then a closing piece.
		StringBuilder builder = new StringBuilder();
		builder.append(decrypt("").intern());
		Step[] steps = this.children;
		int length = steps.length;
		int i = 0;
		while ((i < length ? 8 : 36) != 36) {
			int j = counter + 39;
			index = j % 128;
			if ((j % 2 != 0 ? 36 : 44) != 36) {
				Step step = steps[i];
				builder.append(decrypt("").intern());
				builder.append(step.toString());
				builder.append(decrypt("").intern());
				i++;
				continue;
			}
			Step step = steps[i];
			builder.append(decrypt("").intern());
			builder.append(step.toString());
			builder.append(decrypt("").intern());
			i += 47;
		}
		String text = builder.append(decrypt("").intern()).toString();
		int k = index + 31;
		counter = k % 128;
		if (k % 2 == 0) {
			try {
				int nullLength = ((Object[]) null).length;
				return text;
			} catch (Throwable e) {
				throw e;
			}
		}
		return text;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			int i = counter + 63;
			index = i % 128;
			int j = i % 2;
			return true;
		}
		if (other != null) {
			int i = counter + 103;
			index = i % 128;
			if (i % 2 != 0) {
				Class<?> type = getClass();
				Class<?> otherType = other.getClass();
				boolean differs;
				try {
					int h = ((CompositeNode) null).hashCode();
					differs = type != otherType;
				} catch (Throwable e) {
					throw e;
				}
				if (differs) {
					return false;
				}
			} else if ((getClass() != other.getClass() ? 40 : 6) == 40) {
				return false;
			}
			// After the class check the cast matches, and the two nodes are then compared only on
			// their children arrays.
			CompositeNode node = (CompositeNode) other;
			Step[] steps = this.children;
			if (steps != null) {
				boolean equal = steps.equals(node.children);
				int m = index + 105;
				counter = m % 128;
				int n = m % 2;
				return equal;
			}
			if ((node.children == null ? 1 : 0) != 0) {
				int m = counter + 3;
				index = m % 128;
				int n = m % 2;
				int p = index + 119;
				counter = p % 128;
				if (p % 2 == 0) {
					try {
						int h = ((CompositeNode) null).hashCode();
						return true;
					} catch (Throwable e) {
						throw e;
					}
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int i = index + 63;
		counter = i % 128;
		int j = i % 2;
		// A null array hashes to 0; otherwise the hash is the array's own hashCode.
		if ((this.children != null ? 48 : 47) != 48) {
			return 0;
		}
		int k = index + 73;
		counter = k % 128;
		int m = k % 2;
		return this.children.hashCode();
	}

	// Decodes an obfuscated string constant; the first four chars are the key.
	private static String decrypt(String input) {
		char[] chars = null;
		if ((input != null ? 91 : 53) != 53) {
			int i = counter + 49;
			index = i % 128;
			if ((i % 2 != 0 ? 0 : 1) != 1) {
				chars = input.toCharArray();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				chars = input.toCharArray();
			}
		}
		// CharPermuter first permutes the input under the class seed. The loop then unmasks each
		// position from 4 on with key char k % 4 and (k - 4) * seed, cut to a char. For example,
		// position 5 uses key char 1 and one times the seed.
		char[] shuffled = CharPermuter.shuffle(seed, chars);
		int k = 4;
		while ((k < shuffled.length ? 66 : 13) == 66) {
			int m = counter + 43;
			index = m % 128;
			int n = m % 2;
			shuffled[k] = ((char) (int) (shuffled[k] ^ shuffled[(k % 4)] ^ (k - 4) * seed));
			k++;
			int p = counter + 67;
			index = p % 128;
			int q = p % 2;
		}
		return new String(shuffled, 4, shuffled.length - 4);
	}
}
