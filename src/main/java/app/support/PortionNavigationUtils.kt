package app.support

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

// The navigation and error helpers above, in the call form of the custom food's portion screen.

fun isAttached(fragment: Fragment): Boolean = fragment.isAttached

fun navigateSafely(fragment: Fragment, navArgs: NavDirections) = fragment.navigateSafely(navArgs)

fun createErrorHandler(context: Context, errorMessage: String) = createErrorHandler(context, errorMessage, null)
