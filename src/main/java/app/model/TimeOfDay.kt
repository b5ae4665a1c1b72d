package app.model

/** The name the notification and settings code gives to [Time]. */
typealias TimeOfDay = Time
