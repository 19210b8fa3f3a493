package com.welrenex;

/**
 * Action listener whose open and close callbacks both do nothing; it only keeps a reference to its
 * banner listener.
 */
public class AdStateListener2 implements ActionListener {

    public final UnityBannerListener owner;
    
    public AdStateListener2(UnityBannerListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }

}
