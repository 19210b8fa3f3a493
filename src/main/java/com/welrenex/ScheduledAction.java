package com.welrenex;

/**
 * The owner that NoOpTask is made with; no file tells more of it.
 */
public class ScheduledAction {
}
