/*
 * Forwards ad-network and helper calls from the Unity side to classes that may or may not be
 * packaged, reaching them only by name through reflection so this class loads without them. Each
 * public method first resolves its target through a lazy getter that caches, in static fields,
 * either the found Class or a not-found flag. It then invokes a public static method of a fixed
 * name and parameter list via ReflectionUtils. When the target class is absent, a method returns
 * quietly, returns false or -1, or reports a failure back to Unity through
 * UnitySupport.invokeSendMessage.
 */
package com.cydero.ads.utils;

import com.cydero.ads.unity.UnitySupport;

public class NetworkMediatorBridge {

    /**
     * Name of the Unity receiving object passed first to every UnitySupport.invokeSendMessage call
     * here; the handler method names it is paired with are declared at the end of the class.
     */
    private static final String unityManagingGameObjectName = "AdsEventsListener";

    /**
     * Each target class uses three fields: its fully qualified name, the resolved Class (null
     * until found), and a flag set once a lookup has failed, so a missing class costs at most one
     * Class.forName attempt and one log line.
     */
    private static final String DisplayUtilsClassName = "com.cydero.ads.utils.DisplayUtils";
    private static Class<?> DisplayUtilsClass;
    private static boolean DisplayUtilsClassNotFound;

    private static final String DralatecHelperClassName = "com.cydero.ads.services.dralatec.DralatecHelper";
    private static Class<?> DralatecHelperClass;
    private static boolean DralatecHelperClassNotFound;

    private static final String AmazonMediatorClassName = "com.cydero.ads.networks.amazon.AmazonMediator";
    private static Class<?> AmazonMediatorClass;
    private static boolean AmazonMediatorClassNotFound;

    private static final String AmazonBannerMediatorClassName = "com.cydero.ads.networks.amazon.banner.AmazonBannerMopubMediator";
    private static Class<?> AmazonBannerMediatorClass;
    private static boolean AmazonBannerMediatorClassNotFound;

    private static final String AmazonInterstitialMediatorClassName = "com.cydero.ads.networks.amazon.interstitial.AmazonInterstitialMopubMediator";
    private static Class<?> AmazonInterstitialMediatorClass;
    private static boolean AmazonInterstitialMediatorClassNotFound;

    private static final String AmazonRewardedMediatorClassName = "com.cydero.ads.networks.amazon.rewardedvideo.AmazonRewardedVideoMopubMediator";
    private static Class<?> AmazonRewardedMediatorClass;
    private static boolean AmazonRewardedMediatorClassNotFound;

    private static final String TapjoyMediatorClassName = "com.cydero.ads.networks.tapjoy.TapjoyMediator";
    private static Class<?> TapjoyMediatorClass;
    private static boolean TapjoyMediatorClassNotFound;

    private static final String TapjoyOfferwallMediatorClassName = "com.cydero.ads.networks.tapjoy.offerwall.OfferwallTapjoyMediator";
    private static Class<?> TapjoyOfferwallMediatorClass;
    private static boolean TapjoyOfferwallMediatorClassNotFound;

    private static final String MopubMediatorClassName = "com.cydero.ads.networks.mopub.MopubMediator";
    private static Class<?> MopubMediatorClass;
    private static boolean MopubMediatorClassNotFound;

    private static final String MopubBannerMediatorClassName = "com.cydero.ads.networks.mopub.banner.BannerMopubMediator";
    private static Class<?> MopubBannerMediatorClass;
    private static boolean MopubBannerMediatorClassNotFound;

    private static final String MopubInterstitialMediatorClassName = "com.cydero.ads.networks.mopub.interstitial.InterstitialMopubMediator";
    private static Class<?> MopubInterstitialMediatorClass;
    private static boolean MopubInterstitialMediatorClassNotFound;

    private static final String MopubRewardedMediatorClassName = "com.cydero.ads.networks.mopub.rewardedvideo.RewardedVideoMopubMediator";
    private static Class<?> MopubRewardedMediatorClass;
    private static boolean MopubRewardedMediatorClassNotFound;

    private static Class<?> getAmazonMediatorClass(){
        // Looks up only while neither a class nor a failure is cached; once the flag is true the
        // lookup is never retried, and every later call gets null straight away.
        if(AmazonMediatorClass == null && !AmazonMediatorClassNotFound){
            //attempt to get the class
            AmazonMediatorClass = ReflectionUtils.getClassForName(AmazonMediatorClassName);
            // Recording the failure here is what stops each later call from repeating the lookup.
            AmazonMediatorClassNotFound = AmazonMediatorClass == null;
        }
        return AmazonMediatorClass;
    }

