/*
 * Groups four enums, one per measured quantity, and pairs each constant with its short unit text.
 * Callers store and compare that text, not the constant. getList walks values() to build the
 * toggle labels, so the order the constants are declared in is the order the toggles show, and
 * adding a constant adds a toggle.
 */
package com.velreza.liveradar.weathermap.data.model.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The units the app can show. Each constant's type is the text stored in AppUnits and shown on
 * the settings toggles; getList gives the types in toggle order.
 */
public final class UnitModel {

    /**
     * Private, so the class only acts as a namespace for the enums.
     */
    private UnitModel() {
    }

    public enum Temperature {
        TEMPERATURE_C("C"),
        TEMPERATURE_F("F");

        private final String type;

        Temperature(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Builds a new list on each call, e.g. [C, F], so a caller may change it without affecting
         * the enum.
         */
        public static List<String> getList() {
            List<String> list = new ArrayList<>();
            for (Temperature unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }

    public enum WindSpeed {
        /**
         * AppUnits picks this constant by name as its default, and because it is declared first it
         * is also the first wind toggle.
         */
        WIND_SPEED_KM("km/h"),
        WIND_SPEED_MPH("mph"),
        WIND_SPEED_KPH("kph"),
        WIND_SPEED_MS("m/s"),
        WIND_SPEED_FT("ft/s");

        private final String type;

        WindSpeed(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static List<String> getList() {
            List<String> list = new ArrayList<>();
            for (WindSpeed unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }

    public enum Pressure {
        PRESSURE_HPA("hPa"),
        PRESSURE_MINI_BAR("mbar"),
        PRESSURE_INHG("inHg"),
        PRESSURE_MMHG("mmHg");

        private final String type;

        Pressure(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static List<String> getList() {
            List<String> list = new ArrayList<>();
            for (Pressure unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }

    public enum Distance {
        DISTANCE_KM("km"),
        DISTANCE_MI("mi");

        private final String type;

        Distance(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns [km, mi] in declaration order, matching the distance toggles.
         */
        public static List<String> getList() {
            List<String> list = new ArrayList<>();
            for (Distance unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }
}
