/*
 * Carries a nullable typeID and ID across Android Parcels, and CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package com.pridalio.client.bean.DET

import android.os.Parcel
import android.os.Parcelable

data class DET0000(var typeID : String?, var ID : String?) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, typeID then ID; changing the order
     * on only one side swaps the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeID)
        parcel.writeString(ID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DET0000> {
        override fun createFromParcel(parcel: Parcel): DET0000 {
            return DET0000(parcel)
        }

        override fun newArray(size: Int): Array<DET0000?> {
            return arrayOfNulls(size)
        }
    }

}
