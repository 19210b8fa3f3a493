// Stand-in for Airship's push message (see UAirship): the push's bundle, with its alert text under
// "alert" and its actions as a JSON object under "actions".
package com.urbanairship.push;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString("alert");
    }

    public Map<String, Object> getActions() {
        Map<String, Object> actions = new LinkedHashMap<String, Object>();
        String json = pushBundle.getString("actions");
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    actions.put(name, object.get(name));
                }
            } catch (JSONException ignored) {
            }
        }
        return actions;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    @Override
    public String toString() {
        return pushBundle.toString();
    }
}
