// The device-data collector's Formatter: turns values into the
// payload's text form; null becomes "", numbers use '.' whatever the locale, dates are UTC ISO-8601.
package com.velraria.collect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Formatter {
    private Formatter() {
    }

    static String format(String value) {
        return value == null ? "" : value;
    }

    static String format(double value) {
        return String.format(Locale.US, "%.6f", value);
    }

    static String format(Date value) {
        if (value == null) {
            return "";
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(value);
    }
}
