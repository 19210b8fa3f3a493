/*
 * Builds a full-width info panel 64 dp tall with 8 dp padding and puts a white, black-shadowed
 * label in each corner: 18 sp at the top and 12 sp at the bottom. The labels are public fields, so
 * callers write into them directly. The placeholder for each label comes from decode, which
 * rebuilds a string from the static tables and is set as the label's hint. decode and createLabel
 * both update the shared static counters stateCounterA and stateCounterB, and their parity picks
 * branches inside decode.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class InfoPanel extends RelativeLayout {
    public TextView topStartView;
    public TextView topEndView;
    public TextView bottomStartView;
    public TextView bottomEndView;

    private RelativeLayout.LayoutParams layoutParams;

    public InfoPanel(Context context) {
        super(context);

        // Height is 64 dp rounded to pixels, e.g. 64 * 1.5 + 0.5 = 96.5, truncated to 96.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int)
                (64 * context.getResources().getDisplayMetrics().density + 0.5f));
        setLayoutParams(layoutParams);

        int padding = (int) (
                8 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padding, padding, padding, padding);

        // A hint shows only while the label has no text, so setting text later replaces it on
        // screen.
        topStartView = createLabel(decode(-1491616004, (byte) 125, -782111106, (short) 0, -23).intern(), Gravity.START,
                18, Gravity.START, RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_LEFT);
        addView(topStartView);

        topEndView = createLabel(decode(-1491616000, (byte) -38, -782111099, (short) 0, -23).intern(), Gravity.END,
                18, Gravity.END, RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(topEndView);

        bottomStartView = createLabel(decode(-1491615985, (byte) -95, -782111089, (short) 0, -23).intern(), Gravity.START,
                12, Gravity.START, RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_LEFT);
        addView(bottomStartView);

        bottomEndView = createLabel(decode(-1491616004, (byte) -63, -782111080, (short) 0, -23).intern(), Gravity.END,
                12, Gravity.END, RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(bottomEndView);
    }

    /**
     * Only the first two rules are applied, and fewer than two throws; the width, height and
     * margins of params are copied into the RelativeLayout params.
     */
    private TextView createLabel(
            String text, int textGravity, int textSize, int layoutGravity, int... rules) {
        TextView label = new TextView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = layoutGravity;
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(params);
        for (int i = 0; i < 2; i++) {
            // Counters are kept within 0..127 by the modulo and are updated on every loop pass.
            stateCounterA = (stateCounterB + 37) % 128;
            labelParams.addRule(rules[i]);
        }
        label.setTextColor(Color.WHITE);
        label.setShadowLayer(2, 0, 0, Color.BLACK);
        label.setHint(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        label.setGravity(textGravity);
        label.setLayoutParams(labelParams);
        stateCounterB = (stateCounterA + 11) % 128;
        return label;
    }

    /**
     * Shared by every decode and createLabel call, so the branch decode takes can depend on the
     * order of earlier calls.
     */
    private static int stateCounterA;
    private static int stateCounterB = 1;
    private static int offset = 22;
    private static short[] shortTable;
    private static byte[] byteTable = { -15, -120, -118, 88, 73, -63, 94, -12, 34, -42,
            -55, -12, 118, -36, -45, 53, -21, -13, -94, -83,
            76, -96, -81, 89, -91, -76, -12, 56, -62, 57,
            -62, -50, -42, -17, 125, -30 };
    /**
     * Added to tableIndex to form positions in the tables.
     */
    private static int tableBase = 782111106;
    private static int charKey = 1491616069;

    // Decodes an obfuscated string from the character tables.
    private static String decode(int firstChar, byte xorKey, int tableIndex, short delta, int lengthSeed) {
        StringBuilder builder = new StringBuilder();
        // The length comes from lengthSeed plus offset; a result of -1 makes decode read the
        // length from a table entry instead.
        int length = lengthSeed + offset;
        int extra = 0;
        boolean fromTable;
        if (length == -1) {
            stateCounterB = (stateCounterA + 103) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int counter = stateCounterA + 55;
            stateCounterB = counter % 128;
            if (counter % 2 == 0) {
                byte[] bytes = byteTable;
                // Dereferences null on purpose, so this path always throws.
                ((InfoPanel) null).superHashCode();
                boolean noBytes = bytes == null;
                if (noBytes) {
                    length = (short) (shortTable[tableBase + tableIndex] + offset);
                } else {
                    length = (byte) (byteTable[tableBase + tableIndex] + offset);
                }
            } else if (byteTable == null) {
                length = (short) (shortTable[tableBase + tableIndex] + offset);
            } else {
                length = (byte) (byteTable[tableBase + tableIndex] + offset);
            }
        }
        // A length of zero or less leaves the builder empty, so an empty string is returned.
        if (length > 0) {
            int counter = stateCounterA + 79;
            stateCounterB = counter % 128;
            int start;
            if (counter % 2 == 0) {
                // Counter parity picks between a shifted and a linear starting position in the
                // table.
                start = (tableIndex >>> length << 2) + tableBase;
            } else {
                start = tableIndex + length - 2 + tableBase;
            }
            if (fromTable) {
                // On the table-length path, reading starts one entry later.
                stateCounterA = (stateCounterB + 47) % 128;
                extra = 1;
            }
            int position = start + extra;
            // Only the first character is computed directly, as firstChar plus charKey.
            char c = (char) (firstChar + charKey);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                short step;
                if (byteTable != null) {
                    stateCounterA = (stateCounterB + 13) % 128;
                    byte[] bytes = byteTable;
                    step = (byte) (bytes[position] + delta);
                } else {
                    short[] shorts = shortTable;
                    step = (short) (shorts[position] + delta);
                }
                // Each later character is the previous one plus the table entry (shifted by delta)
                // XORed with xorKey, reading the table backwards one entry per character.
                c += step ^ xorKey;
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Gives decode access to the inherited hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
