package com.welrenex;

/**
 * An instant ad as HideInstantTask takes it; the task uses none of its members.
 */
public interface InstantAdHolder {
}
