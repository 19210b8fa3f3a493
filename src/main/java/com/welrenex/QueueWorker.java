package com.welrenex;

/**
 * The owner that QueuePusher is made with; no file tells more of it.
 */
public class QueueWorker {
}
