package com.fenmebex.repository

import kotlinx.coroutines.flow.FlowCollector

internal class ShouldShowInterstitialAdCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val repository: StateRepositoryImpl,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not an Int throws ClassCastException before anything is written.
        val count = value as Int
        // The ad stays hidden while the counter is at most 2; each such pass bumps the counter.
        val shouldShow = if (count <= 2) {
            // setLaunchCount is called before downstream sees false; a count of 2 stores 3, and 3
            // or above writes nothing.
            repository.dataStore.setLaunchCount(count + 1)
            false
        } else {
            true
        }
        downstream.emit(shouldShow)
    }
}
