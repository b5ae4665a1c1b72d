package food

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import com.fenmebex.ui.search.base.BaseSearchFragment

/** Saves the search screen's sort mode. */
class SortModeStateProvider(private val fragment: BaseSearchFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = bundleOf("SORT_MODE_KEY" to fragment.sortMode)
}
