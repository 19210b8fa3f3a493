/*
 * Shows incoming JSON payloads as log records in an overlay placed on an activity's content view,
 * and opens a dialog listing a record's detail when the overlay reports one back through onResult.
 * One PayloadConfig feeds both the JsonFieldFilter that screens payloads and the PayloadParser
 * that turns them into ParsedEvent values. display can be called from any thread because it only
 * posts work to the shared main-thread handler. attach must run before display: until it has
 * created the overlay, payloads are dropped. onResult only shows a dialog while an activity is
 * attached.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

public final class DialogController implements ResultCallback
{
    private static Handler mainHandler;

    private PayloadParser settings;
    private JsonFieldFilter validator;
    HistoryPanel overlayView;

    private Activity activity;

    public DialogController(JSONObject obj) {
        PayloadConfig configuration = new PayloadConfig(obj);
        this.settings = new PayloadParser(configuration);
        this.validator = new JsonFieldFilter(configuration);
    }

    // Filters and parses the payload, then hands the record to the overlay view on the main thread.
    public final void display(JSONObject obj) {
        // The filter only drops payloads when it is inverted. An inverted filter keeps only
        // matching payloads, and a non-inverted one lets every payload through unchecked.
        if (this.validator.isInverted() && !this.validator.matches(obj)) {
            obj = null;
        }
        if (obj != null) {
            final ParsedEvent parsed = this.settings.parse(obj);
            // overlayView stays null until the first attach, so payloads that arrive earlier are
            // dropped and not queued.
            final HistoryPanel reportView = this.overlayView;
            if (reportView != null) {
                final LogRecord record =
                    new LogRecord(parsed.id, parsed.type,
                                  parsed.name, parsed.timestamp, parsed.data);
                // View changes must run on the UI thread, so adding the record is posted to the
                // main looper rather than done on the caller's thread.
                mainHandler.post(new ShowDialogTask(this, record));
            }
        }
    }

    public final void attach(Activity activity) {
        this.activity = activity;
        final ViewGroup root = (ViewGroup) ((activity != null ? true : false)
                                            ? activity.findViewById(android.R.id.content) : null);
        // Nothing is added if the content root already holds a view with this tag.
        if ((root != null) && (root.findViewWithTag(decodeString("").intern()) == null)) {
            // The same overlay instance is reused across activities. It is created once and then
            // moved from root to root.
            if (this.overlayView == null)
                this.overlayView = new HistoryPanel(root.getContext(), this);
            final ViewGroup parentView = (ViewGroup) this.overlayView.getParent();
            // A view may have only one parent, and addView throws IllegalStateException otherwise,
            // so the overlay is first detached from the previous activity's root.
            if (((parentView != null) ? true : false))
                parentView.removeView(this.overlayView);
            root.addView(this.overlayView);
        }
    }

    public final void detach(Activity activity) {
        // Clearing the activity makes any later onResult a no-op until the next attach.
        this.activity = null;
        final ViewGroup root =
            (ViewGroup) ((!(((activity != null) ? false : true)))
            ? activity.findViewById(android.R.id.content) : null);
        // The overlay is only unparented, not discarded, so the next attach can reuse it with its
        // items.
        if (this.overlayView != null) {
            if ((root != null))
                root.removeView(this.overlayView);
        }
    }

    @Override
    public final void onResult(LogRecord record) {
		// The attached activity is needed as the dialog's context.
		if (activity != null) {
			final KeyValueList detail = record.getDetail();
			final ReportListAdapter reportListAdapter = new ReportListAdapter(activity, detail);
			final AlertDialog.Builder alertDialog =
				new AlertDialog.Builder(activity, Build.VERSION.SDK_INT >= 21
				? android.R.style.Theme_Material_Light_Dialog_Alert
				: android.R.style.Theme_DeviceDefault_Light_Dialog);
			// No click listener is given, so tapping a detail row does nothing.
			alertDialog.setAdapter(reportListAdapter, null);
			final AlertDialog dialog = alertDialog.create();
			dialog.setTitle(decodeString("").intern());
			dialog.setCancelable(true);
			// -1 is DialogInterface.BUTTON_POSITIVE.
			dialog.setButton(-1, decodeString("").intern(), new DismissClickListener());
			// -3355444 is 0xFFCCCCCC, an opaque light grey, used for one-pixel row dividers.
			dialog.getListView().setDivider(new ColorDrawable(-3355444));
			dialog.getListView().setClickable(false);
			dialog.getListView().setDividerHeight(1);
			dialog.getListView().setItemsCanFocus(false);
			// A fully transparent selector stops rows from showing a press highlight.
			dialog.getListView().setSelector(new ColorDrawable(0));
			dialog.show();
		}
	}

    private static long key;

    // Sets the string key and creates the main-thread handler.
    static {
        // Runs before any instance exists, so key is set before decodeString is first called.
        initKey();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The first character is a per-string seed. Output character i-1 is input character i XOR
     * i*seed XOR the low 16 bits of key, so the result is one character shorter than the input.
     */
    private static String decodeString(String encoded) {
        char[] one = encoded == null ? null : encoded.toCharArray();
        char three = one[0];
        char[] four = new char[one.length - 1];
        for (int i = 1; i < one.length; i ++) {
            four[i - 1] = (char) (one[i] ^ i * three ^ key);
        }
        return new String(four);
    }

	static void initKey () {
		key = 4892753855694117791L;
	}

}
