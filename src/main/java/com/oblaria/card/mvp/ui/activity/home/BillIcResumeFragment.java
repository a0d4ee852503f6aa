/*
 * Shows the IC card consumption records for one card id in a list, or a no-data image when there
 * are none. newInstance stores the card id in the arguments, and initData reads it back and passes
 * it to the injected presenter's query. The contract's showDataInfo receives the resulting record
 * list. The fragment's iCardConsumes list is shared by reference with IcResumeAdapter, so
 * showDataInfo refills that same list and calls notifyDataSetChanged instead of building a new
 * adapter.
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
import com.oblaria.card.di.component.home.DaggerBillIcResumeComponent;
import com.oblaria.card.di.module.home.BillIcResumeModule;
import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsume;
import com.oblaria.card.mvp.presenter.home.BillIcResumePresenter;
import com.oblaria.card.util.DateUitls;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BillIcResumeFragment extends BaseFragment<BillIcResumePresenter> implements BillIcResumeContract.View {

    /**
     * Visible only while records exist; showDataInfo sets it to GONE when it gets a null or empty
     * list.
     */
    @BindView(R.id.ls_bill_ic_resume)
    ListView lsBillIcResume;

    /**
     * The binding casts the view with id tv_no_data to ImageView, so the view with that id in the
     * layout must be an ImageView.
     */
    @BindView(R.id.tv_no_data)
    ImageView ivNoData;

    private IcResumeAdapter adapter;

    /**
     * Owned by the fragment and handed to the adapter as the same object. It is only cleared and
     * refilled, never reassigned, so the adapter always reads the current rows.
     */
    private List<ICardConsume> iCardConsumes = new ArrayList<>();

    /**
     * The card id is stored under the key bundle_data_card_id, which initData reads back with the
     * same key.
     */
    public static BillIcResumeFragment newInstance(String cardId) {
        BillIcResumeFragment fragment = new BillIcResumeFragment();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("bundle_data_card_id", cardId);
        fragment.setArguments(dataBundle);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this fragment, which gives mPresenter its value.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBillIcResumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .billIcResumeModule(new BillIcResumeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned for the framework to attach rather than
        // added to container here.
        return inflater.inflate(R.layout.fragment_bill_ic_resume, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter wraps iCardConsumes itself, so changes made later in showDataInfo appear
        // after notifyDataSetChanged.
        adapter = new IcResumeAdapter(iCardConsumes,getContext());
        lsBillIcResume.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments no query is made and the list stays empty.
        Bundle dataBundle = getArguments();
        if (dataBundle != null) {
            String cardId = dataBundle.getString("bundle_data_card_id");
            mPresenter.queryResumeCard(cardId);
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

    @Override
    public void showDataInfo(List<ICardConsume> dataList) {
        // Null or empty input only switches visibility and leaves the previous rows in
        // iCardConsumes. For example, after 3 records and then an empty list, the list view is
        // hidden but still holds 3 rows.
        if (dataList == null || dataList.size() == 0) {
            ivNoData.setVisibility(View.VISIBLE);
            lsBillIcResume.setVisibility(View.GONE);
        } else {
            ivNoData.setVisibility(View.GONE);
            lsBillIcResume.setVisibility(View.VISIBLE);
            // clear then addAll keeps the list object the adapter holds. A newly assigned list
            // would leave the adapter showing old rows.
            this.iCardConsumes.clear();
            this.iCardConsumes.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row adapter over a list passed by reference. getItemId is the position, so ids change when
     * rows are refilled.
     */
    private class IcResumeAdapter extends BaseAdapter {

        private List<ICardConsume> dataList = new ArrayList<>();

        private Context mContent;

        public IcResumeAdapter(List<ICardConsume> dataList, Context mContext) {
            this.dataList = dataList;
            this.mContent = mContext;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Matches getCount: with zero rows the ListView asks for no views.
            if (dataList != null && dataList.size() != 0) {
                // A recycled row already carries its ViewHolder in its tag, so findViewById runs
                // only once per inflated row.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContent).inflate(R.layout.item_bill_ic_resume,null);
                    holder = new ViewHolder();
                    holder.tvICResumeName = (TextView) convertView.findViewById(R.id.tv_ic_resume_type_name);
                    holder.tvICAmount = (TextView) convertView.findViewById(R.id.tv_ic_resume_amount);
                    holder.tvICName = (TextView) convertView.findViewById(R.id.tv_ic_resume_name);
                    holder.tvICTime = (TextView) convertView.findViewById(R.id.tv_ic_resume_time);
                    convertView.setTag(holder);
                }else{
                    holder = (ViewHolder) convertView.getTag();
                }

                ICardConsume iCardConsume = dataList.get(position);
                if (iCardConsume != null) {
                    // Every row gets the same fixed type label.
                    holder.tvICResumeName.setText("IC卡乘车");

                    // Amounts are shown as a debit: a minus sign, the value from
                    // MoneyUtil.moneyToJiao, then the yuan unit. An empty amount clears the text
                    // so that a recycled row does not keep an old value.
                    if (!TextUtils.isEmpty(iCardConsume.getTradeAmt())) {
                        holder.tvICAmount.setText("-" + MoneyUtil.moneyToJiao(iCardConsume.getTradeAmt()) + "元");
                    } else {
                        holder.tvICAmount.setText("");
                    }

                    // The name line is filled only when both name and id are non-empty, and cleared
                    // otherwise. It is written as name(id), for example "A(123)".
                    if (!TextUtils.isEmpty(iCardConsume.getCardName()) && !TextUtils.isEmpty(iCardConsume.getCardId())) {
                        String icName = iCardConsume.getCardName() + "(" + iCardConsume.getCardId() + ")";
                        holder.tvICName.setText(icName);
                    } else {
                        holder.tvICName.setText("");
                    }

                    // The time is set on every non-null row, converted by
                    // DateUitls.convertServerDate.
                    holder.tvICTime.setText(DateUitls.convertServerDate(iCardConsume.getTradeDate()));
                }

            }
            return convertView;
        }
    }
    /**
     * Holds the four text views of one row and is stored as that row's tag.
     */
    public final class ViewHolder {
        public TextView tvICResumeName;
        public TextView tvICAmount;
        public TextView tvICName;
        public TextView tvICTime;
    }
}
