// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): the user sent with each bid request.
package com.valtator.openrtb.request;

public class User {
    public Boolean gdprConsent;
}
