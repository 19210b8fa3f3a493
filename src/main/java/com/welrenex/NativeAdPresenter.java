/*
 * Builds and shows a native ad for one ad instance, choosing a branch by the instance's concrete
 * type: InMobi, LoadedAd3, AppLovin (video or image), or a generic ad described only by its
 * property map. Each branch preloads images when the ad is not prepared or is render-only, and,
 * unless render-only, builds a NativeAdAssets bundle, inflates it into the host's native layout or
 * sets a view as content, and installs a click listener. Afterwards the instance is stored on the
 * host and impression URLs may fire; any failure is logged. For non-render-only runs, the loaded
 * ad's listener is then notified and a presented task is queued.
 */
package com.welrenex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.inmobi.ads.InMobiNative;
import com.welrenex.android.context.module.applovin.AppLovinRefreshedNativeAd;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.android.nativeads.NativeAdAssets;
import com.welrenex.android_lib.R;
import com.welrenex.engine.loader.LoadedAd;
import com.welrenex.sautils.sdk.ads.nativead.NativeAdDetails;
import com.welrenex.sautils.sdk.ads.nativead.saNativeAd;

import java.util.Arrays;
import java.util.Map;

public class NativeAdPresenter implements Runnable {

	public final AdClickTracker host;
	public final View container;
	/**
	 * Together with renderOnly it decides preloading: images are preloaded when prepared is false
	 * or renderOnly is true. For example, prepared=true with renderOnly=false skips preloading.
	 */
	public final boolean prepared;
	public final AdInstance4 adInstance;
	public final LoadedAd loadedAd;
	/**
	 * When true, the run only preloads and stores the instance on the host: no views, listeners,
	 * impressions, close notification or presented task.
	 */
	public final boolean renderOnly;

	public NativeAdPresenter(
			AdClickTracker host, 
			View container, 
			boolean prepared, 
			boolean renderOnly, 
			AdInstance4 adInstance, 
			LoadedAd loadedAd) {
		this.host = host;
		this.container = container;
		this.prepared = prepared;
		this.renderOnly = renderOnly;
		this.adInstance = adInstance;
		this.loadedAd = loadedAd;
	}

