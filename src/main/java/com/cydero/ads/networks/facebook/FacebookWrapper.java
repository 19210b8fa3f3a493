/*
 * Passes a CCPA choice to the Facebook SDK by reflection, and does nothing when the class lookup
 * returns null.
 */
package com.cydero.ads.networks.facebook;

import com.cydero.ads.utils.ReflectionUtils;

public class FacebookWrapper {
  public static void setCCPAConsent(boolean hasCCPAConsent) {
    Class<?> facebookSdkClass = ReflectionUtils.getClassForName("com.facebook.FacebookSdk");

    if (facebookSdkClass == null) {
      return;
    }

    // Consent sends the single option "LDU"; no consent sends an empty array.
    String[] options = hasCCPAConsent ? new String[]{"LDU"} : new String[0];

    ReflectionUtils.invokeStaticMethod(facebookSdkClass, "setDataProcessingOptions", new Class[]{String[].class}, new Object[]{options});
  }
}
