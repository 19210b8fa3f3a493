/*
 * Shows each key-value pair as a two-line, non-clickable list row, with the value as the large
 * black title and the key as the smaller gray subtitle.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class ReportListAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    private ArrayList<String> titles;
    private ArrayList<String> subtitles;
    private ViewHolder holder;

    public ReportListAdapter(Context context, KeyValueList data) {
        // The key list is the adapter's item list and so sets the row count; getView reads titles
        // from the values and subtitles from the keys at the same position.
        super(context, android.R.layout.simple_list_item_2, data.getKeys());
        this.titles = data.getValues();
        this.subtitles = data.getKeys();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View view, ViewGroup root) {
        // New rows are inflated and get a ViewHolder stored as their tag; recycled rows reuse that
        // tag and skip findViewById.
        if (view == null) {
            view = this.inflater.inflate(android.R.layout.simple_list_item_2, root, false);
            this.holder = new ViewHolder();
            this.holder.titleView = view.findViewById(android.R.id.text1);
            this.holder.subtitleView = view.findViewById(android.R.id.text2);
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }

        this.holder.titleView.setText(this.titles.get(position));
        this.holder.titleView.setTextColor(Color.BLACK);
        this.holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        this.holder.subtitleView.setText(this.subtitles.get(position));
        this.holder.subtitleView.setTextColor(Color.GRAY);
        this.holder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        view.setClickable(false);
        return view;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    static final class ViewHolder {
        TextView titleView;
        TextView subtitleView;
    }
}
