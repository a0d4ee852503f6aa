/*
 * Shows riding records in a ListView, or a placeholder image when there are none. The Dagger
 * component built in setupFragmentComponent supplies mPresenter. onActivityCreated attaches an
 * adapter over byBusRecords and asks the presenter for records. showRecordInfo is the contract
 * callback that refills byBusRecords and tells the adapter to redraw.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerBillByBusRecordComponent;
import com.oblaria.card.di.module.home.BillByBusRecordModule;
import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.mvp.presenter.home.BillByBusRecordPresenter;
import com.oblaria.card.mvp.ui.adapter.ByBusRecordAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BillByBusRecordFragment extends BaseFragment<BillByBusRecordPresenter> implements BillByBusRecordContract.View {

    @BindView(R.id.ls_bill_by_bus_record)
    ListView lsBillByBusRecord;
    @BindView(R.id.tv_account_recharge_no_data)
    ImageView tvRechargeNoData;

    private ByBusRecordAdapter adapter;
    /**
     * Passed to ByBusRecordAdapter once and only refilled in place, never reassigned, so the
     * object the adapter received is the one that changes.
     */
    private List<RidingDetail> byBusRecords = new ArrayList<>();

    /**
     * Creates the fragment with no arguments Bundle, since loading needs no input from the caller.
     */
    public static BillByBusRecordFragment newInstance() {
        BillByBusRecordFragment fragment = new BillByBusRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as its contract View, and inject(this) fills mPresenter,
        // which onActivityCreated dereferences.
        DaggerBillByBusRecordComponent
                .builder()
                .appComponent(appComponent)
                .billByBusRecordModule(new BillByBusRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_by_bus_record, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showRecordInfo calls notifyDataSetChanged on this adapter, so it is set up here, before
        // the records are requested.
        adapter = new ByBusRecordAdapter(byBusRecords, getContext());
        lsBillByBusRecord.setAdapter(adapter);

        // The request is made once per onActivityCreated, so each recreation of the view starts
        // another load.
        mPresenter.showBybusRecordInfo();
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
    public void showRecordInfo(List<RidingDetail> records) {
        // Null and empty are treated alike: the placeholder shows, the list hides, and
        // byBusRecords keeps its earlier contents.
        if (records == null || records.size() == 0) {
            tvRechargeNoData.setVisibility(View.VISIBLE);
            lsBillByBusRecord.setVisibility(View.GONE);
        }else {
            tvRechargeNoData.setVisibility(View.GONE);
            lsBillByBusRecord.setVisibility(View.VISIBLE);
            // The contents are replaced rather than appended: 3 old records followed by a reply of
            // 5 leave 5 rows after notifyDataSetChanged.
            byBusRecords.clear();
            byBusRecords.addAll(records);
            adapter.notifyDataSetChanged();
        }
    }
}
