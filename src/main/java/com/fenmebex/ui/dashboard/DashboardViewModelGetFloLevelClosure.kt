/*
 * Maps the repository's diet-mode flow to an integer face level for the progress given at
 * invocation, emitting again whenever diet mode changes; it follows the comment closure but reads
 * integer arrays.
 */
package com.fenmebex.ui.dashboard

import android.app.Application
import com.fenmebex.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import utils.ProgressPicker

class DashboardViewModelGetFloLevelClosure(
    val viewModel: DashboardViewModel
) : suspend (Double) -> Flow<Int> {

    override suspend fun invoke(progress: Double): Flow<Int> =
        viewModel.repositoryDependencies.userRepository.isDietMode().map { isOnDietMode ->
            val floLevels = viewModel.getApplication<Application>().resources.getIntArray(
                if (isOnDietMode) {
                    R.array.face_levels_diet_array
                } else {
                    R.array.face_levels_regular_array
                }
            ).toTypedArray()

            // The resource IntArray was boxed into an Array<Int> above, the same array shape the
            // comment closure hands to this picker.
            ProgressPicker.pick(
                floLevels,
                viewModel.getApplication<Application>(),
                isOnDietMode,
                progress
            )
        }
}
