package storeaccess

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The view model store of a lazily resolved owner. */
object ViewModelStoreAccess {
    @JvmStatic
    fun viewModelStoreOf(owner: Lazy<ViewModelStoreOwner>, description: String): ViewModelStore = owner.value.viewModelStore
}
