/*
 * Carries one order both as plain Kotlin data and as a Parcelable, so it can travel in an Intent
 * or Bundle between screens. writeToParcel writes the twelve fields in constructor order, and
 * CREATOR reads them back in that same order with matching types. The two sequences must stay
 * aligned: adding, removing or reordering a field in one but not the other shifts every later
 * read.
 */
package com.jalsanix.hcsj.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One order of the order hall, as stored in orderrecord.db (OrderDao) and handed between screens.
 */
data class Order(
    var id: Long,
    var orderId: String,
    var city: String,
    var connector: String,
    var distance: Float,
    var start: String,
    var end: String,
    var carType: String,
    var amount: Float,
    var mobile: String,
    var date: String,
    var status: Int,
) : Parcelable {
    /** OrderDao's callers read the row id under this name. */
    val rowId: Long get() = id

    /**
     * Per position the types are Long, three Strings, Float, three Strings, Float, two Strings,
     * Int, and createFromParcel must read exactly these.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id); dest.writeString(orderId); dest.writeString(city); dest.writeString(connector)
        dest.writeFloat(distance); dest.writeString(start); dest.writeString(end); dest.writeString(carType)
        dest.writeFloat(amount); dest.writeString(mobile); dest.writeString(date); dest.writeInt(status)
    }

    override fun describeContents(): Int = 0

    /**
     * Prints column-style names such as order_id and car_type instead of the property names.
     */
    override fun toString(): String {
        return "Order(id=$id, order_id=$orderId, city=$city, connector=$connector, " +
                "distance=$distance, start=$start, end=$end, car_type=$carType, " +
                "amount=$amount, mobile=$mobile, date=$date, status=$status)"
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Each readString() result is asserted non-null with !!, matching the non-null String
         * properties; a null read throws NullPointerException.
         */
        override fun createFromParcel(p: Parcel) = Order(
            p.readLong(), p.readString()!!, p.readString()!!, p.readString()!!, p.readFloat(), p.readString()!!,
            p.readString()!!, p.readString()!!, p.readFloat(), p.readString()!!, p.readString()!!, p.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Order>(size)
    }
}
