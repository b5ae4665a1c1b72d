/*
 * Forwards each Boolean downstream unchanged, but when it is true first awaits
 * dataStore.setShowRecipeFirstLaunch, so that call finishes before the caller sees the value.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.FlowCollector

internal class ShouldShowRecipeFirstLaunchCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val repository: StateRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val shouldShow = value as Boolean
        if (shouldShow) repository.dataStore.setShowRecipeFirstLaunch()
        downstream.emit(shouldShow)
    }
}
