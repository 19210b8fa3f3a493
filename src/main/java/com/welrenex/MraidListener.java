/*
 * On open, empties the MRAID container. On close, detaches the container from its parent and, if
 * it still holds a view, detaches its first child too.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidListener implements ActionListener {

    public final MraidLoadTask owner;
    
    public MraidListener(MraidLoadTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void onOpen() {
        // The check skips removeAllViews when there is nothing to remove.
        if (MraidInterface.getContainer(owner.mraid).getChildCount()>0) {
            MraidInterface.getContainer(owner.mraid).removeAllViews();
        }
    }

    @Override
    public void onClose() {
        AdDisplayManager.detachFromParent(MraidInterface.getContainer(owner.mraid));
        if (MraidInterface.getContainer(owner.mraid).getChildCount()>0) {
            AdDisplayManager.detachFromParent(MraidInterface.getContainer(owner.mraid).getChildAt(0));
        }
    }

}
