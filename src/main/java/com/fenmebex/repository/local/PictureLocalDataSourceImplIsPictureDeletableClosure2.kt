/*
 * Decides whether a picture path may be deleted by running five usage checks at the same time in
 * the caller's scope and adding up their counts. The class is itself a suspending function of a
 * CoroutineScope, so it can be passed wherever such a block is expected.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PictureLocalDataSourceImplIsPictureDeletableClosure2(
    private val dataSource: PictureLocalDataSourceImpl,
    private val picturePath: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The picture may only be deleted when none of the usage counts refers to it
        val usageCounts = listOf(
            scope.async(block = PictureLocalDataSourceImplIsPictureDeletableClosure2x1(dataSource, picturePath)),
            scope.async(block = PictureLocalDataSourceImplIsPictureDeletableClosure2x2(dataSource, picturePath)),
            scope.async(block = PictureLocalDataSourceImplIsPictureDeletableClosure2x3(dataSource, picturePath)),
            scope.async(block = PictureLocalDataSourceImplIsPictureDeletableClosure2x4(dataSource, picturePath)),
            scope.async(block = PictureLocalDataSourceImplIsPictureDeletableClosure2x5(dataSource, picturePath)),
        ).awaitAll()
        // Any nonzero count keeps the picture: counts 0, 0, 1, 0, 0 sum to 1 and give false. If
        // any check fails, awaitAll rethrows that failure instead of returning.
        return usageCounts.sum() == 0
    }
}
