/*
 * Supplies a hand-written ParameterizedType for List<DayItem>, so a reflection-based JSON reader
 * can build a typed list that erasure alone would not describe.
 */
package com.velreza.liveradar.weathermap.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import model.DayItem;

/** JSON types. */
public final class DataUtils {
    private DataUtils() {
    }

    /** List&lt;DayItem&gt;, the stored check-in days. */
    public static final class ListOfJson implements ParameterizedType {
        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{DayItem.class};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // A null owner marks List as a top-level type, not a member of another class.
            return null;
        }
    }
}
