/*
 * Counts the profileDao rows that reference the given picture path, turning a null DAO result into
 * 0; the scope argument is ignored.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.CoroutineScope

internal class PictureLocalDataSourceImplIsPictureDeletableClosure2x4(
    private val dataSource: PictureLocalDataSourceImpl,
    private val picturePath: String,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = dataSource.profileDao.countByPicture(picturePath) ?: 0
}
