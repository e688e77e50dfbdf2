/*
 * Flat Parcelable form that SOT0210 and SOT0211 both convert into; unlike them it has no @Layout
 * and does not extend MonitorBean. Its five strings travel through a Parcel in the fixed order
 * typeID, typeName, catID, catName, num. toDBS0300 then renames them onto a DBS0300.
 */
package com.pridalio.client.bean.SOT

import android.os.Parcel
import android.os.Parcelable

import com.pridalio.client.bean.DBS.DBS0300

class SOT0999(var typeID: String? = "",
              var typeName: String? = "",
              var catID: String? = "",
              var catName: String? = "",
              var num: String? = "") : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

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

    companion object CREATOR : Parcelable.Creator<SOT0999> {
        override fun createFromParcel(parcel: Parcel): SOT0999 {
            return SOT0999(parcel)
        }

        override fun newArray(size: Int): Array<SOT0999?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps typeID and typeName to the main sort fields, catID and catName to the subs sort fields,
     * and num to itemSortSize, replacing any null with an empty string.
     */
    fun toDBS0300(): DBS0300 {
        val dBs = DBS0300()
        dBs.mainSortCode = typeID ?: ""
        dBs.mainSortName = typeName ?: ""
        dBs.subsSortCode = catID ?: ""
        dBs.subsSortName = catName ?: ""
        dBs.itemSortSize = num ?: ""
        return dBs
    }

}
