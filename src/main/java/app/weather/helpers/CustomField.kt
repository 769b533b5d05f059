package app.weather.helpers

/** A custom event field, known by its key. */
data class CustomField(val key: String)
