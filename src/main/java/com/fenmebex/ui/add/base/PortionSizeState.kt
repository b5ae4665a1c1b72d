/*
 * A Parcelable set of three checked flags for one portion's quarter, half and full presets, with
 * full checked by default.
 */
package com.fenmebex.ui.add.base

import android.os.Parcel
import android.os.Parcelable

data class PortionSizeState(
     var hasQuarterPortionChecked: Boolean = false,
     var hasHalfPortionChecked: Boolean = false,
     var hasFullPortionChecked: Boolean = true
) : Parcelable {

    /**
     * These three properties only forward to the constructor flags, so both names read and write
     * the same value.
     */
    var quarterPortionChecked: Boolean
        get() = hasQuarterPortionChecked
        set(value) { hasQuarterPortionChecked = value }

    var halfPortionChecked: Boolean
        get() = hasHalfPortionChecked
        set(value) { hasHalfPortionChecked = value }

    var fullPortionChecked: Boolean
        get() = hasFullPortionChecked
        set(value) { hasFullPortionChecked = value }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as 1 or 0 in quarter, half, full order. createFromParcel reads them
     * back in that order and treats any nonzero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasQuarterPortionChecked) 1 else 0)
        out.writeInt(if (hasHalfPortionChecked) 1 else 0)
        out.writeInt(if (hasFullPortionChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortionSizeState> = PortionSizeStateCreator()
    }

    class PortionSizeStateCreator : Parcelable.Creator<PortionSizeState> {
        override fun createFromParcel(parcel: Parcel): PortionSizeState {
            return PortionSizeState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PortionSizeState?> {
            return arrayOfNulls(size)
        }
    }
}
