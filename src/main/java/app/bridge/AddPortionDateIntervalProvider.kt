/*
 * Contract for the add-portion date interval; invoke() lets callers write provider() and delegates
 * to addPortionDateInterval.
 */
package app.bridge

import com.fenmebex.usecase.GetAddPortionDateIntervalUseCaseImplInvokeInlinedMapClosure

/**
 * Provides the add portion date interval.
 */
interface AddPortionDateIntervalProvider {
    fun addPortionDateInterval(): GetAddPortionDateIntervalUseCaseImplInvokeInlinedMapClosure

    operator fun invoke() = addPortionDateInterval()
}
