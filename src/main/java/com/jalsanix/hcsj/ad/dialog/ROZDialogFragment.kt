/*
 * Shows a bottom-anchored dialog listing fixed fuel categories and their grades through
 * RozAdapter. When the adapter reports a category, every selected product in it is sent to the
 * host's RozSelectionListener with the category name and this dialog, and then the dialog closes.
 * The listener comes from the context in onAttach and is cleared in onDetach. As a result,
 * selections reach only a host that implements the interface.
 */
package com.jalsanix.hcsj.ad.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.RozAdapter
import com.jalsanix.hcsj.model.RozBean
import com.jalsanix.hcsj.model.RozChildBean
import listener.RozSelectionListener

class ROZDialogFragment : DialogFragment() {
    /**
     * Assigned in setupList, which runs from onViewCreated; using it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rozAdapter: RozAdapter
    private lateinit var rvRoz: RecyclerView
    private lateinit var tvCancel: TextView

    /**
     * Stays null when the host does not implement RozSelectionListener; selections are then
     * dropped, but the dialog still dismisses.
     */
    private var listener: RozSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.n, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        rvRoz = view.findViewById(R.id.s3)
        tvCancel = view.findViewById(R.id.w4)
        
        setupList()
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setupList() {
        // The callback gets a whole category and sends one listener call per selected product.
        // Example: with E92# and E95# selected under 乙醇汽油, the listener receives ("乙醇汽油", "E92#",
        // this) and then ("乙醇汽油", "E95#", this). With nothing selected, it makes no call.
        rozAdapter = RozAdapter { category ->
            // 获取选中的子项
            val selectedProducts = category.products.filter { it.isSelected }
            
            // 触发回调
            selectedProducts.forEach { product ->
                listener?.onRozSelected(category.name, product.name, this)
            }
            
            // Dismissal follows all listener calls, whether or not any product was selected.
            dismiss()
        }

        // A LinearLayoutManager gives a single vertical list of categories.
        rvRoz.layoutManager = LinearLayoutManager(activity)
        rvRoz.adapter = rozAdapter
        
        // 加载数据
        loadProducts()
    }

    /**
     * Product names repeat across categories (E92# appears under two of them), but the ids from 1
     * to 17 are each unique. The listener tells same-named products apart by the category name
     * passed with them.
     */
    private fun loadProducts() {
        // 固定的油品分类数据
        val products = listOf(
            RozBean(
                "1",
                "乙醇汽油",
                listOf(
                    RozChildBean("1", "E92#"),
                    RozChildBean("2", "E93#"),
                    RozChildBean("3", "E95#"),
                    RozChildBean("4", "E97#"),
                    RozChildBean("5", "E98#")
                )
            ),
            RozBean(
                "2",
                "汽油",
                listOf(
                    RozChildBean("6", "E92#"),
                    RozChildBean("7", "E93#"),
                    RozChildBean("8", "E95#"),
                    RozChildBean("9", "E97#"),
                    RozChildBean("10", "E98#"),
                    RozChildBean("11", "E90#")
                )
            ),
            RozBean(
                "3",
                "柴油",
                listOf(
                    RozChildBean("12", "0#"),
                    RozChildBean("13", "-10#"),
                    RozChildBean("14", "-20#"),
                    RozChildBean("15", "-35#")
                )
            ),
            RozBean(
                "4",
                "天然气",
                listOf(
                    RozChildBean("16", "天然气"),
                    RozChildBean("17", "电力")
                )
            )
        )

        // Passes the four categories to the adapter.
        rozAdapter.submitList(products)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements the interface is kept; any other context leaves
        // listener null.
        if (context is RozSelectionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference on detach stops the dialog from holding or calling back into a
        // host it no longer belongs to.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Uses the same window setup as the phone dialog: full width, content height, transparent
        // background and bottom gravity.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }
}
