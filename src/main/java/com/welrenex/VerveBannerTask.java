/*
 * Runnable that requests one banner. It copies the request parameters into an observable map,
 * builds a RelativeLayout on the loader's context holding a new AdView sized from dp to pixels and
 * aligned to the bottom, and starts the load with a VerveBannerListener that receives this task,
 * the view, the container and the map.
 */
package com.welrenex;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.zenlebex.models.AdSize;
import com.zenlebex.views.AdView;

import java.util.HashMap;
import java.util.Map;

public class VerveBannerTask implements Runnable {
    public final AdSize size;
    public final VerveAdLoader loader;
    public final String adUnitId;
    public final Map params;
    public final Activity activity;
    public final BaseQueue queue;

    public VerveBannerTask(VerveAdLoader loader, Map params, Activity activity, AdSize size, String adUnitId, BaseQueue queue) {
        this.loader = loader;
        this.params = params;
        this.activity = activity;
        this.size = size;
        this.adUnitId = adUnitId;
        this.queue = queue;
    }

    @Override
    public void run() {
        VerveAdLoader.getLog().log("verve banner doing request");


        // The copy means changes made through the observable map leave the caller's params
        // unchanged.
        final ObservableStringMap observableMap = new ObservableStringMap(new HashMap<>(params));

        RelativeLayout container = new RelativeLayout(VerveAdLoader.getContext(loader));
        final AdView adView = new AdView(activity);

        // The AdSize width and height are in dp and are converted with the activity's resources.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                DimensionUtil.dpToPx(activity.getResources(), size.getWidth()), DimensionUtil.dpToPx(activity.getResources(), size.getHeight()));

        layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(adView, layout);

        adView.setAdSize(size);

        // With auto-show off, loading alone does not display the banner.
        adView.setAutoShowOnLoad(false);
        adView.load(adUnitId, new VerveBannerListener(this, adView, container, observableMap));
    }
}
