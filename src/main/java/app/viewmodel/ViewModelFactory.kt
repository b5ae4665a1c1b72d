package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the screens' view models from the dependency bundles: each view model class is built through its
 * constructor, whose parameters are taken by type from [dependencies] (the application, the repository and
 * use-case bundles, ...).
 */
open class ViewModelFactory(vararg val dependencies: Any) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        for (constructor in modelClass.constructors.sortedByDescending { it.parameterCount }) {
            val arguments = constructor.parameterTypes.map { type -> dependencies.firstOrNull { type.isInstance(it) } }
            if (arguments.all { it != null }) {
                return constructor.newInstance(*arguments.toTypedArray()) as T
            }
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
