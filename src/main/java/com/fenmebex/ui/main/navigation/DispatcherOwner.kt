package com.fenmebex.ui.main.navigation

interface DispatcherOwner {
    fun getDispatcher(): OnNavigateCallbackDispatcher
}
