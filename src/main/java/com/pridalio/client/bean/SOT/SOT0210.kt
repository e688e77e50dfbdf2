/*
 * Parcelable category row tagged @Layout(210) that overrides catID from SOT0200 and can be
 * flattened into an SOT0999. The Parcel constructor reads five strings in the order writeToParcel
 * writes them. Reordering either side shifts every field by position.
 */
package com.pridalio.client.bean.SOT

import android.os.Parcel
import android.os.Parcelable

import com.lanvarix.monitor.library.anno.Layout

@Layout(210)
class SOT0210(var typeID: String? = "",
              var typeName: String? = "",
              override var catID: String? = "",
              var catName: String? = "",
              var num: String? = "") : SOT0200(catID), Parcelable {

    /**
     * readString may yield null, which these nullable properties accept without substitution.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeID)
        parcel.writeString(typeName)
        parcel.writeString(catID)
        parcel.writeString(catName)
        parcel.writeString(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SOT0210> {
        override fun createFromParcel(parcel: Parcel): SOT0210 {
            return SOT0210(parcel)
        }

        override fun newArray(size: Int): Array<SOT0210?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies each field one to one into a fresh SOT0999 and turns every null into an empty string,
     * so a null num arrives as "".
     */
    fun toSOT0999(): SOT0999 {
        val sot = SOT0999()
        sot.typeID = typeID ?: ""
        sot.typeName = typeName ?: ""
        sot.catID = catID ?: ""
        sot.catName = catName ?: ""
        sot.num = num ?: ""
        return sot
    }

}
