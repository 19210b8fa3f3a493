// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): fills in a request's user.
package com.valtator.openrtb.request.builders;

import com.valtator.openrtb.request.User;

public class AndroidUserBuilder {
    private final User user;

    public AndroidUserBuilder(User user) { this.user = user; }

    public AndroidUserBuilder gdprDidConsent(boolean consent) {
        user.gdprConsent = consent;
        return this;
    }
}
