package app.weather.helpers

/** A standard event field, known by its key. */
data class Field(val key: String)
