/*
 * Shows bus-ride records in a list widget, one row per RidingDetail, and reuses row views through
 * a ViewHolder stored as each row's tag. getView inflates a row only when no recycled view is
 * passed in. It then fills in a fixed title, the deducted amount with a leading minus sign, the
 * balance after the ride and the ride time. MoneyUtil formats both money values and DateUitls
 * formats the time.
 */
package com.oblaria.card.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.util.DateUitls;
import com.oblaria.card.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class ByBusRecordAdapter extends BaseAdapter {

    private List<RidingDetail> byBusRecords = new ArrayList<>();
    private Context mContent;

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up after
     * notifyDataSetChanged. The context is used only to obtain a LayoutInflater.
     */
    public ByBusRecordAdapter(List<RidingDetail> byBusRecords, Context mContext) {
        this.byBusRecords = byBusRecords;
        this.mContent = mContext;
    }

    @Override
    public int getCount() {
        return byBusRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return byBusRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id follows the slot in the list, not a particular
        // record, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (byBusRecords == null || byBusRecords.size() == 0) {
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(mContent).inflate(R.layout.item_bill_ic_by_bus_record, null);
            viewHolder = new ViewHolder();

            viewHolder.tvName = convertView.findViewById(R.id.tv_bill_qrbbus_name);
            viewHolder.tvCost = convertView.findViewById(R.id.tv_bill_qrbbus_cost);
            viewHolder.tvAmount = convertView.findViewById(R.id.tv_bill_qrbbus_amount);
            viewHolder.tvDate = convertView.findViewById(R.id.tv_bill_qrbbus_date);

            // Tagging the holder on the row lets a recycled row skip the four findViewById lookups
            // the next time it is bound.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row is rebound from the record at this position every time, so recycled rows never
        // keep a previous record's amounts or date.
        RidingDetail ridingDetail = byBusRecords.get(position);
        viewHolder.tvName.setText("扫码乘车");
        viewHolder.tvCost.setText("-" + MoneyUtil.moneyToJiao(ridingDetail.getTakeOutAmount())+"元");
        viewHolder.tvAmount.setText("账户金额："+ MoneyUtil.moneyToJiao(ridingDetail.getBalance())+"元");
        viewHolder.tvDate.setText(DateUitls.convertServerDate(ridingDetail.getRidingTime()));

        return convertView;
    }


    public final class ViewHolder {
        public TextView tvName;
        public TextView tvCost;
        public TextView tvAmount;
        public TextView tvDate;
    }

}
