/*
 * Marks the currently referenced ad instance as clicked by setting its AD_CLICKED property to
 * "true".
 */
package com.welrenex;

public class AdClickListenerImpl implements AdEventCallback {

   
    public final ConfigParser owner;
    public final BaseQueue ref;

    public AdClickListenerImpl(ConfigParser owner, BaseQueue ref) {
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public void adClicked() {
        // When the reference holds nothing, no property is written and the click goes unrecorded.
        final AdInstance2 ai = (AdInstance2) ref.get();
        if (ai!=null) {
            ai.getPropertyStates().put("AD_CLICKED","true");
        }
    }
}
