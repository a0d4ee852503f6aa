/*
 * Shows a card's bill history as two swipeable pages in a ViewPager, with two title TextViews
 * acting as the tab strip. onCreate reads the card id from the launching intent and builds one
 * fragment per page with that id. It then links the pager and the titles both ways: a swipe
 * recolours the titles through the page listener, and tapping a title recolours it and moves the
 * pager. The order of fragmentList must match tvBillTitleIds, because the same position indexes
 * both.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerCloudCardComponent;
import com.oblaria.card.di.module.home.CloudCardModule;
import com.oblaria.card.mvp.contract.home.CloudCardContract;
import com.oblaria.card.mvp.presenter.home.CloudCardPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 公交卡明细页
 */
public class CloudCardActivity extends BaseActivity<CloudCardPresenter> implements CloudCardContract.View {
    /**
     * Intent extra key under which callers pass the card id string; it is read once in onCreate.
     */
    public static final String BUNDLE_DATA_CARD_ID = "bundle_data_card_id";

    /**
     * Pages in display order; BillAdapter reads this list directly, so it must be filled before
     * the pager gets the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private BillAdapter adapter;
    /**
     * Title views in the same order as the pages: index 0 is recharge, index 1 is consume.
     */
    private int[] tvBillTitleIds = {R.id.tv_bill_ic_recharge, R.id.tv_bill_ic_consume};
    @BindView(R.id.vp_bill_detail)
    ViewPager vpBillDetail;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCloudCardComponent
                .builder()
                .appComponent(appComponent)
                .cloudCardModule(new CloudCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this).back()
                .setTitle("公交卡明细");
        // This stays empty only when there is no intent; if the intent lacks the extra,
        // getStringExtra returns null and the fragments receive that null.
        String cardId = "";
        Intent dataIntent = getIntent();
        if (dataIntent != null) {
            cardId = dataIntent.getStringExtra(BUNDLE_DATA_CARD_ID);
        }

        // The adapter is created while the list is still empty, but the pager first asks for
        // getCount in setAdapter below, and by then both fragments are in place.
        adapter = new BillAdapter(getSupportFragmentManager());
        fragmentList.add(BillIcRechargeFragment.newInstance(cardId));
        fragmentList.add(BillIcResumeFragment.newInstance(cardId));
        vpBillDetail.setAdapter(adapter);
        vpBillDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted title in step with swipes.
                titleSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        titleOnClick();
        // The pager starts on page 0 without firing onPageSelected, so the first title is
        // highlighted here by hand.
        titleSelected(0);
    }

    /**
     * 根据标题选中状态来改变其颜色
     */
    private void titleSelected(int position) {
        // Every title is first reset to the unselected colour, then one is highlighted; position
        // must be a valid index into tvBillTitleIds (0 or 1), or the array access throws. Example:
        // position 1 leaves the recharge title in txt_light_1 and paints the consume title in
        // txt_light_9.
        for (int id : tvBillTitleIds) {
            TextView tvTitle = findViewById(id);
            tvTitle.setTextColor(UiUtils.getColor(getBaseContext(), R.color.txt_light_1));
        }
        TextView tvSeletTitle = findViewById(tvBillTitleIds[position]);
        tvSeletTitle.setTextColor(UiUtils.getColor(getBaseContext(), R.color.txt_light_9));
    }

    /**
     * 标题单击事件
     */
    public void titleOnClick() {
        for (int i = 0; i < tvBillTitleIds.length; i++) {
            TextView tvTitle = findViewById(tvBillTitleIds[i]);
            // The loop variable is copied into a final local so that each anonymous listener
            // captures its own index.
            final int index = i;
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleSelected(index);
                    // When this changes the page, the pager also fires onPageSelected, which calls
                    // titleSelected again with the same index, so the colours end up the same.
                    vpBillDetail.setCurrentItem(index);
                }
            });
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Inner rather than static so it can read the activity's fragmentList; it returns the prebuilt
     * fragment instances instead of creating new ones per position.
     */
    class BillAdapter extends FragmentPagerAdapter {
        public BillAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles are not used, since the separate title TextViews show the labels.
            return "";
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
