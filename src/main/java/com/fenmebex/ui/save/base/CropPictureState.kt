/*
 * Carries the crop rotation angle as a Parcelable, so it can be saved in and restored from a
 * Bundle.
 */
package com.fenmebex.ui.save.base

import android.os.Parcel
import android.os.Parcelable

data class CropPictureState(val angle: Float) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The angle is the only field, so this single write must match the single read in
        // createFromParcel.
        out.writeFloat(angle)
    }

    companion object CREATOR : Parcelable.Creator<CropPictureState> {
        override fun createFromParcel(parcel: Parcel): CropPictureState {
            return CropPictureState(parcel.readFloat())
        }

        override fun newArray(size: Int): Array<CropPictureState?> {
            return arrayOfNulls(size)
        }
    }

}
