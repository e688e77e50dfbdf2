/*
 * Parcelable MonitorBean carrying a typeID and typeName pair, tagged @Layout(100). The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them, typeID then
 * typeName. Swapping either side would silently exchange the two values.
 */
package com.pridalio.client.bean.SOT

import android.os.Parcel
import android.os.Parcelable

import com.lanvarix.monitor.library.anno.Layout
import com.lanvarix.monitor.library.bean.MonitorBean

@Layout(100)
data class SOT0100(var typeID: String?, var typeName: String?) : MonitorBean(), Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeID)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SOT0100> {
        override fun createFromParcel(parcel: Parcel): SOT0100 {
            return SOT0100(parcel)
        }

        override fun newArray(size: Int): Array<SOT0100?> {
            return arrayOfNulls(size)
        }
    }

}
