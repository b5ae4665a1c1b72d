/*
 * Creates only SearchHomeStateViewModel, handing it the SavedStateHandle tied to the search home
 * fragment, with no default arguments.
 */
package app.search.home

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenmebex.ui.search.home.SearchHomeFragment

class SearchHomeViewModelFactory(
  owner: SearchHomeFragment
) : AbstractSavedStateViewModelFactory(owner, null) {

  /**
   * isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields a
   * SearchHomeStateViewModel; any other class throws IllegalArgumentException.
   */
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T = if (modelClass.isAssignableFrom(SearchHomeStateViewModel::class.java)) {
    SearchHomeStateViewModel(handle) as T
  } else {
    throw IllegalArgumentException("Unknown saved state ViewModel $modelClass.")
  }

}
