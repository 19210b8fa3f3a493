package com.welrenex.sautils.sdk.ads.nativead;

import android.content.Context;

import com.welrenex.sautils.sdk.adsbase.Ad;
import com.welrenex.sautils.sdk.adsbase.adlisteners.AdLoadingNotifier;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;
import com.welrenex.sautils.sdk.adsbase.model.GetAdRequest;
import com.welrenex.sautils.sdk.json.JsonAdLoader;

/**
 * 
 * loader native api ads.
 *
 */
public final class NativeAdLoader extends JsonAdLoader {

	private NativeAdPreferences nativePreferences;
	
	/**
	 * 
	 * @param context of current activity environment
	 * @param parent of created ad
	 * @param adPreferences for this ad
	 * @param adLoadingNotifier part, which received notification of ad loading status 
	 * @param nativePreferences image size and number of ads
	 */
	public NativeAdLoader(Context context, Ad parent, AdPreferences adPreferences, 
			AdLoadingNotifier adLoadingNotifier, NativeAdPreferences nativePreferences) {
		super(context, parent, adPreferences, adLoadingNotifier, AdPreferences.Placement.INAPP_NATIVE);
		// Must not be null, since buildAdRequest reads it without a check.
		this.nativePreferences = nativePreferences;
	}

	@Override
	protected final void onAdReceived(Ad serverAdResponse) {
		// Nothing to do in here
	}

	@Override
	protected final GetAdRequest buildAdRequest() {
		
		GetAdRequest ret = super.buildAdRequest();
		// A null base request is passed straight back, so no native settings are applied.
		if (ret == null) {
			return null;
		}
		
		// Set num ads requested
		ret.setAdsNumber(nativePreferences.getAdsNumber());
		
		// Set image ratio and sizes
		if (nativePreferences.getImageSize() != null) {
			// An explicit image size wins. The primary and secondary image fields are then left
			// unset.
			ret.setWidth(nativePreferences.getImageSize().getWidth());
			ret.setHeight(nativePreferences.getImageSize().getHeight());
		} else {
			// Fall back to primary and secondary image sizes, 2 when unset
			int primary = nativePreferences.getPrimaryImageSize();
			// -1 means unset and becomes 2, sent as a string. The secondary size follows the same
			// rule.
			primary = primary == -1 ? 2 : primary;
			ret.setPrimaryImg(Integer.toString(primary));
			
			int secondary = nativePreferences.getSecondaryImageSize();
			secondary = secondary == -1 ? 2 : secondary;
			ret.setSecondaryImg(Integer.toString(secondary));
		}
		
		// Request content ads if preferred
		if (nativePreferences.isContentAd()) {
			// Only set when true, so false leaves the request's own default.
			ret.setContentAd(nativePreferences.isContentAd());
		}
		
		return ret;
	}
}
