// Stand-in for the DraraTix ad SDK's video player fragment (the SDK is not rebuilt): plays the URL
// in a plain VideoView.
package com.draratix.android.sdk.videoplayer;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class VideoPlayerFragment extends Fragment {
    public final String videoUrl;

    public VideoPlayerFragment(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView videoView = new VideoView(inflater.getContext());
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
        return videoView;
    }
}
