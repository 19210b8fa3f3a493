package com.cydero.ads.networks.inmobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mopub.common.MoPub;
import com.mopub.mobileads.InMobiGDPR;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InMobiGDPRWrapperTest {
    @After
    public void reset() {
        MoPub.getPersonalInformationManager().setGdprApplies(null);
    }

    @Test
    public void consentGoesToInMobiWithWhetherGdprAppliesWhenThatIsKnown() throws Exception {
        InMobiGDPRWrapper.setConsent(false);
        JSONObject consent = InMobiGDPR.getGDPRConsentDictionary();
        assertFalse(consent.getBoolean("gdpr_consent_available"));
        assertFalse(consent.has("gdpr"));

        MoPub.getPersonalInformationManager().setGdprApplies(true);
        InMobiGDPRWrapper.setConsent(true);
        consent = InMobiGDPR.getGDPRConsentDictionary();
        assertTrue(consent.getBoolean("gdpr_consent_available"));
        assertEquals(1, consent.getInt("gdpr"));
    }
}
