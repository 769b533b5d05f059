/*
 * Answers the three ParameterizedType queries with fixed results: the raw type is always
 * ArrayList, the single type argument is the element class given at construction, and the owner is
 * always null.
 */
package com.velreza.liveradar.weathermap.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * ArrayList&lt;elementClass&gt; as a ParameterizedType, for code that needs a generic list Type at
 * runtime.
 */
public class Utils$ListOfJson<T> implements ParameterizedType {
    public final Class elementClass;

    public Utils$ListOfJson(Class elementClass) {
        this.elementClass = elementClass;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{
                elementClass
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
