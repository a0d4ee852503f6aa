/*
 * Hosts the three-tab main screen. A NoScrollViewPager holds the home, bycar and my fragments, and
 * three bottom menu areas switch between them. The page can change through a menu click, an
 * EventBus HomePageSelectEvent, or the pager itself. The pager's selection listener resets the
 * home and my highlights, picks a background color and records the index in the static
 * VIEW_PAGER_SELECT_PAGE. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. It ends the process when back is released twice within two seconds.
 */
package com.oblaria.card.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.mvp.model.entity.HomePageSelectEvent;
import com.oblaria.card.mvp.ui.activity.bycar.BycarFragment;
import com.oblaria.card.mvp.ui.activity.home.HomeFragment;
import com.oblaria.card.mvp.ui.activity.my.MyFragment;
import com.oblaria.card.mvp.ui.widget.NoScrollViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_menu_home)
    ImageView ivMenuHome;
    @BindView(R.id.tv_menu_home)
    TextView tvMenuHome;
    @BindView(R.id.iv_menu_my)
    ImageView ivMenuMy;
    @BindView(R.id.tv_menu_my)
    TextView tvMenuMy;
    @BindView(R.id.rl_act_main)
    RelativeLayout rlActMain;

    /**
     * Index of the last selected page, from 0 to 2. In this class it is written only by
     * onPageSelected. Being static, it is shared by every instance and keeps its value after the
     * activity is destroyed.
     */
    public static int VIEW_PAGER_SELECT_PAGE = 0;
    @BindView(R.id.vp_home_content)
    NoScrollViewPager vpHomeContent;

    /**
     * List order sets the page index: 0 home, 1 bycar, 2 my. The switch statements and
     * HomePageSelectEvent.selectPage depend on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeFragmentAdapter adapter;

    public static void startActivity(Context mContext) {
        Intent startIntent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(startIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The pager and menu fields used below are bound views, so they can be used only after the
        // base class has set and bound the layout in super.onCreate.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // The adapter reads fragmentList directly when asked, so all three fragments are added
        // before setAdapter. Otherwise getCount would report fewer pages.
        adapter = new HomeFragmentAdapter(getSupportFragmentManager());
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(BycarFragment.newInstance());
        fragmentList.add(MyFragment.newInstance());
        vpHomeContent.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment attached once created, so switching
        // tabs does not rebuild their views.
        vpHomeContent.setOffscreenPageLimit(3);
        vpHomeContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both highlights are cleared first, then at most one is set again. Page 1 has no
                // icon or label fields here, so nothing is highlighted while it is shown.
                menuChangeStatus(ivMenuHome, tvMenuHome, false);
                menuChangeStatus(ivMenuMy, tvMenuMy, false);
                switch (position) {
                    case 0:
                        menuChangeStatus(ivMenuHome, tvMenuHome, true);
                        rlActMain.setBackgroundResource(R.color.white);
                        VIEW_PAGER_SELECT_PAGE = 0;
                        break;
                    case 1:
                        rlActMain.setBackgroundResource(R.color.bg_light_blue);
                        VIEW_PAGER_SELECT_PAGE = 1;
                        break;
                    case 2:
                        menuChangeStatus(ivMenuMy, tvMenuMy, true);
                        rlActMain.setBackgroundResource(R.color.bg_page_gray);
                        VIEW_PAGER_SELECT_PAGE = 2;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the highlight for the starting page 0 directly instead of relying on the listener.
        menuChangeStatus(ivMenuHome, tvMenuHome, true);

        // Logs the push notification that opened this activity, if any
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);

        if (click != null) {
            String title = click.getTitle();
            Log.v("TPush", "title:" + title);
            // Prefixing with "" turns the message id into a String for the log.
            String msgId = "" + click.getMsgId();
            Log.v("TPush", "id:" + msgId);
            String content = click.getContent();
            Log.v("TPush", "content:" + content);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.ll_menu_home, R.id.ll_menu_by_car, R.id.ll_menu_my})
    public void onMenuSelect(View v) {
        // setCurrentItem triggers the onPageSelected listener only when the page actually changes.
        // The highlight and background are also set here, so they stay correct even when the
        // current page is tapped again.
        menuChangeStatus(ivMenuHome, tvMenuHome, false);
        menuChangeStatus(ivMenuMy, tvMenuMy, false);
        switch (v.getId()) {
            case R.id.ll_menu_home:
                vpHomeContent.setCurrentItem(0);
                menuChangeStatus(ivMenuHome, tvMenuHome, true);
                rlActMain.setBackgroundResource(R.color.white);
                break;
            case R.id.ll_menu_by_car:
                vpHomeContent.setCurrentItem(1);
                rlActMain.setBackgroundResource(R.color.bg_light_blue);
                break;
            case R.id.ll_menu_my:
                vpHomeContent.setCurrentItem(2);
                menuChangeStatus(ivMenuMy, tvMenuMy, true);
                rlActMain.setBackgroundResource(R.color.bg_page_gray);
                break;
        }
    }

    /**
     * Keeps the icon and label of one menu item in the same selected state.
     */
    private void menuChangeStatus(ImageView ivMenu, TextView tvMenu, boolean isSelect) {
        if (isSelect) {
            ivMenu.setSelected(true);
            tvMenu.setSelected(true);
        } else {
            ivMenu.setSelected(false);
            tvMenu.setSelected(false);
        }
    }

    /**
     * Inner class, so it reads the activity's fragmentList. FragmentPagerAdapter calls getItem
     * only when it needs the fragment for a position it has not created yet.
     */
    class HomeFragmentAdapter extends FragmentPagerAdapter {

        public HomeFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles; an empty string is returned for every position.
            return "";
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Delivered on the main thread, so changing the pager page here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPageSelectEvent(HomePageSelectEvent event) {
        if (event != null) {
            vpHomeContent.setCurrentItem(event.selectPage);
        }
    }

    //第一次点击返回键的时间
    private long firstTime = 0;

    //重写onKeyUp
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // firstTime starts at 0, so the first release always shows the toast. Example: a release
        // at 10,000 ms shows the toast. Another at 11,500 ms, a gap of 1,500, exits. One at 13,000
        // ms instead, a gap of 3,000, shows the toast again and moves firstTime to 13,000.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            long secondTime = System.currentTimeMillis();//第二次点击返回键的时间

            if (secondTime - firstTime > 2000) {   //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();//Toast提示用户再按一次返回键则退出程序
                firstTime = secondTime;//更新firstTime
                // Returning true consumes this release, so the base class does not also handle
                // back.
                return true;
            } else {                       //两次按键小于2秒时，退出应用
                System.exit(0);
            }
        }

        // Keys other than back, and back events that are not releases, get the default handling.
        return super.onKeyUp(keyCode, event);
    }
}
