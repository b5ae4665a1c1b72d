/*
 * Base fragment for search screens that owns an options menu with a help item and a pair of sort
 * items. The sort mode is kept in a field and restored from the saved-state registry in
 * onViewCreated. updateSortIcons mirrors it into the menu so that only the item for the current
 * mode is visible. Subclasses react to changes through onSortModeChanged and can show the help
 * item by overriding shouldShowHelp.
 */
package com.fenmebex.ui.search.base

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import app.ui.base.BaseFragment

import com.fenmebex.R
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver

import logging.Logger
import food.SortModeStateProvider

abstract class BaseSearchFragment(layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Lazy, so the provider is built with this fragment only when onViewCreated first registers it
     * with the observer.
     */
    private val savedStateProvider by lazy { SortModeStateProvider(this) }
    /**
     * These menu references stay null until onCreateOptionsMenu runs, and updateSortIcons handles
     * that through safe calls.
     */
    var sortAlphabeticalItem: MenuItem? = null
    var sortNumericalItem: MenuItem? = null
    var sortMode = SortMode.ALPHABETICAL

    abstract fun onSortModeChanged(sortMode: SortMode)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    open fun shouldShowHelp(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        menu.findItem(R.id.action_search_help).setVisible(shouldShowHelp())
        sortAlphabeticalItem = menu.findItem(R.id.action_search_sort_alphabetical)
        sortNumericalItem = menu.findItem(R.id.action_search_sort_numerical)
        // Syncs visibility with a sort mode that may have been restored before the menu was
        // created.
        updateSortIcons(sortMode)
    }

    open fun onHelpClicked() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only one sort item is visible at a time; selecting it switches to the other mode.
        return when (item.itemId) {
            R.id.action_search_help -> {
                onHelpClicked()
                true
            }
            R.id.action_search_sort_alphabetical -> {
                sortMode = SortMode.NUMERICAL
                updateSortIcons(sortMode)
                onSortModeChanged(sortMode)
                true
            }
            R.id.action_search_sort_numerical -> {
                sortMode = SortMode.ALPHABETICAL
                updateSortIcons(sortMode)
                onSortModeChanged(sortMode)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The restore code below reads back under this same key. The observer receives
        // savedStateProvider, which is built with this fragment.
        lifecycle.addObserver(SavedStateRegistryLifecycleObserver(this, "BASE_SEARCH_FRAGMENT_STATE_KEY", savedStateProvider))
        try {
            // consumeRestoredStateForKey throws IllegalStateException if the registry is not
            // restored yet. In that case the error is logged and sortMode keeps its current value,
            // ALPHABETICAL by default.
            val state = savedStateRegistry.consumeRestoredStateForKey("BASE_SEARCH_FRAGMENT_STATE_KEY")
            state?.run {
                // API 33 added the typed getParcelable overload. Older versions use the untyped
                // call, and the safe cast below handles the result.
                val sortModeValue = if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable("SORT_MODE_KEY", SortMode::class.java)
                } else {
                    getParcelable<Parcelable>("SORT_MODE_KEY")
                }
                (sortModeValue as? SortMode)?.let { sortMode = it }
            }
        } catch (e: IllegalStateException) {
            Logger.error(e, "Error while restoring saved state")
        }
    }

    fun updateSortIcons(sortMode: SortMode) {
        when (sortMode) {
            SortMode.ALPHABETICAL -> {
                sortAlphabeticalItem?.setVisible(true)
                sortNumericalItem?.setVisible(false)
            }
            SortMode.NUMERICAL -> {
                sortAlphabeticalItem?.setVisible(false)
                sortNumericalItem?.setVisible(true)
            }
        }
    }
}
