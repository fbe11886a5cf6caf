/*
 * Shows a list of strings as a single-choice list in which the row at selectedPosition gets one
 * background drawable and every other row another. A click toggles the selection and asks
 * RecyclerView to rebind the old and new rows so their backgrounds change. It then reports the new
 * selection to the listener set through setListener. With no listener set, clicks still change the
 * selection but report nothing.
 */
package com.jalsanix.hcsj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R

class CarLengthAdapter(private val context: Context?, private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnCarLengthSelectListener {
        fun onItemSelected(position: Int, name: String)
    }

    private var listener: OnCarLengthSelectListener? = null
    /**
     * -1 means no row is selected; onBindViewHolder compares each position with this value to pick
     * the background.
     */
    private var selectedPosition = -1

    fun setListener(listener: OnCarLengthSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.N, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every element must be a String, or this cast throws ClassCastException.
        val item = items[position] as String
        holder.itemView.findViewById<TextView>(R.id.Y6).text = item

        val bgColor = if (position == selectedPosition) R.drawable.l
        else R.drawable.k

        holder.itemView.setBackgroundResource(bgColor)

        // The lambda captures the position this row was bound with, and handleClick uses it.
        holder.itemView.setOnClickListener { handleClick(position, it) }
    }

    private fun handleClick(position: Int, view: View) {
        // 如果点击的是已选项，取消选中；否则选中新项
        if (selectedPosition == position) {
            // Clicking the selected row again clears the selection; the listener then gets -1 and
            // no length.
            selectedPosition = -1
        } else {
            val oldPosition = selectedPosition
            selectedPosition = position
            // The earlier row is rebound only if one was selected. For example, with row 2
            // selected, a click on row 5 rebinds rows 2 and 5.
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
        }
        // Runs in both branches, so the clicked row shows its new state whether it was just
        // selected or just cleared.
        notifyItemChanged(position)

        // 通知监听器
        listener?.onItemSelected(selectedPosition, if (selectedPosition == -1) "" else items[position] as String)
    }
}