    private static Class<?> getAmazonBannerMediatorClass(){
        // Same lazy, negatively cached lookup, for the class used by setBannerLayoutAmazon,
        // loadBannerAmazon and refreshBannerAmazon.
        if(AmazonBannerMediatorClass == null && !AmazonBannerMediatorClassNotFound){
            //attempt to get the class
            AmazonBannerMediatorClass = ReflectionUtils.getClassForName(AmazonBannerMediatorClassName);
            AmazonBannerMediatorClassNotFound = AmazonBannerMediatorClass == null;
        }
        return AmazonBannerMediatorClass;
    }

    private static Class<?> getAmazonInterstitialMediatorClass(){
        // Same lookup pattern; only loadInterstitialAmazon uses this class.
        if(AmazonInterstitialMediatorClass == null && !AmazonInterstitialMediatorClassNotFound){
            //attempt to get the class
            AmazonInterstitialMediatorClass = ReflectionUtils.getClassForName(AmazonInterstitialMediatorClassName);
            AmazonInterstitialMediatorClassNotFound = AmazonInterstitialMediatorClass == null;
        }
        return AmazonInterstitialMediatorClass;
    }

    private static Class<?> getAmazonRewardedMediatorClass(){
        // Same lookup pattern; only loadRewardedAmazon uses this class.
        if(AmazonRewardedMediatorClass == null && !AmazonRewardedMediatorClassNotFound){
            //attempt to get the class
            AmazonRewardedMediatorClass = ReflectionUtils.getClassForName(AmazonRewardedMediatorClassName);
            AmazonRewardedMediatorClassNotFound = AmazonRewardedMediatorClass == null;
        }
        return AmazonRewardedMediatorClass;
    }

    private static Class<?> getTapjoyMediatorClass(){
        // Same lookup pattern; only initTapjoy uses this class, while the offerwall calls go to
        // the separate class below.
        if(TapjoyMediatorClass == null && !TapjoyMediatorClassNotFound){
            //attempt to get the class
            TapjoyMediatorClass = ReflectionUtils.getClassForName(TapjoyMediatorClassName);
            TapjoyMediatorClassNotFound = TapjoyMediatorClass == null;
        }
        return TapjoyMediatorClass;
    }

    private static Class<?> getTapjoyOfferwallMediatorClass(){
        // Same lookup pattern, shared by loadOfferWall, isOfferwallAvailable and showOfferWall.
        if(TapjoyOfferwallMediatorClass == null && !TapjoyOfferwallMediatorClassNotFound){
            //attempt to get the class
            TapjoyOfferwallMediatorClass = ReflectionUtils.getClassForName(TapjoyOfferwallMediatorClassName);
            TapjoyOfferwallMediatorClassNotFound = TapjoyOfferwallMediatorClass == null;
        }
        return TapjoyOfferwallMediatorClass;
    }

    private static Class<?> getMopubMediatorClass(){
        // Same lookup pattern; initMopub, grantConsent and revokeConsent all reach this one class.
        if(MopubMediatorClass == null && !MopubMediatorClassNotFound){
            //attempt to get the class
            MopubMediatorClass = ReflectionUtils.getClassForName(MopubMediatorClassName);
            MopubMediatorClassNotFound = MopubMediatorClass == null;
        }
        return MopubMediatorClass;
    }

    private static Class<?> getMopubBannerMediatorClass(){
        // Same lookup pattern, shared by every banner method in the Mopub section.
        if(MopubBannerMediatorClass == null && !MopubBannerMediatorClassNotFound){
            //attempt to get the class
            MopubBannerMediatorClass = ReflectionUtils.getClassForName(MopubBannerMediatorClassName);
            MopubBannerMediatorClassNotFound = MopubBannerMediatorClass == null;
        }
        return MopubBannerMediatorClass;
    }

    private static Class<?> getMopubInterstitialMediatorClass(){
        // Same lookup pattern, shared by loadInterstitial, isInterstitialAvailable and
        // showInterstitial.
        if(MopubInterstitialMediatorClass == null && !MopubInterstitialMediatorClassNotFound){
            //attempt to get the class
            MopubInterstitialMediatorClass = ReflectionUtils.getClassForName(MopubInterstitialMediatorClassName);
            MopubInterstitialMediatorClassNotFound = MopubInterstitialMediatorClass == null;
        }
        return MopubInterstitialMediatorClass;
    }

