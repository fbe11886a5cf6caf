/*
 * Shows product categories as rows, and each row holds a nested four-column grid of its products
 * run by RozChildAdapter. One selection is kept across both levels. Tapping a category row unmarks
 * the previous category, marks this one, clears its products' marks and passes the bean to the
 * callback. Picking a product clears any category mark and passes a copy of that row's category
 * with isSelected false. The selection lives both in selectedIndex and in the beans' isSelected
 * flags, and the click handlers change the two together.
 */
package com.jalsanix.hcsj.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.model.RozBean
import com.jalsanix.hcsj.model.RozChildBean
import com.jalsanix.hcsj.utils.GridSpacingItemDecoration

class RozAdapter(
         private val categorySelectedCallback: (RozBean) -> Unit
) : RecyclerView.Adapter<RozAdapter.RozViewHolder>() {

    private var categories = emptyList<RozBean>()
    /**
     * Row of the marked category, or NO_POSITION when none is marked; the click handlers use it to
     * unmark the old row.
     */
    private var selectedIndex = RecyclerView.NO_POSITION


    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newCategories: List<RozBean>) {
        categories = newCategories
        // Only the index is reset; isSelected flags on the new beans are drawn as given.
        selectedIndex = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system display density and truncates, so 8 dp at density 2.75 gives 22 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    inner class RozViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.x4)
        private val productList: RecyclerView = itemView.findViewById(R.id.r3)
        lateinit var productAdapter: RozChildAdapter

        fun bind(rozBean: RozBean) {
            nameView.text = rozBean.name
            itemView.isSelected = rozBean.isSelected

            // The grid setup runs once per holder, so rebinding a recycled row does not stack more
            // decorations.
            if (!::productAdapter.isInitialized) {
                // Picking a product clears any category selection and passes the category now shown
                // in this row on with isSelected false, so the receiver can tell a product pick from
                // a category pick.
                productAdapter = RozChildAdapter { selectedProduct: RozChildBean ->
                    if (selectedIndex != RecyclerView.NO_POSITION) {
                        categories[selectedIndex].isSelected = false
                        notifyItemChanged(selectedIndex)
                        selectedIndex = RecyclerView.NO_POSITION
                    }

                    categorySelectedCallback.invoke(categories[adapterPosition].copy(isSelected = false))
                }
                // 设置每行显示4列
                productList.layoutManager = GridLayoutManager(itemView.context, 4)
                productList.adapter = productAdapter
                val spanCount = 4 // 每行显示 4 列
                val spacing = dpToPx(8)  // 间距 8dp
                val includeEdge =true// 是否包含边缘间距
                productList.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))

                // 禁用嵌套滚动事件
                productList.isNestedScrollingEnabled = false
            }
            // Resubmitting also makes the child adapter recompute its marked index from the
            // products' flags.
            productAdapter.submitList(rozBean.products)

            itemView.setOnClickListener {
                if (selectedIndex != RecyclerView.NO_POSITION) {
                    categories[selectedIndex].isSelected = false
                    notifyItemChanged(selectedIndex)
                }

                selectedIndex =adapterPosition
                rozBean.isSelected = true
                notifyItemChanged(selectedIndex)

                // With every flag false, the child adapter's indexOfFirst yields -1, so its
                // selection resets.
                rozBean.products.forEach {
                    it.isSelected = false
                }
                productAdapter.submitList(rozBean.products)
                categorySelectedCallback.invoke(rozBean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RozViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.c0, parent, false)
        return RozViewHolder(view)
    }

    override fun onBindViewHolder(holder: RozViewHolder, position: Int) {
        holder.bind(categories[position])

    }

    override fun getItemCount() = categories.size
}
