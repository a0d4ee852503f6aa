/*
 * Fragment that lists the account's recharge records. Once the host activity is created, it
 * attaches an adapter over byBusRecords and asks the presenter for records. The presenter answers
 * through showRechargeInfo, which either shows an empty-state image or replaces the list contents
 * and refreshes the adapter. The adapter holds the same list object as the fragment, so the refill
 * done in showRechargeInfo is what it renders. Each row shows the payment channel, the recharge
 * result, the amount and the update time.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerBillAccountRechargeComponent;
import com.oblaria.card.di.module.BillAccountRechargeModule;
import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.presenter.home.BillAccountRechargePresenter;
import com.oblaria.card.util.DateUitls;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BillAccountRechargeFragment extends BaseFragment<BillAccountRechargePresenter> implements BillAccountRechargeContract.View {

    @BindView(R.id.ls_bill_account_recharge)
    ListView lvBillAccountRecharge;
    @BindView(R.id.tv_account_recharge_no_data)
    ImageView tvRechargeNoData;
    private AccountRechargeAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<RechargeRecord> byBusRecords=new ArrayList<RechargeRecord>();
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBillAccountRechargeComponent
                .builder()
                .appComponent(appComponent)
                .billAccountRechargeModule(new BillAccountRechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * No arguments are set, so the fragment needs nothing from whoever creates it.
     */
    public static BillAccountRechargeFragment newInstance() {
        BillAccountRechargeFragment fragment = new BillAccountRechargeFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_bill_account_recharge, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created before the presenter call so that showRechargeInfo always has an
        // adapter to notify.
        adapter=new AccountRechargeAdapter(byBusRecords,getContext());
        lvBillAccountRecharge.setAdapter(adapter);
        mPresenter.showRechargeInfo();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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

    @Override
    public void showRechargeInfo(List<RechargeRecord> rechargeRecords) {

        // Null and empty results are handled the same way: the list is hidden and the no-data
        // image shown, while rows from an earlier result stay in byBusRecords, only hidden.
        if(rechargeRecords==null||rechargeRecords.size()==0)
        {
            tvRechargeNoData.setVisibility(View.VISIBLE);
            lvBillAccountRecharge.setVisibility(View.GONE);
        }
        else
        {
            tvRechargeNoData.setVisibility(View.GONE);
            lvBillAccountRecharge.setVisibility(View.VISIBLE);
            // Clearing and refilling keeps the list instance the adapter reads;
            // notifyDataSetChanged then redraws it, e.g. 3 old rows become the 5 new ones.
            byBusRecords.clear();
            byBusRecords.addAll(rechargeRecords);
            adapter.notifyDataSetChanged();
        }
    }


    //充值记录列表
    private class AccountRechargeAdapter extends BaseAdapter {

        private List<RechargeRecord> byBusRecords=new ArrayList<RechargeRecord>();
        private Context mContent;

        public AccountRechargeAdapter(List<RechargeRecord> byBusRecords,Context mContext) {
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
            // The row position doubles as the item id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // With an empty list getCount is 0 and no rows are requested, so this guard returns
            // convertView, which may be null, only in that unused case.
            if(byBusRecords==null||byBusRecords.size()==0)
            {
                return  convertView;
            }

            ViewHolder holder = null;
            // Finds the four TextViews once per inflated row and caches them in the row's tag, so
            // recycled rows skip findViewById.
            if (convertView == null) {

                convertView = LayoutInflater.from(mContent).inflate(R.layout.item_bill_account_recharge, null);
                holder = new ViewHolder();

                holder.tvRechargeStatus = (TextView) convertView.findViewById(R.id.tv_account_recharge_status);
                holder.tvRechargeAmount = (TextView) convertView.findViewById(R.id.tv_account_recharge_amount);
                holder.tvRechargeType = (TextView) convertView.findViewById(R.id.tv_account_recharge_type);
                holder.tvRechargeTime = (TextView) convertView.findViewById(R.id.tv_account_recharge_time);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            RechargeRecord mFuncItem = byBusRecords.get(position);

            // consumeType 0 selects the first channel label, and any other value selects the
            // second.
            if(mFuncItem.getConsumeType()==0)
            {
                holder.tvRechargeType.setText("微信");
            }
            else
            {
                holder.tvRechargeType.setText("支付宝");
            }



            // Status 0 shows "Recharge succeeded"; any other value, including unknown codes, shows
            // "Recharge failed".
            if(mFuncItem.getStatus()==0)
            {
                holder.tvRechargeStatus.setText("充值成功");
            }
            else
            {
                holder.tvRechargeStatus.setText("充值失败");
            }

            // The amount goes through MoneyUtil.moneyToJiao without the "元" suffix
            // AddBusCardActivity adds, and the time string goes through
            // DateUitls.convertServerDate.
            holder.tvRechargeAmount.setText(MoneyUtil.moneyToJiao(mFuncItem.getAmount()));
            holder.tvRechargeTime.setText(DateUitls.convertServerDate(mFuncItem.getUpdateTimeStr()));

            return convertView;
        }
    }

    /**
     * Holds one row's four TextViews and is stored as that row view's tag.
     */
    public final class ViewHolder {

        public TextView tvRechargeStatus;
        public TextView tvRechargeAmount;
        public TextView tvRechargeType;
        public TextView tvRechargeTime;
    }
}
