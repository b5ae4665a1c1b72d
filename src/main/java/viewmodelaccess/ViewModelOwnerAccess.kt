package viewmodelaccess

import androidx.lifecycle.ViewModelStoreOwner

/** The owner behind a lazy view model store owner. */
object ViewModelOwnerAccess {
    @JvmStatic
    fun resolveOwner(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
}
