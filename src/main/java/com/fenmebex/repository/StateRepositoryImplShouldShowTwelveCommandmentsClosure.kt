/*
 * Wraps the repository's shouldShowTwelveCommandments as a suspend function value that takes a
 * launch number, a flag and a nullable date, and passes each call straight through.
 */
package com.fenmebex.repository

import java.time.OffsetDateTime

internal class StateRepositoryImplShouldShowTwelveCommandmentsClosure(
    private val repository: StateRepositoryImpl,
) : suspend (Int, Boolean, OffsetDateTime?) -> Boolean {
    override suspend fun invoke(
        launchNumber: Int,
        showFirstLaunch: Boolean,
        lastDay: OffsetDateTime?,
    ): Boolean = repository.shouldShowTwelveCommandments(launchNumber, showFirstLaunch, lastDay)
}
