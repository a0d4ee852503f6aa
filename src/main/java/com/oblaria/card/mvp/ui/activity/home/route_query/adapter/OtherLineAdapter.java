/*
 * Lists the bus lines that serve a stop and lets the user switch to one of them. Each bound line
 * name is split into a main name and the text inside its parentheses. The row whose line id equals
 * the current line id shows a current-line marker. A row click passes the shown main name and the
 * line id to the activity's searchBusLine.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusLineItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.OtherLineActivity;

import java.util.List;

public class OtherLineAdapter extends RecyclerView.Adapter<OtherLineAdapter.ViewHolder> {

    private List<BusLineItem> lines;
    private LayoutInflater inflater;
    private OtherLineActivity activity;
    private String busLineId;

    public OtherLineAdapter(List<BusLineItem> lines, OtherLineActivity activity, String busLineId) {
        this.lines = lines;
        this.activity = activity;
        this.busLineId = busLineId;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_other_line, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItem returns null outside the bounds, and such binds do nothing.
        final BusLineItem item = getItem(position);
        if (item == null) {
            return;
        }
        // The line name must be non-null, since contains is called on it.
        String lineName = item.getBusLineName();
        String mainLine = "";
        String subLine = "";
        // Splits a name like "12路(X--Y)" into "12路" and "X--Y", and "K5(X--Y)" into "K5" and
        // "X--Y". The last character is dropped as the closing parenthesis. A name without "("
        // leaves both parts empty.
        if (lineName.contains("路(")) {
            int i = lineName.indexOf("路(");
            mainLine = lineName.substring(0, i + 1);
            subLine = lineName.substring(i + 2, lineName.length() - 1);
        } else if (lineName.contains("(")) {
            int i = lineName.indexOf("(");
            mainLine = lineName.substring(0, i);
            subLine = lineName.substring(i + 1, lineName.length() - 1);
        }
        holder.item_line_name_tv.setText(mainLine);
        holder.item_line_fromTo_tv.setText(subLine);
        // Compared by line id; a null current id hides the marker on every row.
        if (busLineId != null && busLineId.equals(item.getBusLineId())) {
            holder.item_current_line_tv.setVisibility(View.VISIBLE);
        } else {
            holder.item_current_line_tv.setVisibility(View.GONE);
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the displayed main name, not the full line name, together with the line
                // id.
                activity.searchBusLine(holder.item_line_name_tv.getText().toString(), item.getBusLineId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    public BusLineItem getItem(int index) {
        if (index >= 0 && index < getItemCount()) {
            return lines.get(index);
        }
        return null;
    }

    /**
     * Only the list is replaced; the current-line id from the constructor still decides the
     * marker.
     */
    public void updateDatas(List<BusLineItem> lines) {
        this.lines = lines;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView item_line_name_tv;
        TextView item_line_fromTo_tv;
        TextView item_current_line_tv;

        public ViewHolder(View v) {
            super(v);
            this.view = v;
            item_line_name_tv = v.findViewById(R.id.item_line_name_tv);
            item_line_fromTo_tv = v.findViewById(R.id.item_line_fromTo_tv);
            item_current_line_tv = v.findViewById(R.id.item_current_line_tv);
        }
    }
}
