package app.model

import java.time.LocalDate

data class Weight(
    val id: Long,
    val date: LocalDate,
    val value: Double
)
