package tutorial

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenmebex.ui.tutorial.TutorialType

/** The tutorial's arguments (the keys TutorialActivity and the navigation graph use). */
data class TutorialFragmentArgs(
    val type: TutorialType,
    val showButton: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("tutorialType", type)
        putBoolean("isFirstLaunch", showButton)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("tutorialType") as? TutorialType
                ?: throw IllegalArgumentException("Required argument \"tutorialType\" is missing.")
            return TutorialFragmentArgs(type, bundle.getBoolean("isFirstLaunch", false))
        }
    }
}
