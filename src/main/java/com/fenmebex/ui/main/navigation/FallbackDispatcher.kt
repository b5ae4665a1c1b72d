package com.fenmebex.ui.main.navigation

import androidx.activity.b_2

class FallbackDispatcher(runnable: b_2) : OnNavigateDispatcher() {
    val runnable: Runnable = runnable
}
