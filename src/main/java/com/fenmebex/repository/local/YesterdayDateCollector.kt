package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class YesterdayDateCollector(private val downstream: FlowCollector<LocalDate>) :
    FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        downstream.emit(value.minusDays(1))
    }
}
