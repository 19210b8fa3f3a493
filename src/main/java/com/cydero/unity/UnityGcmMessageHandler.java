/*
 * Handles GCM intents passed on by a wakeful broadcast receiver. The extras of each data message
 * are turned into a JSON object and sent to the Unity "CyderoPlatform" object, or queued until
 * setUnityReady sends the queue. If notifications are enabled and the app is in the background, a
 * "Message" extra that holds JSON is also shown as a system notification through
 * LocalNotificationManager. The wake lock is released at the end of every intent.
 */
package com.cydero.unity;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.cydero.notifications.LocalNotificationManager;
import com.cydero.platform.ActivityManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityGcmMessageHandler extends IntentService {

	public UnityGcmMessageHandler() {
		super("UnityGcmMessageHandler");
	}

	/**
	 * Defaults to true, so notifications are shown until this is turned off.
	 */
	private static boolean isNotificationEnabled = true;

	public static void setIsNotificationEnabled(boolean enabled) {
		isNotificationEnabled = enabled;
	}

	/**
	 * Access is synchronized on the list itself. It holds JSON strings received before Unity was
	 * ready, in arrival order.
	 */
	private static List<String> pendingNotificationsForUnity = new ArrayList<String>();

	private static boolean isUnityReady = false;

	/**
	 * Sends the queued messages in order and then empties the list. The flag is already set, so
	 * later messages skip the queue and go straight to Unity.
	 */
	public static void setUnityReady() {
		isUnityReady = true;
		synchronized (pendingNotificationsForUnity) {
			for (String pending : pendingNotificationsForUnity) {
				UnitySupport.invokeSendMessage("CyderoPlatform", "HandleNativeRemoteNotificationData", pending);
			}
			pendingNotificationsForUnity.clear();
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm.getMessageType(intent);

		Bundle extras = intent.getExtras();

		// Non-data message types and empty extras skip all processing but still reach the
		// wake-lock release at the end.
		if (extras != null && !extras.isEmpty()) {
			if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				JSONObject rootJson = new JSONObject();
				Set<String> keys = extras.keySet();
				for (String key : keys) {
					try {
						Object value = extras.get(key);
						// A key whose value fails to convert is logged and left out; the other
						// keys are still sent.
						rootJson.put(key, wrap(value));
					} catch (JSONException ex) {
						Log.e("UnityGcmMessageHandler", "Error packaging JSON from gcm message:" + ex.getMessage());
					}
				}

				if (isUnityReady) {
					UnitySupport.invokeSendMessage("CyderoPlatform", "HandleNativeRemoteNotificationData", rootJson.toString());
				} else {
					synchronized (pendingNotificationsForUnity) {
						pendingNotificationsForUnity.add(rootJson.toString());
					}
				}

				// The system notification is shown only in the background; in the foreground, only
				// the Unity message above is delivered.
				if (isNotificationEnabled) {
					if (!ActivityManager.getInstance().isInForeground()) {
						String message = extras.getString("Message");
						if (message != null) {
							try {
								JSONObject messageJson = new JSONObject(message);
								Context context = getApplication();
								String title;
								// The title comes from "AndroidTitle" when present, otherwise from
								// the app's label resource.
								if (messageJson.has("AndroidTitle")) {
									title = messageJson.getString("AndroidTitle");
								} else {
									int stringId = context.getApplicationInfo().labelRes;
									title = context.getString(stringId);
								}

								String text = null;
								// "AndroidText" takes priority over "Text"; with neither, no
								// notification is created.
								if (messageJson.has("AndroidText")) {
									text = messageJson.getString("AndroidText");
								} else if (messageJson.has("Text")) {
									text = messageJson.getString("Text");
								}
								if (text != null) {
									Log.d("UnityGcmMessageHandler", "Creating notification from game-specific GCM message");
									LocalNotificationManager.createNotification(context, title, text);
								}
							} catch (JSONException ex) {
								Log.d("UnityGcmMessageHandler", "Unable to parse Message element of received GCM message - ignoring");
							}
						}
					}
				}
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		UnityGcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/**
	 * Converts a Bundle value into something JSON can hold. Null becomes JSONObject.NULL,
	 * collections become JSONArrays, and arrays become JSONArrays with each element converted the
	 * same way. Maps become JSONObjects, boxed primitives and strings pass through unchanged, and
	 * other java.* types become their toString() text. Anything else, or any exception, gives
	 * null, and putting a null value leaves the key out of the JSON.
	 */
	private Object wrap(Object value) {
		if (value == null) {
			return JSONObject.NULL;
		}
		if (value instanceof JSONArray || value instanceof JSONObject) {
			return value;
		}
		if (value.equals(JSONObject.NULL)) {
			return value;
		}
		try {
			if (value instanceof Collection) {
				return new JSONArray((Collection) value);
			} else if (value.getClass().isArray()) {
				JSONArray result = new JSONArray();
				int length = Array.getLength(value);
				for (int i = 0; i < length; ++i) {
					result.put(wrap(Array.get(value, i)));
				}
				return result;
			}
			if (value instanceof Map) {
				return new JSONObject((Map) value);
			}
			if (value instanceof Boolean ||
					value instanceof Byte ||
					value instanceof Character ||
					value instanceof Double ||
					value instanceof Float ||
					value instanceof Integer ||
					value instanceof Long ||
					value instanceof Short ||
					value instanceof String) {
				return value;
			}
			if (value.getClass().getPackage().getName().startsWith("java.")) {
				return value.toString();
			}
		} catch (Exception ignored) {
		}
		return null;
	}
}
