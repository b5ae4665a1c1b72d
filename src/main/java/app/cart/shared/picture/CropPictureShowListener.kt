package picture

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.net.Uri
import com.fenmebex.helpers.exception.LoadingPictureException
import com.fenmebex.ui.save.base.CropPictureDialogFragment
import logging.Logger
import java.io.File

/**
 * When the crop dialog shows: loads the picture into the crop view, then "rotate" turns it, "crop" hands the
 * cropped picture to the dialog's listener, "cancel" closes.
 */
class CropPictureShowListener(
    private val fragment: CropPictureDialogFragment,
    private val photo: Uri,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val binding = fragment.dialogFragmentCropPictureBinding
        val cropImageView = binding.cropPictureCropImageView
        try {
            val input = if (photo.scheme == "file") File(requireNotNull(photo.path)).inputStream() else fragment.requireContext().contentResolver.openInputStream(photo)
            val bitmap = input.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not a picture")
            cropImageView.setImageBitmap(bitmap)
            fragment.state?.let(cropImageView::setCropPictureState)
        } catch (e: Exception) {
            Logger.error(e, "Error while loading picture to crop")
            fragment.listener?.onLoadingFailed(LoadingPictureException(photo, e))
            dialog.dismiss()
            return
        }
        binding.cropPictureRotateButton.setOnClickListener { cropImageView.rotate() }
        binding.cropPictureCancelButton.setOnClickListener { dialog.dismiss() }
        binding.cropPictureCropButton.setOnClickListener {
            cropImageView.getCroppedBitmap()?.let { fragment.listener?.onBitmapLoaded(it) }
            dialog.dismiss()
        }
    }
}
