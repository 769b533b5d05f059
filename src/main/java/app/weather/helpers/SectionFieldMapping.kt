/*
 * Immutable pairing of a required Section with an optional Field, compared by value.
 */
package app.weather.helpers

data class SectionFieldMapping(val section: Section, val field: Field?)
