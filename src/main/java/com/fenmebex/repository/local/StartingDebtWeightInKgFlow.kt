/*
 * Exposes a nullable Double stream as a non-null one, wrapping each downstream collector in
 * StartingDebtWeightInKgCollector during collection.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartingDebtWeightInKgFlow(
    private val upstream: Flow<Double?>
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(StartingDebtWeightInKgCollector(collector))
    }

}
