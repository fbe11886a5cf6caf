/*
 * Lists OilConBean records and fills each row from its record. Every row after the first also gets
 * a distance and a consumption figure worked out from the difference with the record just before
 * it in records, so the order of the list decides which pair is compared. addRecords appends to
 * that same list and rebinds every row. Clicks on one child view of a row pass the position and
 * its record to the OnRecordClickListener given at construction.
 */
package com.jalsanix.hcsj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.OilConBean
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.ItemFuelConsumptionRecordBinding

class FuelConsumptionRecordAdapter(private val context: Context, private var records: MutableList<Any>, private val listener: OnRecordClickListener) :
    RecyclerView.Adapter<FuelConsumptionRecordAdapter.RecordViewHolder>() {
    lateinit var inflater: LayoutInflater
        private set
    lateinit var binding: ItemFuelConsumptionRecordBinding
        private set

    interface OnRecordClickListener {
        fun onRecordClick(position: Int, record: OilConBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        inflater = LayoutInflater.from(context)
        binding = ItemFuelConsumptionRecordBinding.inflate(inflater)
        val view =
            LayoutInflater.from(context).inflate(R.layout.X, parent, false)
        return RecordViewHolder(view)
    }

    /**
     * Formats to two decimals with the default locale, so the decimal separator follows the
     * device; 200.0 becomes "200.00" where the separator is a dot.
     */
    fun formatValue(value: Double): String {
        return String.format("%.2f", value)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // Every element must be an OilConBean, or this cast throws ClassCastException.
        holder.bind(records[position] as OilConBean)
    }

    fun addRecords(newRecords: List<Any>) {
        // Adds to the same list object the adapter was constructed with, since records holds that
        // reference.
        records.addAll(newRecords)
        // Rebinds every row, so each appended record gets compared with the record before it,
        // including the last one that was already in the list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = records.size

    inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        init {
            // The holder itself handles clicks, but only on this child view.
            itemView.findViewById<View>(R.id.I4).setOnClickListener(this)
        }

        fun bind(record: OilConBean) {
            itemView.findViewById<TextView>(R.id.E6).text = record.recordTime
            itemView.findViewById<TextView>(R.id.E5).text = record.showUnitPrice.toString()
            // factAmount is shown in its default string form after the yuan sign, not through
            // formatValue.
            itemView.findViewById<TextView>(R.id.m4).text = "￥" + record.factAmount
            val oilConsumption = itemView.findViewById<TextView>(R.id.D5)
            val oilSite = itemView.findViewById<TextView>(R.id.R4)
            val oilDistance = itemView.findViewById<TextView>(R.id.y5)
            oilSite.text = record.gasStation
            itemView.findViewById<TextView>(R.id.S6).text =
                "里程(公里)" + record.totalMileage
            // Row 0 has no earlier record and shows no figures; each later row compares with the
            // record before it. Example:
            // 1000 km with 30 L, then 1200 km with 50 L, gives a distance of 200.00 and (50 - 30)
            // / 200 * 100 = 10.00 L per 100 km.
            if (adapterPosition > 0) {
                // The previous record is looked up by list index. If a record is inserted or
                // moved, the row after it has to be rebound as well, or it keeps figures based on
                // the old neighbour.
                val previous = records[adapterPosition - 1] as OilConBean
                val dis = record.totalMileage - previous.totalMileage
                val consumption = (record.fuelQuantity - previous.fuelQuantity) / dis * 100
                oilDistance.text = formatValue(dis)
                oilConsumption.text = formatValue(consumption) + "L百公里"
            } else {
                // otherwise a recycled row would keep the figures of the record it showed before
                oilDistance.text = ""
                oilConsumption.text = ""
            }
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The record is read again at click time from the current position, not taken from
                // the last bind.
                listener.onRecordClick(position, records[position] as OilConBean)
            }
        }
    }

}
