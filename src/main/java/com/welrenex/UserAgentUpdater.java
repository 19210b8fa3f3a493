/*
 * Runnable that loads a URL, built from the parent's partner, into a new LoadTarget for the
 * parent's context, using the parent's USER_AGENT parameter.
 */
package com.welrenex;

public class UserAgentUpdater implements Runnable {

    public final AdOwnerSource owner;

    public UserAgentUpdater(final AdOwnerSource owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        WebViewLoader.load(new LoadTarget(WebViewLogTag.getContext(owner.parent)), WebViewLogTag.getUrlBuilder(owner.parent).build(WebViewLogTag.getPartnerProvider(owner.parent).getPartner()), owner.parent.getParams().get("USER_AGENT"));
    }


}
