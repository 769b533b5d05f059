/*
 * Describes ArrayList<elementClass> as a runtime Type with one type argument, raw type ArrayList
 * and no owner, so code that takes a reflective Type can build a list of a chosen element class.
 */
package com.velreza.liveradar.weathermap.ui.search.module;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class DataPlaceHelper$ListOfJson<T> implements ParameterizedType {

        public final Class elementClass;

        public DataPlaceHelper$ListOfJson(Class type) {
            this.elementClass = type;
        }

        @Override
        public final Type[] getActualTypeArguments() {
            return new Type[]{elementClass};
        }

        @Override
        public final Type getRawType() {
            return ArrayList.class;
        }

        @Override
        public final Type getOwnerType() {
            return null;
        }

}
