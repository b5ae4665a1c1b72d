/*
 * Sort modes for search lists, parcelled by constant name so they can be stored in a Bundle and
 * read back.
 */
package com.fenmebex.ui.search.base

import android.os.Parcel
import android.os.Parcelable

enum class SortMode : Parcelable {
    ALPHABETICAL, NUMERICAL;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortMode> {
            // Reads the name written by writeToParcel. A null string fails at !!, and an unknown
            // name makes valueOf throw.
            override fun createFromParcel(source: Parcel): SortMode = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<SortMode?> = arrayOfNulls(size)
        }
    }
}
