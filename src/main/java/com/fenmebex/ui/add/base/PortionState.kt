/*
 * A Parcelable portion selection holding the selected position, one PortionSizeState per portion,
 * a manual-portion flag, unit, count, date and whether the date is enabled.
 * setManualPortionChecked keeps each size entry's flags in line with the manual flag.
 */
package com.fenmebex.ui.add.base

import android.os.Parcel
import android.os.Parcelable
import app.notifications.Clock
import java.time.LocalDate

data class PortionState(
     var selectedPortionPosition: Int = 0,
     var portionSizeState: List<PortionSizeState>? = null,
     var hasManualPortionChecked: Boolean = false,
     var selectedUnit: String? = null,
     var count: Int = 1,
     var date: LocalDate = Clock.today(),
     val isDateEnabled: Boolean = true
) : Parcelable {

    /**
     * Checking manual clears every preset flag in each entry. Unchecking it clears quarter and
     * half and checks full again. With a null list, only the manual flag changes.
     */
    fun setManualPortionChecked(checked: Boolean) {
        portionSizeState?.forEach {
            it.hasQuarterPortionChecked = false
            it.hasHalfPortionChecked = false
            it.hasFullPortionChecked = !checked
        }
        hasManualPortionChecked = checked
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectedPortionPosition)
        val portionSizeState = this.portionSizeState
        // A 0/1 marker comes first so that null and empty lists stay distinct. For example, a
        // two-entry list writes 1, then 2, then three ints per entry.
        if (portionSizeState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(portionSizeState.size)
            portionSizeState.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(if (hasManualPortionChecked) 1 else 0)
        out.writeString(selectedUnit)
        out.writeInt(count)
        out.writeSerializable(date)
        out.writeInt(if (isDateEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortionState> = PortionStateCreator()
    }

    class PortionStateCreator : Parcelable.Creator<PortionState> {
        override fun createFromParcel(parcel: Parcel): PortionState {
            val selectedPortionPosition = parcel.readInt()
            val listState =
                if (parcel.readInt() != 0) {
                    val listSize = parcel.readInt()
                    val list = ArrayList<PortionSizeState>(listSize)
                    repeat(listSize) {
                        list.add(PortionSizeState.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            // Kotlin evaluates these arguments left to right, so the reads follow the same order
            // that writeToParcel used.
            return PortionState(
                selectedPortionPosition,
                listState,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as LocalDate,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PortionState?> {
            return arrayOfNulls(size)
        }
    }
}
