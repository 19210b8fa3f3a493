/*
 * ActionListener that on close finishes the click context's activity and then clears its ad
 * session; onOpen does nothing.
 */
package com.welrenex;

import com.iab.omid.library.iqzone.adsession.AdSession;

public class CloseNotifier implements ActionListener {
    public final AdClickContext context;

    public CloseNotifier(AdClickContext context) {
        this.context = context;
    }

    @Override
    public void onClose() {
        AdClickContext.getActivity(context).finish();
        AdClickContext.setAdSession(context, (AdSession) null);
    }

    @Override
    public void onOpen() {
    }
}
