package com.velreza.liveradar.weathermap.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A ParameterizedType whose raw type is always ArrayList, for code that needs a generic list Type
 * at runtime.
 */
public class Utils$ListOfJson<T> implements ParameterizedType {
    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{
                (Type) null
        };
    }

    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type getRawType() {
        return ArrayList.class;
    }
}
