/*
 * Hosts a video player screen: onCreate and onDestroy each check DexBridge.isSDKEnabled and, when
 * it passes, wrap the real work in onCreateInternal or onDestroyInternal between StartTimeStats
 * start and stop measurements. onCreateInternal reads the video URL extra, installs a
 * VideoPlayerFragmentFactory built from it, then adds one VideoPlayerFragment to the layout.
 * Construction is timed too: the no-argument constructor starts a measurement before the
 * superclass constructor runs, and the init block stops it. Touch events go to DetectTouchUtils
 * before normal dispatch.
 */
package com.draratix.android.sdk.videoplayer

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.draratix.android.R
import com.draratix.android.sdk.utility.DraraTixLog
import com.safedk.android.analytics.StartTimeStats
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class DraraTixVideoPlayerActivity private constructor(startTimeStats: StartTimeStats) : FragmentActivity(), CoroutineScope {

    @JvmField
    var coroutineScope: CoroutineScope = MainScope()
    @JvmField
    var skipFirstResume = true

    init {
        // Ends the measurement begun in startConstructorMeasure; init runs after the superclass
        // constructor, so the measured span includes it.
        startTimeStats.stopMeasure("Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;-><init>()V")
    }

    constructor() : this(startConstructorMeasure())

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DexBridge.isSDKEnabled("com.draratix")
        DetectTouchUtils.activityOnTouch(me)
        return super.dispatchTouchEvent(me)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("DraraTix|SafeDK: Execution> Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;->onCreate(Landroid/os/Bundle;)V")
        // Even on this early exit super.onCreate is called before finish, because the platform
        // throws if an activity's onCreate skips the superclass call.
        if (!DexBridge.isSDKEnabled("com.draratix")) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        val startTimeStats = StartTimeStats.getInstance()
        startTimeStats.startMeasure("com.draratix",
            "Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;->onCreate(Landroid/os/Bundle;)V")
        onCreateInternal(savedInstanceState)
        startTimeStats.stopMeasure("Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;->onCreate(Landroid/os/Bundle;)V")
    }

    fun onCreateInternal(savedInstanceState: Bundle?) {
        // A missing extra gives null here, which finishes the activity below without adding a
        // fragment.
        val videoUrl = getStringExtraSafely(intent,"com.draratix.android.VIDEO_URL")
        if (videoUrl == null) {
            DraraTixLog.d("URL argument was not passed to DraraTixVideoPlayerActivity")
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // The factory must be set before super.onCreate, because super.onCreate restores saved
        // fragments through the fragment manager's factory.
        supportFragmentManager.fragmentFactory = VideoPlayerFragmentFactory(videoUrl)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            finish()
        }
        setContentView(R.layout.draratix_video_layout)
        var videoPlayerFragment =
            supportFragmentManager.findFragmentByTag(VideoPlayerFragment::class.java.simpleName) as VideoPlayerFragment?
        if (videoPlayerFragment == null) {
            // The fragment is created through the custom factory, so a new fragment is built the
            // same way as a restored one.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(VideoPlayerFragment::class.java.classLoader!!,VideoPlayerFragment::class.java.name)
            supportFragmentManager.beginTransaction()
                .add(R.id.draratix_video_player_parent, fragment, VideoPlayerFragment::class.java.simpleName)
                .commit()
            videoPlayerFragment = fragment as VideoPlayerFragment
        }
    }

    public override fun onPause() {
        super.onPause()
        if (!isFinishing) {
            launch { }
        }
    }

    /**
     * Skip the first time, since it's not really a resume on the first time.
     */
    public override fun onResume() {
        super.onResume()
        if(skipFirstResume) {
            skipFirstResume = false
        } else {
            launch { }
        }
    }

    public override fun onDestroy() {
        Logger.d("DraraTix|SafeDK: Execution> Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;->onDestroy()V")
        if (!DexBridge.isSDKEnabled("com.draratix")) {
            super.onDestroy()
            return
        }
        val startTimeStats = StartTimeStats.getInstance()
        startTimeStats.startMeasure("com.draratix",
            "Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;->onDestroy()V")
        onDestroyInternal()
        startTimeStats.stopMeasure("Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;->onDestroy()V")
    }

    fun onDestroyInternal() {
        // On the enabled path, onDestroy reaches FragmentActivity.onDestroy only through this
        // call.
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getStringExtraSafely(intent: Intent?, name: String?): String? {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getStringExtra(Ljava/lang/String;)Ljava/lang/String;")
            if (intent == null) {
                return DexBridge.generateEmptyObject("Ljava/lang/String;") as String?
            }
            return intent.getStringExtra(name)
        }

        // Runs before the superclass constructor, as the argument of the delegating constructor call.
        private fun startConstructorMeasure(): StartTimeStats {
            Logger.d("DraraTix|SafeDK: Execution> Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;-><init>()V")
            val startTimeStats = StartTimeStats.getInstance()
            Logger.d("DraraTix|SafeDK: Execution> Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;-><init>()V")
            // The measurement started here is closed by the stopMeasure call in the init block.
            DexBridge.startMeasureIfSDKEnabled("com.draratix|Lcom/draratix/android/sdk/videoplayer/DraraTixVideoPlayerActivity;-><init>()V")
            return startTimeStats
        }
    }
}
