/*
 * Presents one class as a parameterized type whose raw type and single type argument are both that
 * class, so String yields String<String>, with no owner type.
 */
package com.velreza.liveradar.weathermap.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Utils$ObjectOfJson<T> implements ParameterizedType {
    public final Class rawType;

    public Utils$ObjectOfJson(Class cls) {
        this.rawType = cls;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{
                this.rawType
        };
    }

    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }
}
