/*
 * Callback that ignores its input, makes the MRAID interface of the download task's session view
 * visible, and returns null.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidCloseCallback implements ResultCallback<Void, Void> {
    public final PostDownloadTask owner;

    public MraidCloseCallback(PostDownloadTask task) {
        owner = task;
    }

    @Override
    public Void apply(Void input) {
        MraidInterface.getMraid(owner.session.view).setVisible(true);
        return null;
    }
}
