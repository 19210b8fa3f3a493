/*
 * Builds a GDPR consent JSON object and passes it by reflection to the InMobi GDPR class, but only
 * if that class lookup returns non-null.
 */
package com.cydero.ads.networks.inmobi;

import com.mopub.common.MoPub;
import com.cydero.ads.utils.ReflectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InMobiGDPRWrapper {
  public static void setConsent(boolean hasConsent) {
    Class<?> inMobiGDPRClass = ReflectionUtils.getClassForName("com.mopub.mobileads.InMobiGDPR");

    if (inMobiGDPRClass == null) {
      return;
    }

    JSONObject gdprDataDictionary = new JSONObject();

    // The Boolean answer can be null, and then the "gdpr" key is left out, so the object holds
    // only gdpr_consent_available.
    Boolean isGdprApplicable = MoPub.getPersonalInformationManager().gdprApplies();

    try {
      gdprDataDictionary.put("gdpr_consent_available", hasConsent);
      if (isGdprApplicable != null) {
        // true is sent as 1 and false as 0.
        gdprDataDictionary.put("gdpr", isGdprApplicable ? 1 : 0);
      }
    } catch (JSONException e) {
      // Shouldn't fail
    }

    ReflectionUtils.invokeStaticMethod(inMobiGDPRClass, "setGDPRConsentDictionary", new Class[]{JSONObject.class}, new Object[]{gdprDataDictionary});
  }
}
