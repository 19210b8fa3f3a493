/*
 * Relative layout that passes every key event to the holder's key listener, if one is set, before
 * normal dispatch.
 */
package com.welrenex;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class KeyAwareLayout extends RelativeLayout {
	
	public final KeyListenerHolder listenerHolder;
	public KeyAwareLayout(KeyListenerHolder layout, Context context) {
		super(context);
		listenerHolder = layout;
	}

    @Override
	public boolean dispatchKeyEvent(KeyEvent event) { 
    	if(KeyListenerHolder.getListener(listenerHolder)!=null){
    		KeyListenerHolder.getListener(listenerHolder).onKey(this, event.getKeyCode(), event);
    	}
    	
    	
        // The listener's return value is ignored, so it cannot consume the event; the superclass
        // decides the result.
        return super.dispatchKeyEvent(event);
    } 

	
	

}
