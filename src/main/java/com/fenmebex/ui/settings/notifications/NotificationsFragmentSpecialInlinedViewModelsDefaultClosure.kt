/*
 * Returns the fragment it was built with, as the owner producer for view-model lookup.
 */
package com.fenmebex.ui.settings.notifications

import androidx.fragment.app.Fragment

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
