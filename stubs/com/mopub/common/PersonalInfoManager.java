// Stand-in for the MoPub SDK (see MoPub): the user's consent, and whether GDPR applies (which the
// SDK learns from its server: unknown, null, unless a test sets it).
package com.mopub.common;

public class PersonalInfoManager {
    private Boolean gdprApplies;
    private boolean consent;

    public Boolean gdprApplies() { return gdprApplies; }

    public void setGdprApplies(Boolean applies) { gdprApplies = applies; }

    public void grantConsent() { consent = true; }

    public void revokeConsent() { consent = false; }

    public boolean canCollectPersonalInformation() { return consent; }
}
