package com.welrenex;

/**
 * A stage of the postitial: the monitor that hears the home and recent-tasks keys, the decision
 * whether to show, and the trigger that shows or hides the blanking and the ad. Each stage takes
 * the calls that concern it; the others do nothing.
 */
public interface Interstitial2 {

	default void start() {
	}

	default void cancel() {
	}

	default void resume() {
	}

	default void setPlacement(AdPlacement placement) {
	}

	default void handleHomePressed() {
	}

	default void handleRecentTasks() {
	}

	default void prepare() {
	}

	default void show(AdPlacement placement) {
	}

	default void skip() {
	}

	default void done() {
	}

	default void finish() {
	}

	default void triggerDetermining() {
	}

	default void triggerShow(AdPlacement placement) {
	}

	default void triggerNoShow() {
	}

	default void triggerLifecycleEnd() {
	}
}
