/*
 * Adapts a flow of optional dates into a flow of DateInterval by collecting the source through
 * GetAddPortionDateIntervalCollector.
 */
package com.fenmebex.usecase

import app.model.DateInterval
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetAddPortionDateIntervalUseCaseImplInvokeInlinedMapClosure(private val flow: Flow<LocalDate?>) :
    Flow<DateInterval> {
    override suspend fun collect(collector: FlowCollector<DateInterval>) {
        // Each collect starts a new collection of the source flow.
        flow.collect(GetAddPortionDateIntervalCollector(collector))
    }
}
