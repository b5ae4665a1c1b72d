/*
 * Implements AddPortionDateIntervalProvider by wrapping the oldest cart summary date from
 * CartSummaryRepository in the interval result type, logging each call.
 */
package app.bridge

import com.fenmebex.usecase.GetAddPortionDateIntervalUseCaseImplInvokeInlinedMapClosure
import logging.Logger
import app.data.repository.CartSummaryRepository

/**
 * Adapter for [AddPortionDateIntervalProvider].
 */
internal class AddPortionDateIntervalAdapter(
    private val cartSummaryRepository: CartSummaryRepository
) : AddPortionDateIntervalProvider {

    override fun addPortionDateInterval(): GetAddPortionDateIntervalUseCaseImplInvokeInlinedMapClosure {
        Logger.e("Get add portion date interval")
        // The repository is queried again on every call; no value is kept between calls.
        return GetAddPortionDateIntervalUseCaseImplInvokeInlinedMapClosure(cartSummaryRepository.getOldestCartSummaryDate())
    }
}
