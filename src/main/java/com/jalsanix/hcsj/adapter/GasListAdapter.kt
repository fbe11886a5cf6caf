/*
 * Shows GasListItem rows. Each row holds a total cost worked out as gasPrice times gasCapacity,
 * and the item's other fields are shown as they are. Each holder makes itself the click listener
 * of one child view. Rows are bound only from the list given at construction.
 */
package com.jalsanix.hcsj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.model.GasListItem

class GasListAdapter(
    private val context: Context?,
    private val items: List<Any>
) : RecyclerView.Adapter<GasListAdapter.GasViewHolder>() {

    // This method is called when RecyclerView needs a new ViewHolder to represent an item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.J, parent, false)
        return GasViewHolder(view)
    }

    // This method is called to bind data to a ViewHolder.
    override fun onBindViewHolder(holder: GasViewHolder, position: Int) {
        // Elements that are not GasListItem make this cast throw ClassCastException when their row
        // is bound.
        holder.bind(items[position] as GasListItem)
    }

    // Returns the total number of items in the data set.
    override fun getItemCount(): Int = items.size

    inner class GasViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            // The holder registers itself as the listener once, when it is created.
            val artItem: View = itemView.findViewById(R.id.o2)
            artItem.setOnClickListener(this)
        }

        fun bind(item: GasListItem) {
            itemView.findViewById<TextView>(R.id.G6).text = item.date
            itemView.findViewById<TextView>(R.id.T6).text =
                "¥ " + String.format("%.2f", item.gasPrice.toDouble() * item.gasCapacity)
            // The price shows exactly as stored, while the total above is rounded to two decimals.
            itemView.findViewById<TextView>(R.id.z4).text = item.gasPrice
            // Number fields go through toString, so they get no rounding; unlike the total, they
            // have no fixed number of decimals.
            itemView.findViewById<TextView>(R.id.C4).text = item.lastRoadMile.toString() + "公里"
            itemView.findViewById<TextView>(R.id.B4).text = item.gasConsume.toString() + "L"
            itemView.findViewById<TextView>(R.id.A4).text = item.roadMile.toString()
        }

        override fun onClick(v: View?) {
        }
    }
}
