package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ads.Accessor;
import com.dralatec.traceback.ads.AdTracker;
import com.dralatec.traceback.ads.ClassInfo;
import com.dralatec.traceback.ads.ClassMatcher;
import com.dralatec.traceback.ads.FieldFilter;
import com.dralatec.traceback.ads.StringCallback;
import com.dralatec.traceback.ads.VoidCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK's core offers to its connectors, bridges and scripts.
 */
public interface IAgent {
    String getFirstString(Class<?> type, String prefix);

    Accessor<?> getFirstFieldOfType(Class<?> owner, Class<?> type);

    // The fields of a class that a matcher accepts (the Vungle bridges read the SDK's key from them).
    java.util.List<java.lang.reflect.Field> getFields(Class<?> owner, ClassMatcher matcher);

    <T> T getObject(Class classType, Object instance, ClassMatcher matcher, T defaultValue);

    <T> Accessor<T> hook(Object target, FieldFilter filter);

    ClassMatcher.Builder createFieldDefBuilder();

    ClassInfo.Builder createMethodDefBuilder();

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void replaceOnMediaPreparedListener(Object target, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaCompletionListener(Object target, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaInfoListener(Object target, MediaPlayer.OnInfoListener listener);

    MediaPlayer getMediaPlayer(VideoView videoView);

    boolean isViewVisible(View view);

    void setupFrameListener(VoidCallback callback);

    void removeFrameListener(VoidCallback callback);

    JSONObject copyJSONObject(JSONObject source);

    JSONObject copyJSONObject(JSONObject source, boolean deep);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject data, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray patterns);

    boolean matchesOne(String value, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    boolean hasImpExtra(JSONObject data);

    AdTracker getAdEventSender();

    Handler getConnectorHandler();

    String getWebViewJs(String path, String file, StringCallback callback);

    String getConfig(String path, String file, StringCallback callback);

    JSONObject getCommonConfig();

    long currentTimeInMilis();

    JSONObject getLastTouch();

    Activity getCurrentActivity();

    void sendErrorForIntegration(String logTag, String tag, String errorSource, Throwable error);

    void sendErrorForIntegration(String logTag, String tag, String errorLevel, Throwable error, JSONObject message, boolean showDialog);
}
