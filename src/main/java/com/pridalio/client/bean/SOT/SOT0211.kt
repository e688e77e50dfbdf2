/*
 * Parcelable row tagged @Layout(211) holding a type, a category, a sub-category and a count. It
 * parcels seven strings, and the Parcel constructor must read them in the order writeToParcel
 * writes them. toSOT0999 reduces it to the five-field SOT0999 form.
 */
package com.pridalio.client.bean.SOT

import android.os.Parcel
import android.os.Parcelable

import com.lanvarix.monitor.library.anno.Layout

@Layout(211)
class SOT0211(var typeID: String? = "",
              var typeName: String? = "",
              override var catID: String? = "",
              var catName: String? = "",
              var subCatId: String? = "",
              var subCatName: String? = "",
              var num: String? = "") : SOT0200(catID), Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * subCatId and subCatName sit between catName and num here, matching the constructor's fifth
     * and sixth reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeID)
        parcel.writeString(typeName)
        parcel.writeString(catID)
        parcel.writeString(catName)
        parcel.writeString(subCatId)
        parcel.writeString(subCatName)
        parcel.writeString(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SOT0211> {
        override fun createFromParcel(parcel: Parcel): SOT0211 {
            return SOT0211(parcel)
        }

        override fun newArray(size: Int): Array<SOT0211?> {
            return arrayOfNulls(size)
        }
    }

    // The sub-category becomes the category of the result
    fun toSOT0999(): SOT0999 {
        val sot = SOT0999()
        sot.typeID = typeID ?: ""
        sot.typeName = typeName ?: ""
        // The parent catID and catName are dropped. For example, catID "A" with subCatId "A1"
        // yields catID "A1". A null subCatId gives "", not the parent catID.
        sot.catID = subCatId ?: ""
        sot.catName = subCatName ?: ""
        sot.num = num ?: ""
        return sot
    }
}
