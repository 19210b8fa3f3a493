/*
 * A Runnable that DialogController.display posts to the main thread. When run, it appends one
 * LogRecord to the controller's overlay view.
 */
package com.dralatec.traceback.ads;

final class ShowDialogTask implements Runnable
{
    private LogRecord record;
    private DialogController dialogController;

    ShowDialogTask(DialogController controller, LogRecord rec) {
        this.dialogController = controller;
        this.record = rec;
    }

    @Override
    public final void run() {
        this.dialogController.overlayView.addItem(this.record);
    }
}
