package com.fenmebex.ui.main.navigation

interface FallbackDispatcherOwner {
    fun getFallbackDispatcher(): FallbackDispatcher
}