    private static Class<?> getMopubRewardedMediatorClass(){
        // Same lookup pattern, shared by loadRewarded, IsRewardedAvailable and showRewarded.
        if(MopubRewardedMediatorClass == null && !MopubRewardedMediatorClassNotFound){
            //attempt to get the class
            MopubRewardedMediatorClass = ReflectionUtils.getClassForName(MopubRewardedMediatorClassName);
            MopubRewardedMediatorClassNotFound = MopubRewardedMediatorClass == null;
        }
        return MopubRewardedMediatorClass;
    }

    private static Class<?> getDralatecHelperClass(){
        if(DralatecHelperClass == null && !DralatecHelperClassNotFound){
            //attempt to get the class
            DralatecHelperClass = ReflectionUtils.getClassForName(DralatecHelperClassName);
            DralatecHelperClassNotFound = DralatecHelperClass == null;
        }
        return DralatecHelperClass;
    }

    private static Class<?> getDisplayUtilsClass(){
        if(DisplayUtilsClass == null && !DisplayUtilsClassNotFound){
            //attempt to get the class
            DisplayUtilsClass = ReflectionUtils.getClassForName(DisplayUtilsClassName);
            DisplayUtilsClassNotFound = DisplayUtilsClass == null;
        }
        return DisplayUtilsClass;
    }

    //Amazon
    public static boolean existsAmazonMediator(){
        // Only checks that the class can be loaded; it does not call into it, so true says nothing
        // about whether initAmazon has run.
        return getAmazonMediatorClass() != null;
    }

