package picture

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import com.fenmebex.ui.save.base.CropPictureDialogFragment

/** Keeps the crop's angle. */
class CropPictureSavedStateProvider(private val fragment: CropPictureDialogFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        putParcelable("CROP_PICTURE_STATE_KEY", fragment.dialogFragmentCropPictureBinding.cropPictureCropImageView.getCropPictureState())
    }
}
