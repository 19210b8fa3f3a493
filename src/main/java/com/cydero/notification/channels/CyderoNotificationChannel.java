package com.cydero.notification.channels;

import android.app.NotificationManager;

/**
 * One notification channel's settings: the two default channels, or an entry of the JSON array in
 * res/raw/notification_channels (read by Gson, field names as the keys), e.g.
 * {"id": "offers", "name": "Offers", "importance": 4, "enableVibration": true}.
 * Keys left out keep the defaults below.
 */
public class CyderoNotificationChannel {
    private String id;
    private String name;
    private int importance = NotificationManager.IMPORTANCE_DEFAULT;
    private String description;
    private boolean enableLights;
    private int lightColor;
    private boolean enableVibration;
    private long[] vibrationPattern;
    private String groupId;
    private int lockscreenVisibility = NotificationManager.VISIBILITY_NO_OVERRIDE;
    private boolean bypassDnd;
    private boolean showBadge = true;

    /** For Gson, so that the defaults above apply. */
    private CyderoNotificationChannel() {
    }

    public CyderoNotificationChannel(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public int getImportance() { return importance; }

    public String getDescription() { return description; }

    public boolean isEnableLights() { return enableLights; }

    public int getLightColor() { return lightColor; }

    public boolean isEnableVibration() { return enableVibration; }

    public long[] getVibrationPattern() { return vibrationPattern; }

    public String getGroupId() { return groupId; }

    public int getLockscreenVisibility() { return lockscreenVisibility; }

    public boolean isBypassDnd() { return bypassDnd; }

    public boolean isShowBadge() { return showBadge; }
}