    public static void initAmazon(String appKey, boolean useGeoLocation){
        // The boolean is boxed into the Object array and Method.invoke unboxes it to match
        // boolean.class; the two arrays must match the target's parameter list in length and
        // order, or getMethod fails and the call is only logged.
        Object[] methodArgs = {appKey, useGeoLocation};
        Class<?>[] methodParams = {String.class, boolean.class};
        Class<?> clazz = getAmazonMediatorClass();
        // A missing class makes this a silent no-op; unlike initTapjoy and initMopub, nothing is
        // reported to Unity.
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "init", methodParams, methodArgs);
    }

    public static void setBannerLayoutAmazon(int x, int y, int width, int height, int bidWidth, int bidHeight){
        // bidWidth and bidHeight follow the four layout ints, so the target needs six int
        // parameters in exactly this order, unlike the four-int setBannerLayout.
        Object[] methodArgs = {x, y, width, height, bidWidth, bidHeight};
        Class<?>[] methodParams = {int.class, int.class, int.class, int.class, int.class, int.class};
        Class<?> clazz = getAmazonBannerMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "setBannerLayout", methodParams, methodArgs);
    }

    public static void loadBannerAmazon(String adunitId, String keywords, String data){
        Object[] methodArgs = {adunitId, keywords, data};
        Class<?>[] methodParams = {String.class, String.class, String.class};
        Class<?> clazz = getAmazonBannerMediatorClass();
        if(clazz == null){
            // name() yields the enum constant's own name, PROVIDER_NOT_INITIALIZED, as the
            // payload; loadBanner and setBannerKeywords send the same payload to the same handler
            // name.
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadBanner", methodParams, methodArgs);
    }

    public static void refreshBannerAmazon(String keywords, String data){
        Object[] methodArgs = {keywords, data};
        Class<?>[] methodParams = {String.class, String.class};
        Class<?> clazz = getAmazonBannerMediatorClass();
        // A missing class is silent here, while loadBannerAmazon reports the same situation to
        // Unity.
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "refreshBanner", methodParams, methodArgs);
    }

    public static void loadInterstitialAmazon(String keywords, String bidId, String data){
        Object[] methodArgs = {keywords, bidId, data};
        Class<?>[] methodParams = {String.class, String.class, String.class};
        Class<?> clazz = getAmazonInterstitialMediatorClass();
        if(clazz == null){
            // Reported through the same interstitial handler name and payload as loadInterstitial.
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialLoadFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadInterstitial", methodParams, methodArgs);
    }

    public static void loadRewardedAmazon(String keywords, String bidId, String data, String id){
        // Four strings in the order keywords, bidId, data, id; loadRewarded sends three without
        // bidId, so the two targets need different signatures.
        Object[] methodArgs = {keywords, bidId, data, id};
        Class<?>[] methodParams = {String.class, String.class, String.class, String.class};
        Class<?> clazz = getAmazonRewardedMediatorClass();
        if(clazz == null){
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedLoadFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadRewarded", methodParams, methodArgs);
    }

    //Tapjoy
    public static void initTapjoy(String tapjoyKey, String data){
        Object[] methodArgs = {tapjoyKey, data};
        Class<?>[] methodParams = {String.class, String.class};
        Class<?> clazz = getTapjoyMediatorClass();

        if(clazz == null){
            // Unity gets a dedicated not-performed message with an empty payload here, not a
            // failure reason.
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameTapjoyInitNotPerformed, "");
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "init", methodParams, methodArgs);
    }

    public static void loadOfferWall(String keywords){
        Object[] methodArgs = {keywords};
        Class<?>[] methodParams = {String.class};
        Class<?> clazz = getTapjoyOfferwallMediatorClass();
        if(clazz == null){
            // Uses the offerwall handler name with the same PROVIDER_NOT_INITIALIZED payload as
            // the other load methods.
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallLoadFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadOfferWall", methodParams, methodArgs);
    }

    public static boolean isOfferwallAvailable(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getTapjoyOfferwallMediatorClass();
        if(clazz == null){
            // false covers both a missing class and any failed invocation, since
            // invokeStaticMethodReturnBoolean also returns false on error.
            return false;
        }
        return ReflectionUtils.invokeStaticMethodReturnBoolean(clazz, "isOfferwallAvailable", methodParams, methodArgs);
    }

    public static void showOfferWall(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getTapjoyOfferwallMediatorClass();
        // Show calls on a missing class do nothing and send nothing to Unity.
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "showOfferWall", methodParams, methodArgs);
    }

    //Mopub

    public static void initMopub(String appKey, String data){
        Object[] methodArgs = {appKey, data};
        Class<?>[] methodParams = {String.class, String.class};
        Class<?> clazz = getMopubMediatorClass();

        if(clazz == null){
            // Mirrors initTapjoy: the Mopub not-performed handler is called with an empty payload.
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameMopubInitNotPerformed, "");
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "init", methodParams, methodArgs);
    }

    public static void grantConsent(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getMopubMediatorClass();
        // Consent calls go to the base class from getMopubMediatorClass, not to a format-specific
        // one, and do nothing if it is absent.
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "grantConsent", methodParams, methodArgs);
    }

    public static void revokeConsent(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getMopubMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "revokeConsent", methodParams, methodArgs);
    }

    public static void setBannerLayout(int x, int y, int width, int height){
        Object[] methodArgs = {x, y, width, height};
        Class<?>[] methodParams = {int.class, int.class, int.class, int.class};
        // Uses the Mopub banner class with four ints; the Amazon variant needs six.
        Class<?> clazz = getMopubBannerMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "setBannerLayout", methodParams, methodArgs);
    }

    public static void loadBanner(String adunitId, String keywords){
        Object[] methodArgs = {adunitId, keywords};
        Class<?>[] methodParams = {String.class, String.class};
        Class<?> clazz = getMopubBannerMediatorClass();
        if(clazz == null){
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadBanner", methodParams, methodArgs);
    }

    public static void setBannerKeywords(String keywords){
        Object[] methodArgs = {keywords};
        Class<?>[] methodParams = {String.class};
        Class<?> clazz = getMopubBannerMediatorClass();
        if(clazz == null){
            // A missing class is reported through the banner failure handler exactly as a failed
            // load would be.
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerFailed, reasonPayload);
            return;
        }
        // The reflective target is setNewKeywords, not setBannerKeywords; renaming either side
        // alone makes this call fail and only be logged.
        ReflectionUtils.invokeStaticMethod(clazz, "setNewKeywords", methodParams, methodArgs);
    }

    public static void hideBanner(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getMopubBannerMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "hideBanner", methodParams, methodArgs);
    }

    public static void fadeOutBanner(float duration){
        // The float is boxed to Float and unboxed by Method.invoke to match float.class;
        // fadeInBanner below does the same.
        Object[] methodArgs = {duration};
        Class<?>[] methodParams = {float.class};
        Class<?> clazz = getMopubBannerMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "fadeOutBanner", methodParams, methodArgs);
    }

    public static void fadeInBanner(float duration){
        Object[] methodArgs = {duration};
        Class<?>[] methodParams = {float.class};
        Class<?> clazz = getMopubBannerMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "fadeInBanner", methodParams, methodArgs);
    }

    public static void loadInterstitial(String keywords, String data){
        Object[] methodArgs = {keywords, data};
        Class<?>[] methodParams = {String.class, String.class};
        Class<?> clazz = getMopubInterstitialMediatorClass();
        if(clazz == null){
            // Same handler name and payload as loadInterstitialAmazon.
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialLoadFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadInterstitial", methodParams, methodArgs);
    }

    public static boolean isInterstitialAvailable(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getMopubInterstitialMediatorClass();
        // false covers both a missing class and any failed invocation.
        if(clazz == null){
            return false;
        }
        return ReflectionUtils.invokeStaticMethodReturnBoolean(clazz, "isInterstitialAvailable", methodParams, methodArgs);
    }

    public static void showInterstitial(){
        Object[] methodArgs = {};
        Class<?>[] methodParams = {};
        Class<?> clazz = getMopubInterstitialMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "showInterstitial", methodParams, methodArgs);
    }

    public static void loadRewarded(String keywords, String data, String id){
        // Three strings in the order keywords, data, id.
        Object[] methodArgs = {keywords, data, id};
        Class<?>[] methodParams = {String.class, String.class, String.class};
        Class<?> clazz = getMopubRewardedMediatorClass();
        if(clazz == null){
            String reasonPayload = MediatorFailureReason.PROVIDER_NOT_INITIALIZED.name();
            // Same handler name and payload as loadRewardedAmazon.
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedLoadFailed, reasonPayload);
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "loadRewarded", methodParams, methodArgs);
    }

    public static boolean IsRewardedAvailable(String id){
        Object[] methodArgs = {id};
        Class<?>[] methodParams = {String.class};
        Class<?> clazz = getMopubRewardedMediatorClass();
        if(clazz == null){
            return false;
        }
        // getMethod matches names case-sensitively, so the target must declare IsRewardedAvailable
        // with the capital I.
        return ReflectionUtils.invokeStaticMethodReturnBoolean(clazz, "IsRewardedAvailable", methodParams, methodArgs);
    }

    public static void showRewarded(String id, String rewardID){
        // Passes id then rewardID; a missing class is silent.
        Object[] methodArgs = {id, rewardID};
        Class<?>[] methodParams = {String.class, String.class};
        Class<?> clazz = getMopubRewardedMediatorClass();
        if(clazz == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(clazz, "showRewarded", methodParams, methodArgs);
    }

    //Dralatec
    public static void initDralatec(String incomeDralatecSecret, String iosKey){
        // Silent when the helper class is missing; the two strings go in the order
        // incomeDralatecSecret, iosKey.
        if(getDralatecHelperClass() == null){
            return;
        }
        // The second getDralatecHelperClass call returns the cached class and does no second lookup.
        ReflectionUtils.invokeStaticMethod(getDralatecHelperClass(), "init", new Class<?>[] {String.class, String.class}, new Object[] {incomeDralatecSecret, iosKey});
    }

    public static void setDralatecUserId(String userId){
        // Same guard as initDralatec; the lookup is cached, so the repeated getter call costs no
        // second Class.forName.
        if(getDralatecHelperClass() == null){
            return;
        }
        ReflectionUtils.invokeStaticMethod(getDralatecHelperClass(), "setUserId", new Class<?>[] {String.class}, new Object[] {userId});
    }

    //Utils
    public static int getDisplayWidth(){
        if(getDisplayUtilsClass() == null){
            // -1 is returned both when the class cannot be loaded and, through
            // invokeStaticMethodReturnInt, when the call fails, so a result of -1 means the width
            // is unknown whatever the cause.
            return -1;
        }
        return ReflectionUtils.invokeStaticMethodReturnInt(getDisplayUtilsClass(), "getDisplayWidth", new Class<?>[] {}, new Object[] {});
    }

    public static int getDisplayHeight(){
        // Same -1 rule as getDisplayWidth.
        if(getDisplayUtilsClass() == null){
            return -1;
        }
        return ReflectionUtils.invokeStaticMethodReturnInt(getDisplayUtilsClass(), "getDisplayHeight", new Class<?>[] {}, new Object[] {});
    }

    //Unity depending errors handling methods
    private static final String managingMethodNameBannerFailed = "HandleBannerFailed";
    /**
     * Handler names passed as the second argument to UnitySupport.invokeSendMessage; as static
     * final compile-time constants they may be referenced by the methods above their declaration.
     */
    private static final String managingMethodNameInterstitialLoadFailed = "HandleInterstitialLoadFailed";
    private static final String managingMethodNameRewardedLoadFailed = "HandleRewardedLoadFailed";
    private static final String managingMethodNameOfferwallLoadFailed = "HandleOfferwallLoadFailed";
    private static final String managingMethodNameTapjoyInitNotPerformed = "HandleTapjoyInitializationNotPerformed";
    private static final String managingMethodNameMopubInitNotPerformed = "HandleMopubInitializationNotPerformed";
}
