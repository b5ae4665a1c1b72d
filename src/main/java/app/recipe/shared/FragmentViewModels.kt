package app.util

import androidx.lifecycle.ViewModelStoreOwner

/** What the fragments' inlined `by viewModels()` closures read. */
object FragmentViewModels {
    /** The view-model store owner, resolved on first use. */
    fun ownerValue(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
}
