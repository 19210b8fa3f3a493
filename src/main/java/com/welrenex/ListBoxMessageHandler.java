/*
 * Intercepts messages bound for a WebView list box. When a message's callback class name ends with
 * "InvokeListBox", it reads the items and the multi-select flag by reflection and shows them in
 * the owner's own list box view. Other messages go to the replaced handler. Every error is logged
 * and swallowed.
 */
package com.welrenex;

import android.os.Message;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ListBoxMessageHandler extends MainHandler {
    public final ListBoxDialog owner;

    public ListBoxMessageHandler(ListBoxDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            // The callback is matched by class-name suffix because its class is not available as a
            // type here.
            if (msg.getCallback() != null && msg.getCallback().getClass().getName().endsWith("InvokeListBox")) {
                Runnable runnable = msg.getCallback();
                List<AdItem> items = new ArrayList<AdItem>();
                boolean multi = false;
                try {
                    // The runtime classes must declare mMultiple, mContainers, mString, mEnabled
                    // and mId. If any is missing, NoSuchFieldException is logged and the message
                    // is dropped.
                    Field mMulti = runnable.getClass().getDeclaredField("mMultiple");
                    mMulti.setAccessible(true);
                    multi = mMulti.getBoolean(runnable);


                    Field mContainers = runnable.getClass().getDeclaredField("mContainers");
                    mContainers.setAccessible(true);
                    Object[] array = (Object[]) mContainers.get(runnable);

                    for (Object mc : array) {
                        Field mst = mc.getClass().getDeclaredField("mString");
                        Field men = mc.getClass().getDeclaredField("mEnabled");
                        Field mid = mc.getClass().getDeclaredField("mId");

                        mst.setAccessible(true);
                        men.setAccessible(true);
                        mid.setAccessible(true);

                        String mstValue = (String) mst.get(mc);
                        // mEnabled and mId are unboxed from Integer; any other boxed type throws
                        // ClassCastException, which the outer Throwable catch logs.
                        int menValue = (Integer) men.get(mc);
                        int midValue = (Integer) mid.get(mc);
                        items.add(new AdItem(mstValue, menValue, midValue));
                    }


                } catch (NoSuchFieldException e) {
                    WebViewBase.getLogger().error("ERROR:", e);
                    // Returning here means neither the custom list box nor the original handler
                    // ever sees this message.
                    return;
                } catch (SecurityException e) {
                    WebViewBase.getLogger().error("ERROR:", e);
                    return;
                } catch (IllegalArgumentException e) {
                    WebViewBase.getLogger().error("ERROR:", e);
                    return;
                } catch (IllegalAccessException e) {
                    WebViewBase.getLogger().error("ERROR:", e);
                    return;
                }


                // Items are set before show, so the view opens with the full list and selection
                // mode.
                WebViewBase.getListBoxView(owner.listBox).setItems(items, multi);
                WebViewBase.getListBoxView(owner.listBox).show();
            } else {
                try {
                    // The inner try logs a failure of the original handler on its own, without
                    // reaching the outer catch.
                    WebViewBase.getOriginalHandler(owner.listBox).dispatchMessage(msg);
                } catch (Throwable e) {
                    WebViewBase.getLogger().error("ERROR", e);
                }
            }
        } catch (Throwable e) {
            WebViewBase.getLogger().error("ERROR:", e);
        }
    }
}
