// Stand-in for the DraraTix ad SDK's fragment factory (the SDK is not rebuilt): hands the video URL
// to each VideoPlayerFragment it makes.
package com.draratix.android.sdk.videoplayer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public class VideoPlayerFragmentFactory extends FragmentFactory {
    private final String videoUrl;

    public VideoPlayerFragmentFactory(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        if (VideoPlayerFragment.class.getName().equals(className)) {
            return new VideoPlayerFragment(videoUrl);
        }
        return super.instantiate(classLoader, className);
    }
}
