/*
 * Feeds a RecyclerView with a list of strings, one text row per string, inflating the same item
 * layout at every position. The list can be swapped as a whole through updateDatas, which redraws
 * every row, and a null list shows as zero rows.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaria.card.R;

import java.util.List;

/**
 * 客服信息适配器
 */

public class CustomerServiceInfoAdapter extends RecyclerView.Adapter<CustomerServiceInfoAdapter.ViewHolder> {
    /**
     * Held by reference to the caller's list and may be null, which getItemCount treats as empty.
     */
    private List<String> infos;
    private LayoutInflater inflater;

    public CustomerServiceInfoAdapter(List<String> infos, Context context) {
        this.infos = infos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CustomerServiceInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflated with a null root, so the layout_* attributes on the item's root are not applied
        // against the RecyclerView.
        view = inflater.inflate(R.layout.item_customer_service_info, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CustomerServiceInfoAdapter.ViewHolder holder, int position) {
        String item = getItem(position);
        holder.item_content_tv.setText(item);
    }

    private String getItem(int position) {
        // Positions outside 0..count-1 yield an empty string rather than throwing; with three
        // items, position 3 gives "".
        return position>=0 && position<getItemCount()?infos.get(position):"";
    }

    @Override
    public int getItemCount() {
        return infos==null?0:infos.size();
    }


    public void updateDatas(List<String> infos){
        this.infos = infos;
        // Signals a full data-set change, so every visible row is rebound and no per-item
        // animation runs.
        notifyDataSetChanged();
    }

    /**
     * Keeps the single text view so each bind skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_content_tv;

        public ViewHolder(View view) {
            super(view);
            item_content_tv = (TextView) view.findViewById(R.id.item_content_tv);
        }
    }

}
