package com.welrenex;

public class EventsDisabledSaver implements Runnable {

    public final PostitialLogEvents.AdClientStates editor;
    public final boolean disabled;

    public EventsDisabledSaver(final PostitialLogEvents.AdClientStates editor, final boolean disabled) {
        this.editor = editor;
        this.disabled = disabled;
    }

    @Override
    public void run() {
        try {
            // Saved as the string "true" or "false" under a fixed key.
            PostitialLogEvents.AdClientStates.getStore(editor).put("postitial-logevent-disabled", String.valueOf(disabled));
        } catch (final Exception exc) {
            PostitialLogEvents.getLog().error("ERROR saving events disabled property " + exc.getLocalizedMessage(), exc);
        }
    }
}
