/*
 * Feeds a RecyclerView with one row per PhoneBean, showing its name and phone text in
 * R.layout.item_phone. onCreateViewHolder builds a PhoneViewHolder that looks up the row's views
 * once. onBindViewHolder fills them for a position and passes taps on item_phone_layout to the
 * PhoneItemClickListener as that position.
 */
package com.jalsanix.hcsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.hcsj.R;
import com.jalsanix.hcsj.model.PhoneBean;

import java.util.ArrayList;

/**
 * 电话列表适配器
 */
public class PhoneAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list is kept by reference; getItemCount and binding read it as it is now, so
     * changes need an adapter notification.
     */
    public ArrayList<PhoneBean> items;
    public PhoneItemClickListener itemClickListener;

    public void setItemClickListener(PhoneItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public PhoneAdapter(Context context, ArrayList<PhoneBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 计算列表数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 绑定布局和数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only PhoneViewHolder instances.
        PhoneViewHolder phoneViewHolder = (PhoneViewHolder) holder;
        phoneViewHolder.nameText.setText(items.get(position).getName());
        phoneViewHolder.phoneText.setText(items.get(position).getPhone());
        // 为item添加点击事件
        phoneViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener is read at tap time and must be set by then. The position is
                // fixed when the row was bound: a row bound at 3 reports 3 until it is bound
                // again.
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_phone, parent, false);
        return new PhoneViewHolder(inflate);
    }

    // 定义点击事件接口
    public interface PhoneItemClickListener {
        void onItemClick(int position);
    }

    // 定义ViewHolder
    public class PhoneViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView phoneText;
        public final LinearLayout itemLayout;

        /**
         * Resolves the three views once per inflated row, so onBindViewHolder does no lookups.
         */
        public PhoneViewHolder(View inflate) {
            super(inflate);
            nameText = inflate.findViewById(R.id.item_name);
            phoneText = inflate.findViewById(R.id.item_phone);
            itemLayout = inflate.findViewById(R.id.item_phone_layout);
        }
    }
}
