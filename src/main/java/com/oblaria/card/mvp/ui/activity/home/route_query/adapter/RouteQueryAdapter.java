/*
 * Shows a plain list of strings for the route query screen, one text row each. updateDatas
 * replaces the list and refreshes the rows; a null list counts as empty.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.RouteQueryActivity;

import java.util.List;

public class RouteQueryAdapter extends BaseAdapter {

    private List<String> infos;
    private LayoutInflater inflater;

    public RouteQueryAdapter(List<String> infos, RouteQueryActivity context) {
        this.infos = infos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public String getItem(int i) {
        // A position out of range gives an empty string rather than null.
        return i >= 0 && i < getCount() ? infos.get(i) : "";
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
            view = inflater.inflate(R.layout.item_route_query, null);
            holder.item_content_tv = (TextView) view.findViewById(R.id.item_content_tv);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        String content = getItem(i);
        // A null element in the list still shows as empty text.
        holder.item_content_tv.setText(content == null ? "" : content);
        return view;
    }

    /**
     * Keeps the given list itself. Passing null empties the view.
     */
    public void updateDatas(List<String> datas) {
        infos = datas;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView item_content_tv;
    }
}
