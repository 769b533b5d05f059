package com.facebook.internal;

import android.widget.TextView;

import com.google.android.gms.internal.measurement.z_2;

import metadata.FieldDescriptor;

/**
 * The app's small static helpers, kept under this shrunk name: text with a unit suffix (w),
 * string building (x), the radar product shown for a layer index (e), the storm marker icon type
 * for a storm sub-type code (a), a null check on a listener before it is called (t), and a
 * protobuf field descriptor built with its settings (h).
 */
public final class p_2 {

    /**
     * Radar tile products by layer index, as the radar animation names them in the tile server's
     * series info. Index 2, the plain radar mosaic, is the default layer.
     */
    public static final String[] RADAR_PRODUCTS = {
            "satrad", "sat", "radar", "radarFcst", "temp", "feelsLike", "windSpeed",
            "precip24hr", "cloudsFcst", "uv", "dewpoint", "pressure"
    };

    private p_2() {
    }

    /** Sets the text to what the builder holds followed by the unit, e.g. "21" + "°C" gives "21°C". */
    public static void w(StringBuilder builder, String unit, TextView textView) {
        builder.append(unit);
        textView.setText(builder.toString());
    }

    /** Appends the four parts in order. */
    public static void x(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** The product of a layer index; an index outside the list falls back to the radar mosaic. */
    public static String e(int index) {
        if (index < 0 || index >= RADAR_PRODUCTS.length) {
            return RADAR_PRODUCTS[2];
        }
        return RADAR_PRODUCTS[index];
    }

    /**
     * Storm sub-type codes "1" to "5" (weakest to strongest) give icon types 0 to 4; a missing or
     * unknown code gives 0.
     */
    public static int a(String subTypeCode) {
        if (subTypeCode == null) {
            return 0;
        }
        try {
            int code = Integer.parseInt(subTypeCode.trim());
            if (code >= 1 && code <= 5) {
                return code - 1;
            }
        } catch (NumberFormatException e) {
            // Unknown codes fall through to the weakest type.
        }
        return 0;
    }

    /**
     * The field descriptor of the builder, carrying the given protobuf settings (an annotation
     * instance, or the settings object itself).
     */
    public static FieldDescriptor h(Object protobuf, z_2 builder) {
        return builder.withProperty(protobuf).build();
    }

    /** Checks a listener is there before it is called. */
    public static void t(Object listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
    }
}
