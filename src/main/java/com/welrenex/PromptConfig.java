package com.welrenex;

/**
 * Whether the overlay permission prompt may be offered, and which of its two messages comes first.
 */
public interface PromptConfig {

	boolean isEnabled();

	boolean isPrimaryFirst();
}
