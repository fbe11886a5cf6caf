/*
 * Shows HelpPassItem rows in a RecyclerView, inflating one layout per row and filling it with the
 * item's title, viewNum and image. A click on one child view of the row goes to the holder, which
 * looks up the row's current position and passes it, with that item's fileName, to the
 * OnArticle2ClickListener given at construction. The caller then decides what to do with the file
 * name.
 */
package com.jalsanix.hcsj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.model.HelpPassItem

class Article2Adapter(
    private val context: Context?,
    private val items: List<Any>,
    private val listener: OnArticle2ClickListener
) : RecyclerView.Adapter<Article2Adapter.ArticleViewHolder>() {

    // Callback for item clicks
    interface OnArticle2ClickListener {
        /**
         * Receives the adapter position of the clicked row and the fileName of the HelpPassItem at
         * that position.
         */
        fun onItemClick(position: Int, fileName: String)
    }

    // This method is called when RecyclerView needs a new ViewHolder to represent an item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.L, parent, false)
        return ArticleViewHolder(view)
    }

    // This method is called to bind data to a ViewHolder.
    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // Every element of items must be a HelpPassItem; any other element makes this cast throw
        // ClassCastException when its row is bound.
        holder.bind(items[position] as HelpPassItem)
    }

    // Returns the total number of items in the data set.
    override fun getItemCount(): Int = items.size

    inner class ArticleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            // Only this child view gets the listener, so only taps that reach it call onClick.
            val artItem: View = itemView.findViewById(R.id.d2)
            artItem.setOnClickListener(this)
        }

        fun bind(item: HelpPassItem) {
            itemView.findViewById<TextView>(R.id.G6).text = item.title
            itemView.findViewById<TextView>(R.id.X6).text = item.viewNum
            itemView.findViewById<ImageView>(R.id.v1)
                .setImageResource(item.image)
        }

        override fun onClick(v: View?) {
            // Read at click time rather than stored in bind, so it matches the row's current
            // place; NO_POSITION means the holder is not tied to an item, and the click is
            // dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                listener.onItemClick(position, (item as HelpPassItem).fileName)
            }
        }
    }
}
