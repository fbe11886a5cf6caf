/*
 * Lists orders in a RecyclerView and fills each row with the distance, date, start, end and
 * amount. Taps on one view in the row go to the listener with the position and its order. setItems
 * swaps in a new list and redraws every row. The click handler reads from whichever list is
 * current, using the holder's position at tap time.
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
import com.jalsanix.hcsj.databinding.ItemOrderBinding
import com.jalsanix.hcsj.model.Order

class OrderAdapter(
    private val context: Context?,
    private var items: List<Order>,
    private val listener: OrderItemClickListener
) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {
    interface OrderItemClickListener {
        fun onItemClick(position: Int, order: Order)
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        init {
            // Bound once per holder, so a recycled row keeps a single listener.
            itemView.findViewById<View>(R.id.R0).setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            val position = adapterPosition
            // NO_POSITION means the holder is not tied to a row right now, so no order is looked
            // up.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position, items[position])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(order: Order) {
            // Wraps the distance in fixed text, so a distance of 3 shows as 距离3公里.
            itemView.findViewById<TextView>(R.id.O5).text = "距离" + order.distance + "公里"
            val time=itemView.findViewById<TextView>(R.id.W5)
            // An empty date clears the text a recycled view still holds.
            if(order.date!=""){
                time.text=order.date
            } else {
                time.text=""
            }
           itemView.findViewById<TextView>(R.id.y6).text =order.start
            itemView.findViewById<TextView>(R.id.K4).text = order.end
            itemView.findViewById<TextView>(R.id.H5).text = order.amount.toString()
        }
    }

    lateinit var binding: ItemOrderBinding
    lateinit var inflater: LayoutInflater
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        inflater = LayoutInflater.from(context)
        binding = ItemOrderBinding.inflate(inflater)
        val view = LayoutInflater.from(context).inflate(R.layout.a0, parent, false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<Order>) {
        // Replaces the reference rather than copying the list, and redraws every row because no
        // diff is computed.
        items = newItems
        notifyDataSetChanged()
    }
}
