/*
 * Shows place search results as rows with a title and an optional address line. updateDatas swaps
 * in a new list and refreshes the rows. A null list shows no rows.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.oblaria.card.R;

import java.util.ArrayList;

/**
 * 输入起始点的Adapter
 */
public class RoutePositionAdapter extends BaseAdapter {

    private ArrayList<PoiItem> poiItems;

    private LayoutInflater inflater;

    public RoutePositionAdapter(ArrayList<PoiItem> poiItems, Context context) {
        this.poiItems = poiItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public PoiItem getItem(int i) {
        // A position out of range gives null.
        return i >= 0 && i < getCount() ? poiItems.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_bus_route, null);
            holder.item_route_title = (TextView) view.findViewById(R.id.item_route_title);
            holder.item_route_address = (TextView) view.findViewById(R.id.item_route_address);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        PoiItem poiItem = getItem(i);
        // A null title shows as empty text.
        holder.item_route_title.setText(poiItem.getTitle() == null ? "" : poiItem.getTitle());

        String address = poiItem.getSnippet();
        // A null or empty snippet hides the address line, and any other snippet shows it again.
        // Setting visibility both ways matters because a recycled row keeps the visibility it had
        // before.
        if (TextUtils.isEmpty(address))
            holder.item_route_address.setVisibility(View.GONE);
        else {
            holder.item_route_address.setVisibility(View.VISIBLE);
            holder.item_route_address.setText(address);
        }
        return view;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to the caller's list appear
     * after the next refresh.
     */
    public void updateDatas(ArrayList<PoiItem> datas) {
        poiItems = datas;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private TextView item_route_title;
        private TextView item_route_address;
    }
}
