package app.weather.helpers

/** A named section that event fields are mapped into. */
data class Section(val name: String)
