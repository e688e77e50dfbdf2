/*
 * Holds three nullable strings and implements Parcelable by hand so instances can travel in
 * Android bundles and intents.
 */
package com.pridalio.client.bean.SOT

import android.os.Parcel
import android.os.Parcelable

data class SOT0300(var typeID: String?, var catID: String?, var catName: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Write order must match the secondary constructor's reads, or fields come back swapped after
     * unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(typeID)
            writeString(catID)
            writeString(catName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SOT0300> {
        override fun createFromParcel(parcel: Parcel): SOT0300 {
            return SOT0300(parcel)
        }

        override fun newArray(size: Int): Array<SOT0300?> {
            return arrayOfNulls(size)
        }
    }
}
