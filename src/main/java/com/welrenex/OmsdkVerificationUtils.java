/*
 * Converts ad verification data between AdMarkup.Verification entries, OmsdkAdVerification objects
 * and the OMID VerificationScriptResource type. It also parses a delimited string into
 * OmsdkAdVerification objects and collects verification-not-executed tracker URLs with their
 * reason placeholder filled in. A null input list gives an empty list, not an exception, and
 * entries whose URL cannot be parsed are left out of the resource list.
 */
package com.welrenex;

import com.iab.omid.library.iqzone.adsession.VerificationScriptResource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class OmsdkVerificationUtils {

    public static final Logger2 LOG = LoggerFactory.create(OmsdkVerificationUtils.class);

    /**
     * Maps each markup verification to one OmsdkAdVerification, keeping order.
     */
    public static List<OmsdkAdVerification> convertToOmsdkVerifications(List<AdMarkup.Verification> adVerifications) {
        List<OmsdkAdVerification> oMSDKAdVerificationList = new ArrayList<>();
        if (adVerifications == null) {
            return oMSDKAdVerificationList;

        }
        LOG.debug("convertToOMSDKAdVerification adVerifications.size() = " + adVerifications.size());
        for (AdMarkup.Verification adVerification : adVerifications) {
            oMSDKAdVerificationList.add(convertToOmsdkVerification(adVerification));
        }

        return oMSDKAdVerificationList;
    }

    /**
     * Copies URL, vendor key and params; a null element throws NullPointerException, which aborts
     * the whole list conversion.
     */
    public static OmsdkAdVerification convertToOmsdkVerification(AdMarkup.Verification adVerification) {
        // adVerification Object to OmsdkAdVerification Object
        return new OmsdkAdVerification(adVerification.getUrl(), adVerification.getVendorKey(), adVerification.getParams());
    }

    /**
     * An exception from one entry, such as a malformed URL, is printed and that entry skipped, so
     * the result can be shorter than the input.
     */
    public static List<VerificationScriptResource> convertToVerificationScriptResources(List<OmsdkAdVerification> adVerifications) {
        List<VerificationScriptResource> verificationScriptResourceList = new ArrayList<>();
        if (adVerifications == null) {
            return verificationScriptResourceList;
        }
        LOG.debug("convertToVerificationScriptResources adVerifications.size() = " + adVerifications.size());
        for (OmsdkAdVerification adVerification : adVerifications) {
            try {
                verificationScriptResourceList.add(convertToVerificationScriptResource(adVerification));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return verificationScriptResourceList;
    }

    /**
     * The URL is built twice, once for the log and once for the resource; a malformed URL throws
     * from the logging line before any resource is created.
     */
    public static VerificationScriptResource convertToVerificationScriptResource(OmsdkAdVerification adVerification) throws MalformedURLException {
        LOG.debug("adVerification.getVendorKey(): " + adVerification.getVendorKey());
        LOG.debug("new URL(adVerification.getURL()): " + new URL(adVerification.getUrl()));
        LOG.debug("adVerification.getParams(): " + adVerification.getParams());
        return VerificationScriptResource.createVerificationScriptResourceWithParameters(
                adVerification.getVendorKey(),
                new URL(adVerification.getUrl()),
                adVerification.getParams());
    }

    /**
     * Parses urls__KEYDELIMITER__keys__PARAMSDELIMITER__params, where each part lists entries
     * separated by __DELIMITER__ and entries are matched by position; for example
     * u1__DELIMITER__u2__KEYDELIMITER__k1__DELIMITER__k2__PARAMSDELIMITER__p1__DELIMITER__p2
     * yields (u1, k1, p1) and (u2, k2, p2).
     */
    public static List<OmsdkAdVerification> createOmsdkVerifications(String omsdkAdVerificationsString) {
        LOG.debug("createOMSDKAdVerifications omsdkAdVerificationsString = " + omsdkAdVerificationsString);
        List<OmsdkAdVerification> oMSDKAdVerificationList = new ArrayList<>();
        // Null input, or input without the key delimiter, returns an empty list.
        if (omsdkAdVerificationsString != null && omsdkAdVerificationsString.contains("__KEYDELIMITER__")) {
            // The -1 limit keeps trailing empty parts, so input ending in the key delimiter still
            // has an empty index 1, which then fails the params check below.
            String[] url_vendor_params = omsdkAdVerificationsString.split("__KEYDELIMITER__", -1);
            LOG.debug("createOMSDKAdVerifications 1");
            // Only index 1 is read; text after a second key delimiter, or after a second params
            // delimiter, is ignored.
            if (url_vendor_params[1].contains("__PARAMSDELIMITER__")) {
                LOG.debug("createOMSDKAdVerifications 2");
                String[] vendor_param = url_vendor_params[1].split("__PARAMSDELIMITER__", -1);
                String[] urlsArray = new String[]{url_vendor_params[0]};
                if (url_vendor_params[0].contains("__DELIMITER__")) {
                    // Splitting without a limit drops trailing empty entries, so a trailing
                    // __DELIMITER__ adds no empty URL.
                    urlsArray = url_vendor_params[0].split("__DELIMITER__");
                }
                LOG.debug("createOMSDKAdVerifications 3");
                String[] vendorKeysArray = new String[]{vendor_param[0]};
                if (vendor_param[0].contains("__DELIMITER__")) {
                    vendorKeysArray = vendor_param[0].split("__DELIMITER__");
                }
                LOG.debug("createOMSDKAdVerifications 4");
                String[] verificationParamsArray = new String[]{vendor_param[1]};
                if (vendor_param[1].contains("__DELIMITER__")) {
                    verificationParamsArray = vendor_param[1].split("__DELIMITER__");
                }

                LOG.debug("createOMSDKAdVerifications 5");
                // A URL part made only of delimiters splits to an empty array, which gives an
                // empty result here.
                if (urlsArray.length > 0) {
                    LOG.debug("createOMSDKAdVerifications 6");
                    for (int index = 0; index < urlsArray.length; index++) {
                        LOG.debug("createOMSDKAdVerifications 77");
                        // Entries pair by index, so URLs past the shorter of the key and param
                        // arrays are skipped; 3 URLs, 2 keys and 2 params give 2 verifications.
                        if (index < vendorKeysArray.length && index < verificationParamsArray.length) {

                            LOG.debug("createOMSDKAdVerifications 88");
                            LOG.debugWithTag("AdSDK", "tracking urls length = " + urlsArray.length + ", url = " + urlsArray[index] + ", vendorKey = " + vendorKeysArray[index] + ", params = " + verificationParamsArray[index]);
                            oMSDKAdVerificationList.add(new OmsdkAdVerification(urlsArray[index], vendorKeysArray[index], verificationParamsArray[index]));
                            LOG.debug("createOMSDKAdVerifications 99");
                        }
                    }
                }
            }
        }
        LOG.debug("createOMSDKAdVerifications 10");
        return oMSDKAdVerificationList;
    }

    /**
     * Collects the tracker URLs stored under VERIFICATION_NOT_EXECUTED_TRACKERS through
     * TrackingUrls.addUrls and replaces every [REASON] placeholder in each with 3.
     */
    public static Collection<String> getVerificationNotExecutedTrackers(Map<String, String> data) {
        List<String> adVerificationNotExecutedTrackers = new ArrayList<String>();
        TrackingUrls.addUrls(data, "VERIFICATION_NOT_EXECUTED_TRACKERS", adVerificationNotExecutedTrackers);
        for (int i = 0; i < adVerificationNotExecutedTrackers.size(); i++) {
            LOG.debug("adVerificationNotExecutedTrackers: " + adVerificationNotExecutedTrackers.get(i));
            if (adVerificationNotExecutedTrackers.get(i).contains("[REASON]")) {
                adVerificationNotExecutedTrackers.set(i, adVerificationNotExecutedTrackers.get(i).replace("[REASON]", "3"));
            }
        }
        return adVerificationNotExecutedTrackers;
    }


}
