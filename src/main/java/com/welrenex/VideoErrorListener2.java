/*
 * Media player error handler that applies the stored callback with null and shows a long ERROR
 * WITH VIDEO toast. It returns false, which MediaPlayer treats as unhandled, so the completion
 * listener is then called.
 */
package com.welrenex;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

public class VideoErrorListener2 implements MediaPlayer.OnErrorListener {

	public final VideoAdPlayer owner;
	public final ResultCallback callback;
	public final Context context;

	@Override
	public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
		callback.apply(null);
		Toast.makeText(context, "ERROR WITH VIDEO", Toast.LENGTH_LONG).show();
		return false;
	}

	public VideoErrorListener2(VideoAdPlayer owner2, ResultCallback callback2, Context context2) {
		owner = owner2;
		callback = callback2;
		context = context2;
	}

}
