package com.welrenex;

/**
 * One row of a list box: its text, enabled flag and id.
 */
public class AdItem {

    public final String title;
    public final int enabled;
    public final int id;

    public AdItem(String title, int enabled, int id) {
        this.title = title;
        this.enabled = enabled;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
