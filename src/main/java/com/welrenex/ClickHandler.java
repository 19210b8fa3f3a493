package com.welrenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.welrenex.imd.MraidInterface;

/**
 * On a video click with a click URL, this pauses playback and covers the layout with a black view
 * and a loading view. It then opens the URL.
 */
public class ClickHandler implements ResultCallback<Void, ClickCoordinatesEngine.ClickPoints> {

    public final PostDownloadTask owner;

    public ClickHandler(final PostDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public Void apply(final ClickCoordinatesEngine.ClickPoints input) {
        try {

            // With a null or empty clickUrl nothing happens, not even the click report.
            if (owner.source.clickUrl != null && !owner.source.clickUrl.equals("")) {
                // The click tracker is switched off before any other step.
                MraidInterface.getClickTracker(owner.source.mraid).setEnabled(false);

                MraidInterface.getLogger().debug("Video clicked");
                MraidInterface.getAdListener(owner.source.mraid).adClicked();

                if (MraidInterface.getVideoHolder(owner.source.mraid).getPlayer().isPlaying()) {
                    MraidInterface.getVideoHolder(owner.source.mraid).getPlayer().pause();
                }

                RelativeLayout loading = (RelativeLayout) new LoadingViewFactory(MraidInterface.getContext(owner.source.mraid)).createLoadingView();
                RelativeLayout blank = new RelativeLayout(MraidInterface.getContext(owner.source.mraid));
                blank.setBackgroundColor(Color.BLACK);


                MraidInterface.getRootLayout(owner.source.mraid).addView(blank);

                // This view is added after the black one, so the loading view sits on top of it.
                MraidInterface.getRootLayout(owner.source.mraid).addView(loading);

                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.source.clickUrl));
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (!(MraidInterface.getContext(owner.source.mraid) instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                }

                // The activity starts 100 ms later on the main thread, after the overlay views
                // have been added.
                new MainHandler().postDelayed(new ActivityStarter(this, intent), 100L);
            }
        } catch (final Throwable e) {
            // Any failure is logged, and the callback still returns null.
            MraidInterface.getLogger().error("ERROR", e);
        }
        return null;
    }

}
