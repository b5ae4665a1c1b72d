/*
 * Wraps an OffsetDateTime flow so that collecting it runs upstream with values routed through
 * YesterdayStartOfDayCollector to the downstream collector.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

class YesterdayStartOfDayFlow(
    private val upstream: Flow<OffsetDateTime>,
) : Flow<OffsetDateTime> {

    override suspend fun collect(downstream: FlowCollector<OffsetDateTime>) {
        upstream.collect(YesterdayStartOfDayCollector(downstream))
    }

}
