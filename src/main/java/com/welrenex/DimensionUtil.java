/*
 * Converts a dp value to pixels with the display metrics, truncating any fraction; at density 1.5,
 * 10 dp gives 15 px.
 */
package com.welrenex;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtil {
	public static int dpToPx(Resources resource, int value){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resource.getDisplayMetrics());
	}
}
