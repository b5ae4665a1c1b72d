/*
 * Records one weight value for a date, exposed to Java as plain fields.
 */
package app.model

import java.time.LocalDate

data class Weight(
    @JvmField
    val id: Long,
    @JvmField
    val date: LocalDate,
    @JvmField
    val value: Double
)
