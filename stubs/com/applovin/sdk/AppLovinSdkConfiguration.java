// Stand-in for the AppLovin MAX SDK's configuration (see AppLovinSdk): the country is the
// device's; the consent dialog state, which the SDK learns from its server, is UNKNOWN unless a
// test sets it.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    public static ConsentDialogState consentDialogState = ConsentDialogState.UNKNOWN;

    public String getCountryCode() { return Locale.getDefault().getCountry().toLowerCase(Locale.ROOT); }

    public ConsentDialogState getConsentDialogState() { return consentDialogState; }

    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }
}
