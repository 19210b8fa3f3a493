/*
 * Closes the host's content through ContentCloser when run.
 */
package com.welrenex;

public class ContentCloseTask implements Runnable {

    public final ContentHost owner;

    public ContentCloseTask(ContentHost host) {
        owner = host;
    }

    @Override
    public void run() {
        ContentCloser.closeContent(owner.content);
    }

}
