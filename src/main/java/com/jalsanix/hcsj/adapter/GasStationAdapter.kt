/*
 * Shows gas station entries in a RecyclerView. Each row is inflated from one layout and filled
 * with the name, address and distance. Taps on one view in the row go to the listener with the row
 * position and its item. The item list is shared state: appendItems grows it in place and redraws
 * every row, and clicks read it back by the holder's position at the time of the tap.
 */
package com.jalsanix.hcsj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.model.GasStationListItem

@SuppressLint("NotifyDataSetChanged")
class GasStationAdapter(
    val context: Context?,
    private val items: MutableList<GasStationListItem>,
    private val listener: GasStationItemClickListener
) : RecyclerView.Adapter<GasStationAdapter.GasStationViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(newItems: List<GasStationListItem>) {
       items.addAll(newItems)
        notifyDataSetChanged()
    }

    interface GasStationItemClickListener {
        fun onItemClick(position: Int, gasStationListItem: GasStationListItem)
    }


    inner class GasStationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        init {
            // Set once per holder, so rebinding a recycled row adds no more listeners; onClick
            // finds the item from the position at tap time.
            itemView.findViewById<View>(R.id.C2).setOnClickListener(this)
        }

        fun bind(item: GasStationListItem) {
            itemView.findViewById<TextView>(R.id.G6).text = item.name
            itemView.findViewById<TextView>(R.id.l4).text = item.address
            itemView.findViewById<TextView>(R.id.G4).text =item.distance
        }

        override fun onClick(p0: View?) {
            val position = adapterPosition
            // A holder that is detached or waiting for layout reports NO_POSITION, and indexing
            // the list with it would read position -1.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position, items[position])
            }
        }
    }

    override fun onBindViewHolder(holder: GasStationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.Y, parent, false)

        return GasStationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
