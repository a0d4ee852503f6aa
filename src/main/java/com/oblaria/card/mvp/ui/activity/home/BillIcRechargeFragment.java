/*
 * Shows the IC card recharge records for one card id. newInstance stores the id in the arguments
 * Bundle, and initData reads it back and passes it to the presenter's queryChargeCard. The reply
 * arrives through showDataInfo, which refills byBusRecords, the very list object IcRechargeAdapter
 * holds, so notifyDataSetChanged redraws the ListView from it. With no records, a placeholder
 * image takes the list's place. mPresenter comes from the Dagger component built in
 * setupFragmentComponent.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerBillIcRechargeComponent;
import com.oblaria.card.di.module.home.BillIcRechargeModule;
import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsume;
import com.oblaria.card.mvp.presenter.home.BillIcRechargePresenter;
import com.oblaria.card.util.DateUitls;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BillIcRechargeFragment extends BaseFragment<BillIcRechargePresenter> implements BillIcRechargeContract.View {

    @BindView(R.id.ls_bill_ic_recharge)
    ListView lsBillIcRecharge;
    @BindView(R.id.tv_no_data)
    ImageView ivNoData;

    private IcRechargeAdapter adapter;
    /**
     * The adapter's constructor keeps this exact list, so it must be changed in place and never
     * reassigned, or the adapter would go on reading the old object.
     */
    private List<ICardConsume> byBusRecords = new ArrayList<>();

    /**
     * The key written here must match the one initData reads, and a null cardId is stored as it
     * is.
     */
    public static BillIcRechargeFragment newInstance(String cardId) {
        BillIcRechargeFragment fragment = new BillIcRechargeFragment();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("bundle_data_card_id", cardId);
        fragment.setArguments(dataBundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBillIcRechargeComponent
                .builder()
                .appComponent(appComponent)
                .billIcRechargeModule(new BillIcRechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_ic_recharge, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showDataInfo calls notifyDataSetChanged on adapter, so the adapter must be in place
        // before records are shown.
        adapter = new IcRechargeAdapter(byBusRecords, getContext());
        lsBillIcRecharge.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle dataBundle = this.getArguments();
        // Without arguments, as with a fragment built by the plain constructor, no query is sent
        // and the list stays as it was.
        if (dataBundle != null) {
            String cardId = dataBundle.getString("bundle_data_card_id");
            mPresenter.queryChargeCard(cardId);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Holds a row's four TextViews, so getView looks them up once per inflated row instead of on
     * every reuse.
     */
    public final class ViewHolder {
        public TextView tvICResumeName;
        public TextView tvICName;
        public TextView tvICAmount;
        public TextView tvICTime;

    }

    @Override
    public void showDataInfo(List<ICardConsume> dataList) {
        // Null and empty are treated alike: the placeholder shows, the list hides, and earlier
        // records stay in byBusRecords.
        if (dataList == null || dataList.size() == 0) {
            ivNoData.setVisibility(View.VISIBLE);
            lsBillIcRecharge.setVisibility(View.GONE);
        } else {
            ivNoData.setVisibility(View.GONE);
            lsBillIcRecharge.setVisibility(View.VISIBLE);
            byBusRecords.clear();
            // The contents are replaced rather than appended: 4 old records followed by a reply of
            // 2 leave 2 rows.
            byBusRecords.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    private class IcRechargeAdapter extends BaseAdapter {
        /**
         * This initial empty list is always replaced by the constructor argument.
         */
        private List<ICardConsume> dataList = new ArrayList<>();
        private Context mContent;

        public IcRechargeAdapter(List<ICardConsume> dataList, Context mContext) {
            this.dataList = dataList;
            this.mContent = mContext;
        }


        @Override
        public int getCount() {
            return this.dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id, so ids follow list order rather than
            // identifying a record.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With nothing to show, the convertView passed in is returned unchanged.
            if (dataList == null || dataList.size() == 0) {
                return convertView;
            }
            ViewHolder holder = null;
            // A row is inflated only when there is none to recycle. Its holder is stored as the
            // view's tag and read back when the row is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContent).inflate(
                        R.layout.item_bill_ic_resume, null);
                holder = new ViewHolder();
                holder.tvICResumeName = (TextView) convertView.findViewById(R.id.tv_ic_resume_type_name);
                holder.tvICAmount = (TextView) convertView.findViewById(R.id.tv_ic_resume_amount);
                holder.tvICName = (TextView) convertView.findViewById(R.id.tv_ic_resume_name);
                holder.tvICTime = (TextView) convertView.findViewById(R.id.tv_ic_resume_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ICardConsume iCardConsume = dataList.get(position);
            // A null record skips every setText call, so the row keeps whatever it last displayed.
            if (iCardConsume != null) {
                // The type label is the same fixed text on every row.
                holder.tvICResumeName.setText("IC卡充值");

                // Amount and name are set only when present. Otherwise the view is
                // cleared.
                if (!TextUtils.isEmpty(iCardConsume.getTradeAmt())) {
                    // The raw trade amount goes through MoneyUtil.moneyToJiao and is wrapped with
                    // a leading plus sign and a trailing unit character.
                    holder.tvICAmount.setText("+"+ MoneyUtil.moneyToJiao(iCardConsume.getTradeAmt())+"元");
                } else {
                    // Clearing matters because a recycled row still holds the text of the record
                    // it showed before.
                    holder.tvICAmount.setText("");
                }

                if (!TextUtils.isEmpty(iCardConsume.getCardName()) && !
                        TextUtils.isEmpty(iCardConsume.getCardId())) {
                    // A name "A" with id "123" shows as "A(123)". If either part is empty, the
                    // whole label is cleared instead.
                    String icName = iCardConsume.getCardName()+"("+
                            iCardConsume.getCardId() +")";
                    holder.tvICName.setText(icName);

                } else {
                    holder.tvICName.setText("");
                }
                // The date is converted and set with no emptiness check, so convertServerDate
                // receives whatever getTradeDate returns.
                holder.tvICTime.setText(DateUitls.convertServerDate(iCardConsume.getTradeDate()));
            }
            return convertView;
        }
    }
}
