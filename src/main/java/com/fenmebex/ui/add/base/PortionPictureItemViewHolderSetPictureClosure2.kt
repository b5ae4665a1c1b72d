/*
 * Wraps a portion picture holder in a no-argument function object that, when invoked, acts on that
 * holder's loading-information view.
 */
package com.fenmebex.ui.add.base

import androidx.core.view.isVisible

import portion.PortionPictureItemViewHolder

/**
 * Shows the picture loading information.
 */
internal class PortionPictureItemViewHolderSetPictureClosure2(private val holder: PortionPictureItemViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.viewPortionPictureItemBinding.pictureLoadingInformation.isVisible = true
    }
}
