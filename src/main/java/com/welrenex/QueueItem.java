package com.welrenex;

/**
 * What QueuePusher pushes into its queue; no file tells more of it.
 */
public class QueueItem {
}
