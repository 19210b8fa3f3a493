/*
 * Stores the events-disabled flag as the string true or false under postitial-logevent-disabled in
 * the editor's store.
 */
package com.welrenex;

public class EventsDisabledSaver implements Runnable {

    public final PostitialConfigLoader.AdClientStates editor;
    public final boolean disabled;

    public EventsDisabledSaver(final PostitialConfigLoader.AdClientStates editor, final boolean disabled) {
        this.editor = editor;
        this.disabled = disabled;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(editor).put("postitial-logevent-disabled", String.valueOf(disabled));
        } catch (final Exception exc) {
            PostitialConfigLoader.getLog().error("ERROR saving events disabled property " + exc.getLocalizedMessage(), exc);
        }
    }
}
