/*
 * Turns the user repository's diet-mode flow into a flow of dashboard comment strings, so a new
 * comment is emitted whenever diet mode changes while the progress given at invocation stays
 * fixed. The view model is held only to reach that repository and the application's resources.
 */
package com.fenmebex.ui.dashboard

import android.app.Application
import com.fenmebex.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import utils.ProgressPicker

/**
 * Returns a comment picked according to the progress and whether diet mode is enabled.
 */
class DashboardViewModelGetCommentClosure(
    val viewModel: DashboardViewModel
) : suspend (Double) -> Flow<String> {

    override suspend fun invoke(progress: Double): Flow<String> =
        viewModel.repositoryDependencies.userRepository.isDietMode().map { isOnDietMode ->
            val comments = viewModel.getApplication<Application>().resources.getStringArray(
                if (isOnDietMode) {
                    R.array.comments_diet_array
                } else {
                    R.array.comments_regular_array
                }
            )
            // The array is re-read from resources on every diet-mode emission, and the same flag
            // that chose the array is passed to the picker.
            ProgressPicker.pick(
                comments,
                viewModel.getApplication<Application>(),
                isOnDietMode,
                progress
            )
        }
}
