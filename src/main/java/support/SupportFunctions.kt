package support

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.base.BaseFragment
import app.support.isAttached as attached
import app.support.navigateSafely as navigate
import app.support.navigateUpSafely as navigateUp

// The navigation and error helpers of app.support under the package the food portion screens import.

fun createErrorHandler(context: Context, errorMessage: String, errorCallback: ((Throwable) -> Unit)?) =
    app.support.createErrorHandler(context, errorMessage, errorCallback)

fun isAttached(fragment: Fragment): Boolean = fragment.attached

fun Fragment.navigateSafely(navArgs: NavDirections) = navigate(navArgs)

fun navigateUpSafely(fragment: BaseFragment) = fragment.navigateUp()
