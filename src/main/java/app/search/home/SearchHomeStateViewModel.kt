package app.search.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Holds only the handle, so state survives process death through it.
 */
class SearchHomeStateViewModel(
  // The SavedStateHandle containing the saved state of this ViewModel.
  val savedStateHandle: SavedStateHandle
) : ViewModel() {

}