	@Override
	public void run() {

		AdClickTracker.getLogger().debug("doing posted " + container + " " + prepared + " " + renderOnly);

		try {
			LayoutParams containerParams =
			        new LayoutParams(
			                      LayoutParams.MATCH_PARENT,
			                      LayoutParams.MATCH_PARENT);
			// Branch order matters: each instanceof test is tried in turn, and anything that
			// matches none of them falls to the generic property-map branch.
			if (adInstance instanceof InMobiRefreshedNativeAd) {
				InMobiNative inmobi = ((InMobiRefreshedNativeAd) adInstance).getInMobiNative();
				
				if(!prepared || renderOnly) {
					ImageLoader.preload(
				        AdClickTracker.getContext(host), 
				        Arrays.asList(inmobi.getAdIconUrl(), inmobi.getAdIconUrl()),
				        AdClickTracker.getImageCache(host));
				}
				
				if(!renderOnly) {
					RelativeLayout layout = new RelativeLayout(AdClickTracker.getContext(host));
					layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	
				    // InMobi assets carry the title, description, landing URL and CTA text, with
				    // the icon URL in both image slots, no privacy icon and an empty privacy
				    // action. Clicks go to OnNativeClicked and privacy to InMobiPrivacyAction, and
				    // the ad is not marked as video.
				    NativeAdAssets assets =
				        new NativeAdAssets(
				            inmobi.getAdTitle(),
				            inmobi.getAdDescription(),
				            inmobi.getAdLandingPageUrl(),
				            inmobi.getAdCtaText(),
				            inmobi.getAdIconUrl(),
				            inmobi.getAdIconUrl(),
				            null,
				            "",
				            new OnNativeClicked(this, inmobi), new InMobiPrivacyAction(this),
				            false);
	
					// With a custom native layout, the assets are inflated into it and the InMobi
					// primary view is appended to the wrapper. Without one, only the primary view
					// is added and the wrapper becomes the host's content view.
					if (AdClickTracker.getNativeLayout(host) != null) {
		
					    NativeAdViewHolder2.
				        	inflate(
				        		AdClickTracker.getContext(host),
					            layout,
					            AdClickTracker.getNativeLayout(host),
					            assets,
		        				new NativeAdPrivacyRunnable(
									this, 
									assets),
		        				AdClickTracker.getAdView(host));
		
					    View view =
					        inmobi.getPrimaryViewOfWidth(
					            AdClickTracker.getContext(host),
					            null,
					            layout,
					            layout.getWidth());
						LayoutParams params =
							    new LayoutParams(
							        LayoutParams.MATCH_PARENT,
							        LayoutParams.WRAP_CONTENT);
						view.setLayoutParams(params);
					    layout.addView(
					        view,
					        params);
					} else {
						View view =
				                inmobi.getPrimaryViewOfWidth(
				                	AdClickTracker.getContext(host),
				                    null,
				                    layout,
				                    layout.getWidth());
						LayoutParams params =
							    new LayoutParams(
							        LayoutParams.MATCH_PARENT,
							        LayoutParams.WRAP_CONTENT);
						view.setLayoutParams(params);
					    layout.addView(
					        view,
					        params);
					    
					    AdClickTracker.setContentView(host, layout);
					}
					// In both cases the host's ad view receives the click listener built from the
					// same assets.
					AdClickTracker.getAdView(host).setOnClickListener(
	    				new NativeClickListener(
							this,
							assets));
				}
			} else if(adInstance instanceof LoadedAd3) {
				LoadedAd3 s = ((LoadedAd3)adInstance);
				
				saNativeAd ad = s.getNativeAd();
				Map map = s.getPropertyStates().toMap();
				
				NativeAdDetails attachFromAd; 
				
	            
				// When the property map carries STARTAPP_TAG_ID, ads are fetched for that tag;
				// otherwise the untagged list is used. Only the first ad is taken either way, so
				// an empty list throws and ends in the outer catch.
				if(map.get("STARTAPP_TAG_ID") != null) {
			    	AdClickTracker.getLogger().debug("getting native ads " + ((String) map.get("STARTAPP_TAG_ID")));

					attachFromAd = (NativeAdDetails) ad.getNativeAds((String) map.get("STARTAPP_TAG_ID")).get(0);
				} else {
					attachFromAd = (NativeAdDetails) ad.getNativeAds().get(0);
				}
				
				final NativeAdDetails copy = attachFromAd;
				
				// Preloading for this type covers the main image and the secondary image.
				if(!prepared || renderOnly) {
					ImageLoader.preload(
							AdClickTracker.getContext(host), 
							Arrays.asList(attachFromAd.getImageUrl(), attachFromAd.getSecondaryImageUrl()),
							AdClickTracker.getImageCache(host));
				}
				
				if(!renderOnly) {
					// The image view loads the main image from the host's image cache.
					// CENTER_INSIDE scales it down only when it does not fit.
					final ImageView imageView = new ImageView(AdClickTracker.getContext(host));
		        	ImageLoader.load(
	                        imageView,
	                        attachFromAd.getImageUrl(),
	                        AdClickTracker.getImageCache(host));
					LayoutParams layoutParams = new LayoutParams(
					        LayoutParams.MATCH_PARENT,
					        LayoutParams.WRAP_CONTENT);
					imageView.setLayoutParams(layoutParams);
					imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					
					// The image view is registered with the native ad object before the assets and
					// listeners are built.
					attachFromAd.registerViewForInteraction(imageView);
					
					saNativeAd.CampaignAction campaignAction = 
							attachFromAd.getCampaignAction();
					
					
					// These assets use the secondary image as icon and the main image as picture,
					// an empty landing URL and fixed "Install" CTA text. Clicks go to
					// CampaignClickHandler together with the ad and its campaign action.
					final NativeAdAssets assets = new NativeAdAssets(
							copy.getTitle(), 
							copy.getDescription(), 
							"", 
							"Install", 
							copy.getSecondaryImageUrl(), 
							copy.getImageUrl(), 
							null, 
							"", 
							new CampaignClickHandler(
									this, 
									attachFromAd,
        							campaignAction), new StartAppPrivacyAction(this), false);
        			
					// With a custom layout the image view is inflated into it; without one, the
					// image view itself becomes the host's content.
					if(AdClickTracker.getNativeLayout(host) != null) {
		        		NativeAdViewHolder2.
		        			inflate(
		        					AdClickTracker.getContext(host), 
		        					imageView, 
		        					
		        					AdClickTracker.getNativeLayout(host), 
		        					
		        					assets, 
		        					new NativeAdPrivacyRunnable(
		        							this, 
		        							assets), 
		        					
		        					AdClickTracker.getAdView(host));
		        	} else {
		        		AdClickTracker.setContentView(host, imageView);
		        	}
		        	AdClickTracker.getAdView(host).setOnClickListener(new StartAppClickListener(
		        			this,
							assets));
				}
			} else if(adInstance instanceof AppLovinRefreshedNativeAd) {
				final AppLovinNativeAd appLovin =
					((AppLovinRefreshedNativeAd)adInstance).getAppLovinNative();
				String mainImage = appLovin.getImageUrl();
				// A non-null, non-empty video URL selects the video path; otherwise the static
				// image path below is used.
				if(appLovin.getVideoUrl() != null && !appLovin.getVideoUrl().isEmpty()) {
					if(!prepared || renderOnly) {
						ImageLoader.preload(
								AdClickTracker.getContext(host), 
								Arrays.asList(appLovin.getIconUrl(), mainImage),
								AdClickTracker.getImageCache(host));
					}
					
					if(!renderOnly) {
						// The video view's prepared listener receives the AppLovin ad, completion
						// is routed to AdClose, and the video URI is set before the view is
						// attached anywhere.
						VideoView view = new VideoView(AdClickTracker.getContext(host));
						LayoutParams layoutParams = 
								new RelativeLayout.LayoutParams(
										LayoutParams.MATCH_PARENT,
										LayoutParams.WRAP_CONTENT);
						view.setLayoutParams(layoutParams);
						
						view.setOnPreparedListener(new AppLovinVideoPreparedListener(this, appLovin));
						
						view.setOnCompletionListener(new AdClose(this));

						view.setVideoURI(Uri.parse(appLovin.getVideoUrl()));
						
						// The view's params are then replaced with match-parent width and
						// wrap-content height params, overriding the RelativeLayout params set
						// above.
						containerParams =
						        new LayoutParams(
						                      LayoutParams.MATCH_PARENT,
						                      LayoutParams.WRAP_CONTENT);
						view.setLayoutParams(containerParams);

						
						// Video assets use an empty landing URL, the app's default CTA string, the
						// icon and the main image, and are flagged as video. The privacy runnable
						// passed to inflate is taken from these assets rather than a new
						// NativeAdPrivacyRunnable.
						final NativeAdAssets assets = new NativeAdAssets(
								appLovin.getTitle(), 
								appLovin.getDescriptionText(), 
								"", 
								AdClickTracker.getContext(host).getString(R.string.welrenex_native_default_cta_text), appLovin.getIconUrl(), 
								mainImage, 
								null, 
								"", new NativeAdClickTask(this, appLovin), new AppLovinVideoPrivacyAction(this), true);
	        			
						if(AdClickTracker.getNativeLayout(host) != null) {
			        		NativeAdViewHolder2.
			        			inflate(
			        					AdClickTracker.getContext(host), 
			        					view, 
			        					
			        					AdClickTracker.getNativeLayout(host), 
			        					
			        					assets, 
			        					assets.getPrivacyRunnable(), 
			        					
			        					AdClickTracker.getAdView(host));
			        	} else {
			        		AdClickTracker.setContentView(host, view);
			        	}
			        	AdClickTracker.getAdView(host).setOnClickListener(new NativeAdClickListener(
			        			this,
								assets));
					}
		        	
		        	
				} else {

					if(!prepared || renderOnly) {
						ImageLoader.preload(
								AdClickTracker.getContext(host), 
								Arrays.asList(appLovin.getIconUrl(), appLovin.getImageUrl()),
								AdClickTracker.getImageCache(host));
					}
					if(!renderOnly) {
						final ImageView imageView = new ImageView(AdClickTracker.getContext(host));
						LayoutParams layoutParams = new LayoutParams(
						        LayoutParams.MATCH_PARENT,
						        LayoutParams.WRAP_CONTENT);
						imageView.setLayoutParams(layoutParams);
			        	ImageLoader.load(
		                        imageView,
		                        appLovin.getImageUrl(),
		                        AdClickTracker.getImageCache(host));
					
						// Image assets use a null landing URL and the ad's own CTA text, and are
						// not flagged as video; the privacy runnable is a new
						// NativeAdPrivacyRunnable.
						final NativeAdAssets assets = new NativeAdAssets(
								appLovin.getTitle(), 
								appLovin.getDescriptionText(), 
								null, 
								appLovin.getCtaText(),
								appLovin.getIconUrl(), 
								mainImage, 
								null, 
								"", 
								new NativeAdClickRunner(
										this, 
										appLovin), new AppLovinPrivacyAction(this), false);

			        	
						if(AdClickTracker.getNativeLayout(host) != null) {
			        		NativeAdViewHolder2.
			        			inflate(
			        					AdClickTracker.getContext(host), 
			        					imageView, 
			        					
			        					AdClickTracker.getNativeLayout(host), 
			        					
			        					assets, 
			        					new NativeAdPrivacyRunnable(
			        							this, 
			        							assets),
			        					
			        					AdClickTracker.getAdView(host));
			        	} else {
			        		AdClickTracker.setContentView(host, imageView);
			        	}
			        	AdClickTracker.getAdView(host).setOnClickListener(new NativeAdClickListener2(
			        			this,
								assets));
					}
				}
				
			}else {
				
				ObservableStringMap sm = adInstance.getPropertyStates();
				
				// Every text and URL comes from the instance's property map by a fixed key;
				// missing ones fall back to defaults only when the assets are built.
				String title = adInstance.getPropertyStates().getProperty("NATIVE_TITLE_PROPERTY");
				String text = adInstance.getPropertyStates().getProperty("NATIVE_TEXT_PROPERTY");
				
				String ctaUrl = adInstance.getPropertyStates().getProperty("NATIVE_CALL_TO_ACTION_PROPERTY");
				String ctaText = adInstance.getPropertyStates().getProperty("NATIVE_CALL_TO_ACTION_TEXT_PROPERTY");
				
				String iconUrl = adInstance.getPropertyStates().getProperty("NATIVE_ICON_PROPERTY");
				String mainImage = adInstance.getPropertyStates().getProperty("MAIN_IMAGE_PROPERTY");

				String privacyIcon = adInstance.getPropertyStates().getProperty("NATIVE_PRIVACY_ICON_PROPERTY");
				String privacyAction = adInstance.getPropertyStates().getProperty("NATIVE_PRIVACY_ACTION_PROPERTY");
				
				String nativeVideo = adInstance.getPropertyStates().getProperty("IS_NATIVE_VIDEO");
				
				boolean isVideo = false;
				
				try {
					// parseBoolean yields true only for "true" in any case, so a missing or other
					// IS_NATIVE_VIDEO value means not video.
					isVideo = Boolean.parseBoolean(nativeVideo);
				} catch(Exception e) {
					AdClickTracker.getLogger().debug("CANT PARSE IS_NATIVE_VIDEO");
				}
				
				if(!prepared || renderOnly) {
					ImageLoader.preload(
	                        AdClickTracker.getContext(host), 
	                        Arrays.asList(
	                                iconUrl,mainImage),
	                        AdClickTracker.getImageCache(host));
				}
				
				if(!renderOnly) {
					
					// The start time is captured here and handed to ElapsedTimeValue, which the
					// resolver uses when it fills in macro values.
					final long startTime = System.currentTimeMillis();
					
					MacroResolver resolver = 
				        new MacroResolver(
				                adInstance.getPropertyStates().toMap(),
				            new ElapsedTimeValue(this, startTime));
									
					// Defaults are title "nativeTitle", text "nativeText", a fixed fallback
					// address for the CTA and privacy URLs, the app's default CTA string, and ""
					// for the main image. The icon and privacy icon pass through even when null.
					// The click runnable gets the raw CTA URL with the resolver and property map,
					// and PrivacyUrlAction gets the raw privacyAction value.
					final NativeAdAssets assets = new NativeAdAssets(
							title == null ? "nativeTitle" : title, 
							text == null ? "nativeText" : text, 
							ctaUrl == null ? "http://www.google.com" : ctaUrl, 
							ctaText == null ? AdClickTracker.getContext(host).getString(R.string.welrenex_native_default_cta_text) : ctaText, 
                    		iconUrl, 
							mainImage == null ? "" : mainImage, 
							privacyIcon, 
							privacyAction == null ? "http://www.google.com" : privacyAction, 
							new OpenLandingPageRunnable(
									this, 
									ctaUrl, 
									resolver, 
									sm), new PrivacyUrlAction(
											this, 
											privacyAction), isVideo);

					// Unlike the other branches, this one inflates into, or sets as content, the
					// container passed to the constructor.
					if(AdClickTracker.getNativeLayout(host) != null) {
						NativeAdViewHolder2.
							inflate(
									AdClickTracker.getContext(host), 
									container, 
									
									AdClickTracker.getNativeLayout(host), 
									
									assets, 
									assets.getPrivacyRunnable(), 
									
									AdClickTracker.getAdView(host));
					} else {
						AdClickTracker.setContentView(host, container);
					}

					AdClickTracker.getAdView(host).setOnClickListener(new NativeAdClickListener3(this,
						assets));
		
				}
				
			}
			
            AdClickTracker.getLogger().debug("ad instance " + adInstance);

			// The instance is stored on the host for every branch, render-only included, provided
			// nothing above threw.
			AdClickTracker.setAdInstance(host, adInstance);
			
		    // Impressions fire only for non-render-only runs whose
		    // IMPRESSIONS_ON_NATIVE_PRESENTATION_SHOW property equals "true" ignoring case: "TRUE"
		    // fires, while "yes" or a missing property does not.
		    if(!renderOnly && "true".equalsIgnoreCase(
		            adInstance.getPropertyStates().getProperty("IMPRESSIONS_ON_NATIVE_PRESENTATION_SHOW"))) {
    			
    			final long startTime = System.currentTimeMillis();
    			
    			MacroResolver resolver = 
    						new MacroResolver(
    							adInstance.getPropertyStates().toMap(), 
    							new ElapsedTimeValue(this, startTime));
				    
				// Impression URLs are read from the property map, resolved with a fresh start
				// time, and loaded with the engine's user agent.
				TrackingUrls trackingUrls = new TrackingUrls(adInstance.getPropertyStates().toMap());

				WebViewLoader.load(
					new NetworkChecker(
							AdClickTracker.getContext(host)), 
						
							resolver.resolve(trackingUrls.getImpressionUrls()),
							
							AdClickTracker.getEngine(host).getUserAgent());
    		}

		} catch(Throwable e) {
			
			// Any throwable from the branches or impressions is only logged, so the close
			// notification below still runs.
			AdClickTracker.getLogger().error("ERROR: " + e.getMessage(), e);
		}
		
		// This block sits outside the try. For non-render-only runs the listener's onAdClosed gets
		// the container's spec even when rendering failed, and AdPresentedTask is queued on the
		// small shared pool; an exception here is not caught.
		if(!renderOnly) {
			AdClickTracker.getLogger().debug("present ad " + AdClickTracker.getCurrentAd(host));
			
	        loadedAd.getRefreshedAd().getLoadedParams().getListener().onAdClosed(
	        		host.getAdContainer().getSpec());
	        
	        ThreadPools.getInstance().getSmallPool().execute(new AdPresentedTask(this));
		}
		
	}

}
