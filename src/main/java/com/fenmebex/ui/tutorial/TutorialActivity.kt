/*
 * Shows the tutorial screen. onCreate reads the view binding so the delegate inflates the layout,
 * then on a fresh start puts a TutorialFragment into the tutorial container. The fragment's
 * arguments carry a first-launch flag set to true and the picture tutorial type.
 */
package com.fenmebex.ui.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.fenmebex.R
import com.fenmebex.databinding.ActivityTutorialBinding
import com.fenmebex.helpers.binding.ActivityViewBindingProperty
import java.io.Serializable

class TutorialActivity : AppCompatActivity() {
    private val activityTutorialBinding: ActivityTutorialBinding by ActivityViewBindingProperty(
        ActivityTutorialBinding::inflate
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolves the view binding through its delegate
        activityTutorialBinding.tutorialContainer

        // A saved state means the fragment manager is restoring the earlier fragment, so adding
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.tutorial_container, TutorialFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isFirstLaunch", true)
                            val type = TutorialType.THE_APP_IN_PICTURES
                            // Picks the Bundle storage from the class, not the value: Parcelable
                            // if TutorialType implements it, otherwise Serializable, and an
                            // exception if neither applies.
                            if (Parcelable::class.java.isAssignableFrom(TutorialType::class.java)) {
                                putParcelable("tutorialType", type as Parcelable)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
                                    throw UnsupportedOperationException(
                                        TutorialType::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                putSerializable("tutorialType", type)
                            }
                        }
                    }, null
                )
                commit()
            }
        }
    }
}
