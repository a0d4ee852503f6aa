/*
 * Home screen fragment that fills its view for HomePresenter: Dagger injects the presenter, and
 * the layout holds a rolling banner, a grid of function cells and a list of riding records. The
 * View callbacks showRecordInfo and showBanner fill the list and the banner. Setup follows
 * lifecycle order: onViewCreated starts presenter data and builds the toolbar, and
 * onActivityCreated sets up the banner, grid and list and then triggers the first record, balance
 * and system-message loads. From onStart until onDestroy the fragment is registered on the default
 * EventBus, and it forwards push, balance, token, backup and recharge events on the main thread to
 * the matching presenter calls.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerHomeComponent;
import com.oblaria.card.di.module.home.HomeModule;
import com.oblaria.card.mvp.contract.home.HomeContract;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.mvp.model.api.busresponse.SystemMsgResponse;
import com.oblaria.card.mvp.model.entity.AccountRechargeEvent;
import com.oblaria.card.mvp.model.entity.FuncItem;
import com.oblaria.card.mvp.model.entity.HomePageSelectEvent;
import com.oblaria.card.mvp.model.entity.PushEvent;
import com.oblaria.card.mvp.model.entity.QueryBalanceEvent;
import com.oblaria.card.mvp.model.entity.UploadBackupEvent;
import com.oblaria.card.mvp.model.entity.XGTokenEvent;
import com.oblaria.card.mvp.presenter.home.HomePresenter;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.oblaria.card.mvp.ui.adapter.ByBusRecordAdapter;
import com.oblaria.card.mvp.ui.widget.NoScrollGridView;
import com.oblaria.card.mvp.ui.widget.NoScrollListView;
import com.oblaria.card.mvp.ui.widget.ToolBarFragmentView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.IconHintView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * @Description 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.iv_home_by_bus_no_data)
    ImageView ivBybusNoData;

    /**
     * Backing list shared with the record adapter created in onActivityCreated; showRecordInfo
     * refills this same instance, so it must not be reassigned or the adapter would keep showing
     * the old list.
     */
    private List<RidingDetail> byBusRecords = new ArrayList<>();

    @BindView(R.id.rpv_ad)
    RollPagerView rpvAD;

    @BindView(R.id.gv_func)

    NoScrollGridView mGridView;

    @BindView(R.id.lv_by_bus_recode)
    NoScrollListView mListView;

    private ByBusRecordAdapter adapter;

    /**
     * Icons for the function grid, paired by index with the titles in R.array.home_func_array;
     * that array may hold at most these eight entries, because title index i reads
     * funcPicIdArray[i]. Grid clicks are handled by position, so reordering here changes which
     * function each cell opens.
     */
    private int[] funcPicIdArray = new int[]{R.mipmap.card_icon, R.mipmap.detail_icon, R.mipmap.money_wallet_icon,
            R.mipmap.home_luxianchaxun, R.mipmap.phone_bus_icon, R.mipmap.bus_icon, R.mipmap.scan_icon, R.mipmap.more_icon};

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the home component from the app-wide component and a module that holds this view,
        // then injects fields such as mPresenter; every presenter call below relies on this having
        // run.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts presenter-side data setup, then builds the toolbar on the root view: the left
        // icon opens system messages and the right icon opens account recharge.
        mPresenter.initData();
        //toolbar
        new ToolBarFragmentView(getView()).setTitle("公交充值")
                .toolbarLeftImg(R.mipmap.message_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到系统消息
                        UiUtils.startActivity(getActivity(), SystemMsgActivity.class);
                    }
                }).toolbarRightImg(R.mipmap.pay_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首页充值按钮跳转到账户充值
                UiUtils.startActivity(getActivity(), AccountRechargeActivity.class);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart runs each time the fragment becomes visible again, and EventBus throws on a
            // second registration of the same subscriber, so the isRegistered check is needed; any
            // failure is only printed.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering only here keeps the fragment subscribed while it is stopped in the
            // background, so events posted then still reach the presenter.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the presenter is called from there; a
     * push event reloads the riding records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPushEvent(PushEvent event) {
        mPresenter.showBybusRecordInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onQueryBalanceEvent(QueryBalanceEvent event) {
        mPresenter.getApiBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onRequestXGTokenEvent(XGTokenEvent event) {
        Timber.i("onRequestXGTokenEvent");
        // A null event or an empty token is ignored, so the presenter only ever receives a
        // non-empty token.
        if (event == null || TextUtils.isEmpty(event.getToken())) {
            return;
        }
        //去请求token
        mPresenter.doRequestXGToken(event.getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onUploadBackupEvent(UploadBackupEvent event) {
        // Null events are dropped; otherwise the whole event is passed to the presenter unchanged.
        if (event == null) {
            return;
        }
        mPresenter.doUploadBackup(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onAccountRechargeEvent(AccountRechargeEvent event) {
        if (event == null) {
            return;
        }
        // No data from the event is used here; it only triggers the presenter's recharge-info
        // refresh.
        mPresenter.doRechargeInfo();
    }

    /**
     * Schedules a backup upload 10 * 1000 ms (ten seconds) later with recover target "consume",
     * calling the presenter directly instead of posting on EventBus. The Handler binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    private void ttRecharge() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UploadBackupEvent uploadBackupEvent = new UploadBackupEvent();
                uploadBackupEvent.setRecoverTarget("consume");
                mPresenter.doUploadBackup(uploadBackupEvent);
            }
        }, 10 * 1000);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

//滚动广告
        rpvAD.setHintView(new IconHintView(getActivity(), R.mipmap.point_selected, R.mipmap.point));
        // Banner pages advance every 4000 ms; the selected and unselected page dots use the two
        // point icons.
        rpvAD.setPlayDelay(4000);

        //功能区域
        String[] funcTitleArray = getActivity().getResources().getStringArray(R.array.home_func_array);
        List<FuncItem> funcItemList = new ArrayList<>();
        // Example: with titles {A, B, C} the items become (A, card_icon), (B, detail_icon) and (C,
        // money_wallet_icon).
        for (int i = 0; i < funcTitleArray.length; i++) {
            FuncItem mFuncItem = new FuncItem();
            mFuncItem.funcTitle = funcTitleArray[i];
            mFuncItem.resId = funcPicIdArray[i];
            funcItemList.add(mFuncItem);
        }

        mGridView.setAdapter(new FuncGridViewAdapter(funcItemList, getActivity()));

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the first three cells act. Position 0 posts a HomePageSelectEvent with
                // selectPage 1 for whichever subscriber switches pages, positions 1 and 2 open the
                // card wallet and withdraw screens, and any other position shows a
                // not-yet-available toast.
                switch (position) {
                    case 0:
                        //功能1公交出行，切换到出行码界面
                        HomePageSelectEvent event = new HomePageSelectEvent();
                        event.selectPage = 1;
                        EventBus.getDefault().post(event);
                        break;
                    case 1:
                        //功能2卡包
                        UiUtils.startActivity(getActivity(), CardWalletActivity.class);
                        break;
                    case 2:
                        //功能3:提现
                        UiUtils.startActivity(getActivity(), WithdrawActivity.class);
                        break;
                    default:
                        //功能暂未开放
                        UiUtils.makeText(getContext(), "暂无开放");
                        break;
                }
            }
        });

        // The list is looked up again from the fragment's root view before the adapter is
        // attached; the adapter and byBusRecords are then shared with showRecordInfo.
        mListView = (NoScrollListView) getView().findViewById(R.id.lv_by_bus_recode);
        adapter = new ByBusRecordAdapter(byBusRecords, getContext());
        mListView.setAdapter(adapter);

        // First loads once the views are ready: riding records, the balance request named for a
        // timer, and system messages.
        mPresenter.showBybusRecordInfo();
        mPresenter.getBalanceForTimer();
        mPresenter.getSystemMsg();

    }

    @Override
    public void showRecordInfo(List<RidingDetail> records) {
        // Returns early while the bound views are null, so a callback that arrives without a view
        // does nothing.
        if (ivBybusNoData == null || mListView == null) {
            return;
        }
        // Null or empty records show the no-data image and hide the list, and the old contents of
        // byBusRecords stay in place but hidden. Otherwise the shared list is replaced in place
        // and the adapter is notified.
        if (records == null || records.size() == 0) {
            ivBybusNoData.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            ivBybusNoData.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            byBusRecords.clear();
            byBusRecords.addAll(records);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBanner(List<SystemMsgResponse> systemMsgList) {
        // Each call installs a new banner adapter over the given list; the list must be non-null
        // because the page count reads its size.
        rpvAD.setAdapter(new GuideAdapter(systemMsgList));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before passing the start to UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Grid adapter over a fixed FuncItem list, where each item's id is simply its position.
     */
    private class FuncGridViewAdapter extends BaseAdapter {

        private List<FuncItem> funcItemList = new ArrayList<>();
        private Context mContent;

        public FuncGridViewAdapter(List<FuncItem> funcItemList, Context mContext) {
            this.funcItemList = funcItemList;
            mContent = mContext;
        }

        @Override
        public int getCount() {
            return funcItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return funcItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new cell is inflated on every call and convertView is not reused; with a null
            // parent, the root layout params from the XML are not applied.
            View mView = LayoutInflater.from(mContent).inflate(R.layout.item_fun_home, null);

            ImageView ivFunc = (ImageView) mView.findViewById(R.id.iv_func);
            TextView tvFunc = (TextView) mView.findViewById(R.id.tv_func_desc);

            FuncItem mFuncItem = funcItemList.get(position);

            ivFunc.setImageResource(mFuncItem.resId);
            tvFunc.setText(mFuncItem.funcTitle);
            return mView;
        }
    }

    //自定义Adapter
    private class GuideAdapter extends StaticPagerAdapter {
        int[] imgs = {
                R.mipmap.banner,
                R.mipmap.banner,
                R.mipmap.banner
        };

        /**
         * Messages behind the banner, one page per entry; each one supplies a relative image path
         * and a relative H5 path.
         */
        public List<SystemMsgResponse> systemMsgList;

        public GuideAdapter(List<SystemMsgResponse> systemMsgList) {
            this.systemMsgList = systemMsgList;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            View mView = getActivity().getLayoutInflater().inflate(R.layout.item_guide_normal, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            Button button = (Button) mView.findViewById(R.id.btn_guide_use);

            // Declared final so the click listener below can capture this page's message.
            final SystemMsgResponse systemMsg = systemMsgList.get(position);

            String bannerUrl = systemMsg.getUrl();
            // The message url is relative: GlobalConfiguration.url resolves the base address, the
            // path is appended, and Glide loads the result into the page image.
            bannerUrl = GlobalConfiguration.url("https://203.0.113.10/bustour/") + bannerUrl;
            Glide.with(getActivity())
                    .load(bannerUrl)
                    .into(ivGuide);

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent startWebIntent = new Intent(getActivity(), WebActivity.class);
                    startWebIntent.putExtra("key_title", "");
                    // Opens WebActivity with an empty title and the message's H5 path appended to
                    // the same base address.
                    startWebIntent.putExtra("key_url", GlobalConfiguration.url("https://203.0.113.10/bustour/") + systemMsg.getH5url());
                    getActivity().startActivity(startWebIntent);
                }
            });
            return mView;
        }

        @Override
        public int getCount() {
            // The page count follows the message list, not the imgs array.
            return systemMsgList.size();
        }
    }
}
