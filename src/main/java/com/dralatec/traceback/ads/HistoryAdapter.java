package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Usual Android list adapter, contains logic for modifying information on a
 * row to best reflect the information we want to display. Formats each
 * record's text and time before showing it.
 */
public final class HistoryAdapter extends ArrayAdapter<LogRecord> {

    private static int sTickB = 1;
    private static char[] sCharTable = {};
    private static char sKey = 0x03;

    private static int sTickA = 0;


    /**
     * Initializes an array list from a provided list, that we'll be setting as
     * our list of logs.
     *
     * @param context the context we're currently in.
     * @param logs    the list of logs we're going to use.
     */
    public HistoryAdapter(final Context context, final List<LogRecord> logs) {
        super(context, 0, logs);
    }

    /**
     * Builds or reuses the row for the record at a position. Uses the
     * "ViewHolder" pattern to avoid creating a new row view every time we make
     * a list view cell.
     *
     * @param position    the position of the log we want to show.
     * @param convertView the view that we're currently processing.
     * @param parent      the parent for the view.
     * @return the actual view.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        int cp = sTickA + 113;
        sTickB = cp % 128;
        final LogRecord record;
        ViewHolder tag;
        View view;
        if (cp % 2 == 0) {
            record = getItem(position);
            // Always throws a NullPointerException.
            ((HistoryAdapter) null).hashCode();
            if (!(convertView != null)) {
                tag = new ViewHolder();
                InfoPanel row = new InfoPanel(getContext());
                tag.titleView = row.topEndView;
                tag.subtitleView = row.bottomEndView;
                tag.detailView = row.topStartView;
                tag.timeView = row.bottomStartView;
                row.setTag(tag);
                view = row;
                cp = sTickA + 71;
                sTickB = cp % 128;
            } else {
                tag = (ViewHolder) convertView.getTag();
                view = convertView;
            }
        } else {
            record = getItem(position);
            if (convertView != null) {
                tag = (ViewHolder) convertView.getTag();
                view = convertView;
            } else {
                tag = new ViewHolder();
                InfoPanel row = new InfoPanel(getContext());
                tag.titleView = row.topEndView;
                tag.subtitleView = row.bottomEndView;
                tag.detailView = row.topStartView;
                tag.timeView = row.bottomStartView;
                view = row;
                row.setTag(tag);
                cp = sTickA + 71;
                sTickB = cp % 128;
            }
        }
        if (record != null) {
            final String message = capitalizeWords(normalizeText(record.getMessage()));
            final String detail = capitalizeWords(normalizeText(record.getSource()));
            String title = record.getTag();
            long timeStamp = record.getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeStamp);
            Date dateObj = calendar.getTime();
            String dateElement = DateFormat.getDateInstance(DateFormat.SHORT).format(dateObj);
            String timeElement = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(dateObj);
            String date = timeElement + decodeLiteral(1, "", (byte) 111).intern() + dateElement;
            tag.titleView.setText(title);
            tag.subtitleView.setText(message);
            tag.detailView.setText(detail);
            tag.timeView.setText(date);
            cp = sTickB + 69;
            sTickA = cp % 128;
        }
        return view;
    }

    /**
     * Replaces one decoded character with another in the text, or returns a
     * decoded default when the text is empty.
     *
     * @param text the text we want to fix.
     * @return the adjusted text.
     */
    private static String normalizeText(final String text) {
        if (!TextUtils.isEmpty(text)) {
            int cp = sTickA + 109;
            sTickB = cp % 128;
            return text.replace(decodeLiteral(1, "", (byte) 53).intern(),
                    decodeLiteral(1, "", (byte) 111).intern());
        }
        String fallback = decodeLiteral(6, "", (byte) 102).intern();
        int cp = sTickA + 71;
        sTickB = cp % 128;
        return fallback;
    }

    /**
     * Turns the first character after each space, and the first character of
     * the text, into upper case.
     *
     * @param text the text we want to fix.
     * @return the text with all words capitalized.
     */
    private static String capitalizeWords(final String text) {
        String result = text;
        if (!TextUtils.isEmpty(text)) {
            final char[] chars = text.toCharArray();
            int cp = sTickA + 47;
            sTickB = cp % 128;
            char lastChar = ' ';
            for (int i = 0; i < chars.length; i++) {
                cp = sTickB + 125;
                sTickA = cp % 128;
                if (lastChar == ' ') {
                    chars[i] = Character.toUpperCase(chars[i]);
                    cp = sTickA + 37;
                    sTickB = cp % 128;
                }
                lastChar = chars[i];
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Holds the text views of a row so they needn't be looked up again.
     */
    public final class ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private TextView detailView;
        private TextView timeView;
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decodeLiteral(int len, String raw, byte key) {
        Object source = raw;
        if (raw != null) {
            int cp = sTickA + 103;
            sTickB = cp % 128;
            source = raw.toCharArray();
        }
        char[] data = (char[]) source;
        char[] table = sCharTable;
        char counter = sKey;
        char[] out = new char[len];
        int i = 0;
        if (len % 2 != 0) {
            int cp = sTickB + 65;
            sTickA = cp % 128;
            len--;
            out[len] = (char) (data[len] - key);
        }
        if (len > 1) {
            while (i < len) {
                char current = data[i];
                char next = data[i + 1];
                if (current == next) {
                    int cp = sTickA + 109;
                    sTickB = cp % 128;
                    if (cp % 2 == 0) {
                        out[i] = (char) (current >> key);
                        out[i] = (char) (next / key);
                    } else {
                        out[i] = (char) (current - key);
                        out[i + 1] = (char) (next - key);
                    }
                } else {
                    int state = IndexMath.divide(current, counter);
                    int code = IndexMath.remainder(current, counter);
                    int stateN = IndexMath.divide(next, counter);
                    int codeN = IndexMath.remainder(next, counter);
                    if (code == codeN) {
                        state = IndexMath.previousIndex(state, counter);
                        stateN = IndexMath.previousIndex(stateN, counter);
                        int shift = IndexMath.multiplyAdd(state, code, counter);
                        int shiftN = IndexMath.multiplyAdd(stateN, codeN, counter);
                        out[i] = table[shift];
                        out[i + 1] = table[shiftN];
                    } else {
                        if (state != stateN) {
                            int shift = IndexMath.multiplyAdd(state, codeN, counter);
                            int shiftN = IndexMath.multiplyAdd(stateN, code, counter);
                            out[i] = table[shift];
                            out[i + 1] = table[shiftN];
                        } else {
                            int cp = sTickB + 29;
                            sTickA = cp % 128;
                            code = IndexMath.previousIndex(code, counter);
                            codeN = IndexMath.previousIndex(codeN, counter);
                            int shift = IndexMath.multiplyAdd(state, code, counter);
                            int shiftN = IndexMath.multiplyAdd(stateN, codeN, counter);
                            out[i] = table[shift];
                            out[i + 1] = table[shiftN];
                        }
                    }
                }
                i += 2;
            }
        }
        return new String(out);
    }
}
