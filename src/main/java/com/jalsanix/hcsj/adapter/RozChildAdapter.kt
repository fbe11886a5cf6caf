/*
 * Shows one category's products as rows with a single selection. The marked row is tracked both by
 * selectedIndex and by the beans' isSelected flags, and on each bind the view's selected state
 * follows the flag. A tap unmarks the old row, marks the tapped one, redraws both and hands the
 * product to the callback. submitList keeps the given list itself rather than a copy, so flag
 * changes made here land on the caller's beans.
 */
package com.jalsanix.hcsj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.model.RozChildBean

class RozChildAdapter(
    private val productSelectedCallback: (RozChildBean) -> Unit
) : RecyclerView.Adapter<RozChildAdapter.RozChildViewHolder>() {
    private var products: List<RozChildBean> = listOf()
    private var selectedIndex: Int = RecyclerView.NO_POSITION


    /**
     * isSelected flags on the incoming beans are kept as given, and the index follows the marked one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newBeans: List<RozChildBean>) { //submitList 方法，用于提交新的数据集 newBeans 并通知适配器数据域已更改。
        products = newBeans
        // indexOfFirst gives -1 when nothing is marked, which is the value of NO_POSITION; flags
        // false, true, false give 1.
        selectedIndex = newBeans.indexOfFirst { it.isSelected }
        notifyDataSetChanged() //notifyDataSetChanged() 通知适配器数据集已变化，以便刷新视图。
    }

    inner class RozChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.e6)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(product: RozChildBean) {
            nameView.text = product.name //将商品的名称设置到视图中
            itemView.isSelected = product.isSelected

            // Set again on each bind so the handler captures the product now shown in this row.
            itemView.setOnClickListener {
                if (selectedIndex != RecyclerView.NO_POSITION) {
                    products[selectedIndex].isSelected = false
                    notifyItemChanged(selectedIndex)
                }

                selectedIndex =adapterPosition
                product.isSelected = true
                notifyItemChanged(selectedIndex)
                productSelectedCallback.invoke(product)


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RozChildViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.d0, parent, false)
        return RozChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: RozChildViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
