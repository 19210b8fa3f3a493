// Stand-in for the time and text helpers bundled with the ad SDK's measurement library (not served
// on Maven Central): formats a time and lists an object's public fields.
package com.iab.omid.library.startapp;

import com.welrenex.sautils.sdk.time.DateParts;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class b_2 {
    /** The time as Tableau reads it, "yyyy-MM-dd HH:mm:ss.SSS", in the default zone. */
    public static String a(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }

    /** The time as an ISO 8601 date-time with its zone offset. */
    public static String b(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(millis));
    }

    /** "Name{field=value, ...}" over the object's public instance fields. */
    public static String b(Object object) {
        StringBuilder out = new StringBuilder(object.getClass().getSimpleName()).append('{');
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            if (out.charAt(out.length() - 1) != '{') out.append(", ");
            try {
                out.append(field.getName()).append('=').append(field.get(object));
            } catch (IllegalAccessException e) {
                out.append(field.getName()).append("=?");
            }
        }
        return out.append('}').toString();
    }

    /** The calendar parts of the time in the default zone; month counts from 1. */
    public static DateParts c(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateParts parts = new DateParts();
        parts.year = calendar.get(Calendar.YEAR);
        parts.month = calendar.get(Calendar.MONTH) + 1;
        parts.day = calendar.get(Calendar.DAY_OF_MONTH);
        parts.hour = calendar.get(Calendar.HOUR_OF_DAY);
        parts.minute = calendar.get(Calendar.MINUTE);
        parts.second = calendar.get(Calendar.SECOND);
        parts.millisecond = calendar.get(Calendar.MILLISECOND);
        return parts;
    }
}
