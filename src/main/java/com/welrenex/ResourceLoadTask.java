/*
 * Runnable that passes the request's context and URL to ConnectivityMonitor.check and does nothing
 * else.
 */
package com.welrenex;

public class ResourceLoadTask implements Runnable {
    public ResourceLoadTask(ResourceLoadRequest task) {
        this.task = task;
    }

    public final ResourceLoadRequest task;

    @Override
    public void run() {
        ConnectivityMonitor.check(this.task.context, this.task.url);
    }
}
