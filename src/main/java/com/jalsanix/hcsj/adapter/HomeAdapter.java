/*
 * Feeds a RecyclerView with one row per HomeBean, showing the bean's image resource, name and
 * time. onCreateViewHolder inflates R.layout.item_home into a HomeViewHolder, which looks up the
 * row's views once. onBindViewHolder fills those views for a position. A tap on the row's
 * item_layout is passed on as that position to the ItemClickListener, which must be set through
 * setItemClickListener before any row is tapped.
 */
package com.jalsanix.hcsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.hcsj.R;
import com.jalsanix.hcsj.model.HomeBean;

import java.util.ArrayList;

/**
 * 首页列表适配器
 */
public class HomeAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding read it as
     * it is now; the owner must notify the adapter after changing it.
     */
    public ArrayList<HomeBean> items;
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public HomeAdapter(Context context, ArrayList<HomeBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 返回列表数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HomeViewHolder instances.
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        homeViewHolder.icon.setImageResource(items.get(position).getImage());
        homeViewHolder.nameText.setText(items.get(position).getName());
        homeViewHolder.timeText.setText(items.get(position).getTime());
        // 添加item点击事件
        homeViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it may be set after binding. The
                // position sent is the one captured when this row was last bound: a row bound at 3
                // reports 3 until it is bound again.
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * 返回ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new HomeViewHolder(inflate);
    }

    /**
     * 定义点击事件接口
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 定义ViewHolder
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView nameText;
        public final TextView timeText;
        public final RelativeLayout itemLayout;

        public HomeViewHolder(View inflate) {
            super(inflate);
            icon = inflate.findViewById(R.id.item_image);
            nameText = inflate.findViewById(R.id.item_name);
            timeText = inflate.findViewById(R.id.item_time);
            itemLayout = inflate.findViewById(R.id.item_layout);
        }
    }
}
