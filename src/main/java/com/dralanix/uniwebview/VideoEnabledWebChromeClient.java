package com.dralanix.uniwebview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen video view in the given container and hides it again, either when the
 * web view asks or when the page reports the end of the video (VideoEnabledWebView.notifyVideoEnd).
 */
public class VideoEnabledWebChromeClient extends WebChromeClient
{
    private final ViewGroup videoLayout;
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private boolean videoFullscreen;

    public VideoEnabledWebChromeClient(ViewGroup videoLayout)
    {
        this.videoLayout = videoLayout;
    }

    public boolean isVideoFullscreen()
    {
        return videoFullscreen;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback)
    {
        videoView = view;
        videoViewCallback = callback;
        videoFullscreen = true;
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView()
    {
        if (!videoFullscreen)
        {
            return;
        }
        videoFullscreen = false;
        videoLayout.removeView(videoView);
        videoLayout.setVisibility(View.GONE);
        videoView = null;
        if (videoViewCallback != null)
        {
            videoViewCallback.onCustomViewHidden();
            videoViewCallback = null;
        }
    }
}
