/*
 * Binds the ordered stops of one bus line into a vertical list and marks which of those stops lie
 * on the user's ridden segment. The constructor reduces the passed stations to their names once.
 * Each bind compares the row's station name against that name list: the first name labels the row
 * as the boarding stop, the last as the alighting stop, and any match selects the row's index
 * marker. Rows are drawn as first, last or middle stops from their position alone.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusStationItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.BusRouteViaActivity;

import java.util.ArrayList;
import java.util.List;

public class BusRouteViaAdapter extends RecyclerView.Adapter<BusRouteViaAdapter.ViewHolder> {
    /**
     * Full stop list of the line; may be null, in which case the adapter shows no rows.
     */
    private List<BusStationItem> busStations;
    private LayoutInflater inflater;
    /**
     * Matched by plain string equality against each row's name; order matters, since element 0 is
     * the boarding stop and the last element is the alighting stop.
     */
    private List<String> passStationNames;

    public BusRouteViaAdapter(List<BusStationItem> busStations, BusRouteViaActivity context, List<BusStationItem> passStations) {
        this.busStations = busStations;
        inflater = LayoutInflater.from(context);
        passStationNames = new ArrayList<>();

        // passStations must be non-null here, and must hold at least one station because every
        // bind reads element 0.
        for (BusStationItem busStationItem : passStations) {
            passStationNames.add(busStationItem.getBusStationName());
            Log.e("初始化ida", "passStationNames=" + busStationItem.getBusStationName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_route_via, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem returns null outside the list bounds, and the bind then leaves the row
        // untouched.
        BusStationItem item = getItem(position);
        if (item == null) {
            return;
        }

        // The first row hides the upper connector and the last row hides the lower one. Middle
        // rows show a 1-based number, so position 4 shows "5". In a one-row list, position 0 takes
        // the first branch.
        if (position == 0) {
            holder.item_via_index_up.setVisibility(View.GONE);
            holder.item_via_index_down.setVisibility(View.VISIBLE);
            holder.item_via_index.setText("");
            holder.item_via_index.setBackgroundResource(R.mipmap.station_first);
        } else if (position == getItemCount() - 1) {
            holder.item_via_index_up.setVisibility(View.VISIBLE);
            holder.item_via_index_down.setVisibility(View.GONE);
            holder.item_via_index.setText("");
            holder.item_via_index.setBackgroundResource(R.mipmap.station_last);
        } else {
            holder.item_via_index_up.setVisibility(View.VISIBLE);
            holder.item_via_index_down.setVisibility(View.VISIBLE);
            holder.item_via_index.setText(position + 1 + "");
            holder.item_via_index.setBackgroundResource(R.drawable.selector_bus_station);
        }

        String string = item.getBusStationName() == null ? "" : item.getBusStationName();
        holder.item_via_name.setText(string);
        String busStationName = item.getBusStationName();
        Log.e("getView", "busStationName=" + busStationName);

        // The boarding check runs first, so with a single passed station its row is labelled
        // boarding. Every row whose name repeats a boarding or alighting name gets the same label.
        if (busStationName != null && busStationName.equals(passStationNames.get(0))) {
            holder.item_via_position.setText("上车点");
            holder.item_via_position.setTextColor(Color.parseColor("#2FACEB"));
        } else if (busStationName != null && busStationName.equals(passStationNames.get(passStationNames.size() - 1))) {
            holder.item_via_position.setText("下车点");
            holder.item_via_position.setTextColor(Color.parseColor("#FF7519"));
        } else {
            holder.item_via_position.setText("");
        }

        // Both branches set the state explicitly because holders are reused for other positions
        // and would otherwise keep a stale highlight.
        if (passStationNames.contains(busStationName)) {
            holder.item_via_index.setSelected(true);
        } else {
            holder.item_via_index.setSelected(false);
        }
    }

    /**
     * Only the stop list is replaced; the pass-station names from the constructor stay in use.
     */
    public void updateDatas(List<BusStationItem> busStations) {
        this.busStations = busStations;
        notifyDataSetChanged();
    }

    public BusStationItem getItem(int index) {
        if (index >= 0 && index < getItemCount()) {
            return busStations.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return busStations == null ? 0 : busStations.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View item_via_index_up;
        TextView item_via_index;
        View item_via_index_down;
        TextView item_via_position;
        TextView item_via_name;

        public ViewHolder(View view) {
            super(view);
            item_via_index_up = view.findViewById(R.id.item_via_index_up);
            item_via_index = view.findViewById(R.id.item_via_index);
            item_via_index_down = view.findViewById(R.id.item_via_index_down);
            item_via_position = view.findViewById(R.id.item_via_position);
            item_via_name = view.findViewById(R.id.item_via_name);
        }
    }
}
