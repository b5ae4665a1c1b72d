package picture

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavArgs

/** The picture to crop, passed under the key "sourceUri". */
data class CropPictureDialogArgs(val photo: Uri) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropPictureDialogArgs {
            bundle.classLoader = CropPictureDialogArgs::class.java.classLoader
            val photo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("sourceUri", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("sourceUri")
            }
            return CropPictureDialogArgs(requireNotNull(photo) { "Argument \"sourceUri\" is missing" })
        }
    }
}
