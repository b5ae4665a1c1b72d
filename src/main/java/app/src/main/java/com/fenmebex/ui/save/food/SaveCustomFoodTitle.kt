package com.fenmebex.ui.save.food

/** The screen's title, shown in the main toolbar. */
internal var SaveCustomFoodFragment.title: String?
    get() = activity?.title?.toString()
    set(value) = showMessage(value)
