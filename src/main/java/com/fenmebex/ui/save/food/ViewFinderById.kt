package com.fenmebex.ui.save.food

import android.view.View
import app.util.ViewFinder

/** The view of [id] inside [view], or null. */
internal fun ViewFinder.findViewById(id: Int, view: View): View? = view.findViewById(id)
