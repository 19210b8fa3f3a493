/*
 * Saves the message list URL under the postitial-config-message-list-url key in the loader's
 * store. Any exception is logged and not rethrown, so a failed save never stops the thread running
 * it.
 */
package com.welrenex;

public class SaveMessageListUrlRunnable implements Runnable {
    public final PostitialConfigLoader.AdClientStates editor;
    public final String url;

    public SaveMessageListUrlRunnable(PostitialConfigLoader.AdClientStates states, String url) {
        editor = states;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(editor).put("postitial-config-message-list-url", url);
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving MESSAGE_LIST_URL property " + e.getLocalizedMessage(), e);
        }
    }
}
