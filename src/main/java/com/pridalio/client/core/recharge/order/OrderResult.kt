/*
 * Carries a recharge order's payment fields between Android components as a Parcelable:
 * writeToParcel writes the six strings in field order, and CREATOR's Parcel constructor reads them
 * back in that order.
 */
package com.pridalio.client.core.recharge.order

import android.os.Parcel
import android.os.Parcelable

data class OrderResult(
    var trade_sn: String = "",           // 订单号
    var prepayid: String = "",           // 预支付 ID
    var noncestr: String = "",           // 随机字符串
    var timestamp: String = "",          // 时间戳
    var sign: String = "",               // 支付签名
    var alipay: String = ""              // 支付宝订单信息
): Parcelable {
    /**
     * A null string read from the parcel becomes the text "null" through toString, not an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    /**
     * Order must match the constructor's reads; reordering either side swaps fields on unparcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trade_sn)
        parcel.writeString(prepayid)
        parcel.writeString(noncestr)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
        parcel.writeString(alipay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResult> {
        override fun createFromParcel(parcel: Parcel): OrderResult {
            return OrderResult(parcel)
        }

        override fun newArray(size: Int): Array<OrderResult?> {
            return arrayOfNulls(size)
        }
    }


}
