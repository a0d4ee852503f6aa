/*
 * Shows a three-page swipeable intro with a page indicator. The last page has a button that ends
 * the intro. Pressing it stores true under "app_is_use_guide_key" in preferences, which
 * SplashActivity reads to choose between this screen and the login or main screen. It then opens
 * LoginActivity when BusApp holds no login info, or MainActivity otherwise, and closes this
 * activity and those held by the app manager.
 */
package com.oblaria.card.mvp.ui.activity.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.util.PreferenceUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.IconHintView;

import java.lang.reflect.Field;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.rpv_guide)
    RollPagerView rpvGuide;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared app manager, the same one whose
        // finishAllActivity is called when the intro is left.
        ActivityMsg.getAppManager().addActivity(this);
        // The indicator is drawn with two mipmap icons, one for the current page and one for the
        // others.
        rpvGuide.setHintView(new IconHintView(this, R.mipmap.y_select_tab_icon, R.mipmap.y_tab_icon));
        rpvGuide.setAdapter(new GuideAdapter());
        // A custom delegate is set so the indicator's visibility can depend on the current page,
        // not just its highlighted dot.
        rpvGuide.setHintViewDelegate(new RollPagerView.HintViewDelegate() {
            @Override
            public void setCurrentPosition(int position, HintView hintView) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }

                // Position 2 is the last of the three images, where the adapter shows the start
                // button. The indicator is hidden there and shown again when the user swipes back
                // to page 0 or 1.
                if (position == 2) {
                    rpvGuide.hiddenHintView();
                } else {
                    rpvGuide.displayHintView();
                }
            }

            @Override
            public void initView(int length, int gravity, HintView hintView) {
                if (hintView != null) {
                    hintView.initView(length, gravity);
                }

            }
        });
    }

    public void hintViewDisplay(RollPagerView rollPagerView, boolean isDisplay) {
        if (rollPagerView != null) {
            Class rv_class = rollPagerView.getClass();

            try {
                Field field = rv_class.getDeclaredField("mHintView");
                field.setAccessible(true);
                View view = (View) field.get(rollPagerView);

                if (isDisplay) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Supplies one page per entry in imgs, and getCount ties the page count to that array, so
     * positions run from 0 to imgs.length - 1.
     */
    private class GuideAdapter extends StaticPagerAdapter {

        int[] imgs = {
                R.mipmap.guide_0,
                R.mipmap.guide_1,
                R.mipmap.guide_2
        };

        @Override
        public View getView(ViewGroup container, int position) {
            View mView = getLayoutInflater().inflate(R.layout.item_guide_normal, null);
            ImageView ivGuide = mView.findViewById(R.id.iv_guide);
            Button btnGuide = mView.findViewById(R.id.btn_guide_use);

            ivGuide.setImageResource(imgs[position]);

            // Only the last page shows the button; with three images that is position 2.
            if ((imgs.length - 1) == position) {
                btnGuide.setVisibility(View.VISIBLE);

            } else {
                btnGuide.setVisibility(View.GONE);
            }

            // The listener is attached on every page, but it can only be pressed on the last one
            // because the button is gone elsewhere.
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is written before any navigation, so it is stored even though this
                    // screen closes right after.
                    PreferenceUtil.setPrefBoolean(GuideActivity.this, "app_is_use_guide_key", true);

                    LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                    // Null login info sends the user to log in; any stored login goes straight to
                    // the main screen.
                    if (loginInfo == null) {
                        UiUtils.startActivity(GuideActivity.this, LoginActivity.class);
                    } else {
                        UiUtils.startActivity(GuideActivity.this, MainActivity.class);
                    }

                    // Runs after the next screen has been started, so this screen and the others
                    // held by the app manager are closed behind it.
                    finish();
                    ActivityMsg.getAppManager().finishAllActivity();
                }
            });
            return mView;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }
}
