/*
 * Immutable pairing of an optional Section with a required CustomField, compared by value.
 */
package app.weather.helpers

data class SectionCustomEventFieldMapping(val section: Section?, val field: CustomField)
