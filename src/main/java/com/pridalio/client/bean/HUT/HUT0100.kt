/*
 * Carries an integer sort value and a nullable word through Android Parcels, writing and reading
 * the two fields in one fixed order.
 */
package com.pridalio.client.bean.HUT

import android.os.Parcel
import android.os.Parcelable

data class HUT0100(
        var sort: Int,
        var word: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()) {
    }

    /**
     * The write order, int then string, must match the constructor's reads, or the fields come
     * back misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort)
        parcel.writeString(word)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HUT0100> {
        override fun createFromParcel(parcel: Parcel): HUT0100 {
            return HUT0100(parcel)
        }

        override fun newArray(size: Int): Array<HUT0100?> {
            return arrayOfNulls(size)
        }
    }
}
