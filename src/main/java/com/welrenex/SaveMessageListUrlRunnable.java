package com.welrenex;

public class SaveMessageListUrlRunnable implements Runnable {
    public final PostitialConfig.AdClientStates editor;
    public final String url;

    public SaveMessageListUrlRunnable(PostitialConfig.AdClientStates states, String url) {
        editor = states;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            PostitialConfig.AdClientStates.getStore(editor).put("postitial-config-message-list-url", url);
        } catch (Exception e) {
            PostitialConfig.getLog().error("ERROR saving MESSAGE_LIST_URL property " + e.getLocalizedMessage(), e);
        }
    }
}
