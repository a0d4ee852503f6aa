/*
 * Hosts two bill pages in a ViewPager: the account-recharge fragment at position 0 and the by-bus
 * record fragment at position 1. Two title TextViews act as tabs. Swiping to a page and tapping a
 * title both go through titleSelected, which recolours the titles so that only the one at the
 * current index carries txt_light_9. tvBillTitleIds and fragmentList share one index order, so a
 * new page needs its title id at the same position.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.vp_bill_detail)
    ViewPager vpBillDetail;

    /**
     * Filled once in onCreate. BillAdapter reads it directly for both its items and its count.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private BillAdapter adapter;
    /**
     * Indexed by page position, so it must stay the same length and order as fragmentList, or
     * titleSelected would index past its end.
     */
    private int[] tvBillTitleIds = {R.id.tv_bill_account_recharge,
            R.id.tv_bill_by_bus_record};

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarView toolBarView = new ToolBarView(this);
        toolBarView.back().setTitle("账单明细");
        // Both fragments are added before setAdapter, so the pager sees a count of 2 when the
        // adapter is attached.
        adapter = new BillAdapter(getSupportFragmentManager());
        fragmentList.add(BillAccountRechargeFragment.newInstance());
        fragmentList.add(BillByBusRecordFragment.newInstance());
        vpBillDetail.setAdapter(adapter);

        // Only onPageSelected acts; it keeps the title colours in step with swipes.
        vpBillDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                titleSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        titleOnClick();

    }

    /**
     * Every title is reset to txt_light_1 first and then the one at index is set to txt_light_9.
     * For index 1 the recharge title ends at txt_light_1 and the bus-record title at txt_light_9.
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    private void titleSelected(int index) {
        for (int tvId : tvBillTitleIds) {
            TextView tvTitle = (TextView) findViewById(tvId);
            tvTitle.setTextColor(
                    UiUtils.getColor(getBaseContext(), R.color.txt_light_1));
        }
        TextView tvSeletTitle = (TextView) findViewById(tvBillTitleIds[index]);
        tvSeletTitle.setTextColor(
                UiUtils.getColor(getBaseContext(), R.color.txt_light_9));
    }

    public void titleOnClick() {
        for (int i = 0; i < tvBillTitleIds.length; i++) {
            TextView tvTitle = (TextView) findViewById(tvBillTitleIds[i]);
            // The index is copied into a final local so each anonymous listener captures its own
            // position instead of the loop counter.
            final int index = i;
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleSelected(index);
                    // If the page actually changes, setCurrentItem also fires onPageSelected,
                    // which runs titleSelected again with the same index and so sets the same
                    // colours.
                    vpBillDetail.setCurrentItem(index);
                }
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Serves the prebuilt fragments from fragmentList. FragmentPagerAdapter calls getItem only for
     * a position it holds no fragment for yet.
     */
    class BillAdapter extends FragmentPagerAdapter {

        public BillAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page title is empty; the visible labels are the separate title TextViews.
            return "";
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

}
