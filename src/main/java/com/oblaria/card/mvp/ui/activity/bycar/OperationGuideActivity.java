/*
 * Shows a two-page swipeable image guide. setupActivityComponent wires the presenter through
 * Dagger, initView names the layout, and onCreate sets up the bound pager with a GuideAdapter
 * after the base class has run. launchActivity and killMyself carry out the contract's view
 * operations, starting another screen and closing this one.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.bycar.DaggerOperationGuideComponent;
import com.oblaria.card.di.module.bycar.OperationGuideModule;
import com.oblaria.card.mvp.contract.bycar.OperationGuideContract;
import com.oblaria.card.mvp.presenter.bycar.OperationGuidePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

/**
 * 通过Dagger注入的Activity
 * <p>
 */
public class OperationGuideActivity extends BaseActivity<OperationGuidePresenter> implements OperationGuideContract.View {



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this view, then
        // injects this activity's fields; this has to finish before mPresenter is used.
        DaggerOperationGuideComponent.builder()
                  .appComponent(appComponent)
                  .operationGuideModule(new OperationGuideModule(this))
                  .build()
                  .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only a layout resource id; that layout must contain rpv_operation_guide, or the
        // view binding fails.
        return R.layout.activity_operation_guide;
    }


    /**
     * Filled by OperationGuideActivity_ViewBinding, which uses the field name exactly as spelled
     * here.
     */
    @BindView(R.id.rpv_operation_guide)
     RollPagerView rpvOpnerationGuide;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The pager calls below need rpvOpnerationGuide to be bound by the time super.onCreate
        // returns; otherwise they throw NullPointerException.
        super.onCreate(savedInstanceState);
        //init guide
        rpvOpnerationGuide.setHintView(null);
        rpvOpnerationGuide.setAdapter(new GuideAdapter());

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any attempt to start an activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Serves one page per entry of imgs; getCount returns imgs.length, so positions run from 0 to
     * 1 and always fall inside the array.
     */
    private class GuideAdapter extends StaticPagerAdapter {
        int[] imgs = {
                R.mipmap.pop_pic,
                R.mipmap.pop_pic1,
        };

        @Override
        public View getView(ViewGroup container, int position) {
            //init view
            View mView = getLayoutInflater().inflate(R.layout.item_guide_normal, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            Button btnGuide = (Button) mView.findViewById(R.id.btn_guide_use);
            // Position 0 shows pop_pic and position 1 shows pop_pic1.
            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
