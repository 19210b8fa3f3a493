/*
 * Collects tracking URLs per ad event from a string config map. For each event, a USE_LIST_FOR_
 * flag picks either an ArrayList, which keeps duplicates and insertion order, or a HashSet, which
 * drops duplicates. addUrls then fills each collection from its keys, splitting values on
 * __DELIMITER__ and removing backslashes. Impressions and clicks gather from five keys each, every
 * other event from one. getKey, getUrl and getTrackingData return the close, click and start
 * collections.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public class TrackingUrls {
  public static final Logger2 logger = LoggerFactory.create(TrackingUrls.class);
  /**
   * Filled from IMP_URL, IMP_URL2, IMP_URL3, IMP_URL4 and IMPRESSION_URLS, in that order.
   */
  public Collection<String> impressionUrls;
  public Collection<String> clickUrls;
  public Collection<String> closeUrls;
  public Collection<String> completeUrls;
  public Collection<String> startUrls;
  public Collection<String> failedUrls;
  public Collection<String> deeplinkFailedUrls;
  public Collection<String> deeplinkSuccessUrls;
  public Collection<String> downloadApkStartUrls;
  public Collection<String> downloadApkEndUrls;
  public Collection<String> downloadApkFailedUrls;
  public Collection<String> downloadApkPauseUrls;
  public Collection<String> downloadApkResumeUrls;
  public Collection<String> installApkStartUrls;
  public Collection<String> installApkEndUrls;
  public Collection<String> installApkFailedUrls;
  public Collection<String> installApkActivatedUrls;
  /**
   * Taken raw from the trackingUrl key with no splitting or backslash removal, and null when the
   * key is absent.
   */
  public String trackingUrl;

  /**
   * config must be non-null, since both steps call get on it; the collections are built before
   * trackingUrl is read.
   */
  public TrackingUrls(Map<String, String> config) {
    initUrlLists(config);
    trackingUrl = config.get("trackingUrl");
  }

  public void initUrlLists(Map<String, String> config) {
    // A missing flag picks a HashSet, as equalsIgnoreCase(null) is false. Example: with
    // USE_LIST_FOR_IMP=TRUE and IMP_URL and IMP_URL2 both set to a, impressionUrls holds [a, a];
    // without the flag it holds only a.
    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_IMP"))) {
      impressionUrls = new ArrayList<>();
    } else {
      impressionUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_CLICKS"))) {
      clickUrls = new ArrayList<>();
    } else {
      clickUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_CLOSE"))) {
      closeUrls = new ArrayList<>();
    } else {
      closeUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_COMPLETE"))) {
      completeUrls = new ArrayList<>();
    } else {
      completeUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_START"))) {
      startUrls = new ArrayList<>();
    } else {
      startUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_FAILED"))) {
      failedUrls = new ArrayList<>();
    } else {
      failedUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_FAILED_DEEPLINK"))) {
      deeplinkFailedUrls = new ArrayList<>();
    } else {
      deeplinkFailedUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_COMPLETED_DEEPLINK"))) {
      deeplinkSuccessUrls = new ArrayList<>();
    } else {
      deeplinkSuccessUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_DOWNLOAD_APK_START"))) {
      downloadApkStartUrls = new ArrayList<>();
    } else {
      downloadApkStartUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_DOWNLOAD_APK_END"))) {
      downloadApkEndUrls = new ArrayList<>();
    } else {
      downloadApkEndUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_DOWNLOAD_APK_FAILED"))) {
      downloadApkFailedUrls = new ArrayList<>();
    } else {
      downloadApkFailedUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_DOWNLOAD_APK_PAUSE"))) {
      downloadApkPauseUrls = new ArrayList<>();
    } else {
      downloadApkPauseUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_DOWNLOAD_APK_RESUME"))) {
      downloadApkResumeUrls = new ArrayList<>();
    } else {
      downloadApkResumeUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_INSTALL_APK_START"))) {
      installApkStartUrls = new ArrayList<>();
    } else {
      installApkStartUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_INSTALL_APK_END"))) {
      installApkEndUrls = new ArrayList<>();
    } else {
      installApkEndUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_INSTALL_APK_FAILED"))) {
      installApkFailedUrls = new ArrayList<>();
    } else {
      installApkFailedUrls = new HashSet<>();
    }

    if ("true".equalsIgnoreCase(config.get("USE_LIST_FOR_INSTALL_APK_ACTIVATED"))) {
      installApkActivatedUrls = new ArrayList<>();
    } else {
      installApkActivatedUrls = new HashSet<>();
    }

    // The collections must exist before these calls. With a list, this call order fixes element
    // order: IMP_URL entries come first and IMPRESSION_URLS entries last.
    addUrls(config, "IMP_URL", impressionUrls);
    addUrls(config, "IMP_URL2", impressionUrls);
    addUrls(config, "IMP_URL3", impressionUrls);
    addUrls(config, "IMP_URL4", impressionUrls);
    addUrls(config, "IMPRESSION_URLS", impressionUrls);

    // Clicks follow the impression pattern: four numbered keys, then CLICK_URLS.
    addUrls(config, "CLICK_URL", clickUrls);
    addUrls(config, "CLICK_URL2", clickUrls);
    addUrls(config, "CLICK_URL3", clickUrls);
    addUrls(config, "CLICK_URL4", clickUrls);
    addUrls(config, "CLICK_URLS", clickUrls);

    addUrls(config, "CLOSE_URLS", closeUrls);
    addUrls(config, "COMPLETE_URLS", completeUrls);
    addUrls(config, "START_URLS", startUrls);
    addUrls(config, "FAILED_URLS", failedUrls);
    addUrls(config, "DEEPLINK_FAILED_URLS", deeplinkFailedUrls);
    addUrls(config, "DEEPLINK_SUCCESS_URLS", deeplinkSuccessUrls);

    // These APK keys have no _URLS suffix, unlike the event keys above, and must match exactly.
    addUrls(config, "DOWNLOAD_APK_START", downloadApkStartUrls);
    addUrls(config, "DOWNLOAD_APK_END", downloadApkEndUrls);
    addUrls(config, "DOWNLOAD_APK_FAILED", downloadApkFailedUrls);
    addUrls(config, "DOWNLOAD_APK_PAUSE", downloadApkPauseUrls);
    addUrls(config, "DOWNLOAD_APK_RESUME", downloadApkResumeUrls);

    addUrls(config, "INSTALL_APK_START", installApkStartUrls);
    addUrls(config, "INSTALL_APK_END", installApkEndUrls);
    addUrls(config, "INSTALL_APK_FAILED", installApkFailedUrls);
    addUrls(config, "INSTALL_APK_ACTIVATED", installApkActivatedUrls);
  }

  /**
   * Getters hand out the stored collection itself, so a caller's add or remove changes this
   * object.
   */
  public Collection<String> getCloseUrls() {
    return closeUrls;
  }

  public Collection<String> getCompleteUrls() {
    return completeUrls;
  }

  public Collection<String> getDeeplinkSuccessUrls() {
    return deeplinkSuccessUrls;
  }

  public Collection<String> getDownloadApkEndUrls() {
    return downloadApkEndUrls;
  }

  public Collection<String> getDownloadApkFailedUrls() {
    return downloadApkFailedUrls;
  }

  public Collection<String> getDownloadApkStartUrls() {
    return downloadApkStartUrls;
  }

  public Collection<String> getDeeplinkFailedUrls() {
    return deeplinkFailedUrls;
  }

  public Collection<String> getFailedUrls() {
    return failedUrls;
  }

  public Collection<String> getImpressionUrls() {
    return impressionUrls;
  }

  public Collection<String> getInstallApkEndUrls() {
    return installApkEndUrls;
  }

  public Collection<String> getInstallApkFailedUrls() {
    return installApkFailedUrls;
  }

  public Collection<String> getInstallApkStartUrls() {
    return installApkStartUrls;
  }

  /*
   * The URL video engine (VideoAd2) reads its event lists under these names: start (VideoStartTask2),
   * close (AgentInitRunnable, on dismiss), click (a companion's click), tracking URL (UserAgentTask2, "trackingUrl").
   */
  public Collection<String> getKey() {
    // Returns the same instance as getCloseUrls, so changes made through either are seen through
    // both.
    return getCloseUrls();
  }

  public Collection<String> getUrl() {
    // Same instance as getClickUrls.
    return getClickUrls();
  }

  /** The one tracking URL, fired when a video is shown (UserAgentTask2) or a web creative dismissed (RenderDismissListener); no caller names its key. */
  public String getTrackingUrl() {
    return trackingUrl;
  }


  public Collection<String> getTrackingData() {
    // Same instance as getStartUrls.
    return getStartUrls();
  }

  public Collection<String> getStartUrls() {
    return startUrls;
  }

  public Collection<String> getClickUrls() {
    return clickUrls;
  }

  /**
   * Reads one key and adds its pieces to the given collection; a null value adds nothing. Example:
   * p1__DELIMITER__p\/2 adds p1 and p/2, since every backslash in each piece is removed.
   */
  public static void addUrls(Map<String, String> config, String key, Collection<String> impUrls) {
    String trackUrl = config.get(key);
    logger.info("AdSDK", "trackUrl = " + trackUrl);
    if (trackUrl != null) {
      if (trackUrl.contains("__DELIMITER__")) {

        String[] tempStrs = trackUrl.split("__DELIMITER__");

        // split drops trailing empty strings, so a value that is only the delimiter gives an empty
        // array and adds nothing, while a__DELIMITER__ adds only a.
        if (tempStrs.length > 0) {
          for (String tempStr : tempStrs) {
            logger.info("AdSDK", "tracking urls size = " + tempStrs.length + ", url = " + tempStr);

            // With a HashSet, a piece already present is dropped; with an ArrayList it is added
            // again.
            impUrls.add(tempStr.replaceAll("\\\\", ""));
          }
        }

      } else {
        // Imp urls may be placed into the collection
        impUrls.add(trackUrl.replaceAll("\\\\", ""));
      }
    }
  }

}
