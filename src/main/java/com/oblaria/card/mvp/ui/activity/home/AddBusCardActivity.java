/*
 * Screen where the user enters a bus card number and nickname to bind a card. The Dagger component
 * injects the presenter. The submit button calls addICard, and the presenter reads both inputs
 * back through getCardId and getCardName, then reports through addICardSuccess or addICardFail.
 * Both outcomes build an OperationPage, put it in a Bundle under "operation_param_key" and pass
 * that bundle as the extra "operation_param_key_page" to a shared success or failure screen; only
 * success closes this form. A toolbar "Guide" action shows a non-cancelable dialog with a one-page
 * image pager, and the button on that page hides the dialog.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerAddBusCardComponent;
import com.oblaria.card.di.module.home.AddBusCardModule;
import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.presenter.home.AddBusCardPresenter;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

public class AddBusCardActivity extends BaseActivity<AddBusCardPresenter> implements AddBusCardContract.View {
    @BindView(R.id.et_add_card_id)
    EditText etCardId;
    @BindView(R.id.et_add_card_name)
    EditText etCardName;
    private Dialog guideDialog;

    /**
     * Builds the component with this activity as the module's contract View, then injects
     * mPresenter into the activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddBusCardComponent
                .builder()
                .appComponent(appComponent)
                .addBusCardModule(new AddBusCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_bus_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up a back button, the title "Add bus card" and a right-hand "Guide" text action;
        // guideDialog is assigned just below, which is early enough because the listener runs only
        // on a later tap.
        ToolBarView toolBarView=new ToolBarView(this);
        toolBarView.back().setTitle("添加公交卡").toolbarRightTxt("指南", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideDialog.show();
            }
        });

        // The dialog is built once here and reused for every guide tap; createLoadingDialog
        // ignores its msg argument.
        guideDialog=createLoadingDialog("");

    }
    @OnClick(R.id.btn_add_bus_commit)
    public void onAddCardClick(View view)
    {
        // No values are passed, because the presenter pulls the inputs itself through getCardId
        // and getCardName.
        mPresenter.addICard();
    }

    @Override
    public String getCardId() {
        // Returns the raw text without trimming, so an empty field yields "".
        return etCardId.getText().toString();
    }
    @Override
    public String getCardName() {
        return etCardName.getText().toString();
    }

    @Override
    public void addICardSuccess(String cardId,String cardNickName,String amount) {
        // setNeedContent(3) matches the three title/value pairs filled below: card number,
        // nickname and current amount.
        OperationPage operationPage=new OperationPage();
        operationPage.setTipInfo("绑卡成功！");
        operationPage.setTitle("添加公交卡");
        operationPage.setNeedContent(3);
        operationPage.setTitle1("公交卡号");
        operationPage.setValue1(cardId);

        operationPage.setTitle2("公交卡昵称");
        operationPage.setValue2(cardNickName);

        operationPage.setTitle3("当前金额");
        // The amount string is converted by MoneyUtil.moneyToJiao, and the yuan unit "元" is
        // appended for display.
        operationPage.setValue3(MoneyUtil.moneyToJiao(amount)+"元");

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("operation_param_key", operationPage);

        Intent mIntent = new Intent(this, OperationSuccessActivity.class);
        mIntent.putExtra("operation_param_key_page", mBundle);
        startActivity(mIntent);
        // Finishing here means that pressing back on the success screen skips this form.
        finish();
    }

    @Override
    public void addICardFail(String errorMsg) {

        // The failure screen gets the error message and a "Resubmit" button label; this activity
        // stays open, so the user returns to the form with the fields still filled.
        final OperationPage operationPage=new OperationPage();
        operationPage.setTipInfo(errorMsg);
        operationPage.setTitle("添加公交卡");
        operationPage.setBtnTxt("重新提交");

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("operation_param_key", operationPage);

        Intent mIntent = new Intent(this, OperationFailActivity.class);
        mIntent.putExtra("operation_param_key_page", mBundle);
        startActivity(mIntent);

    }

    /**
     * Despite its name, builds the guide dialog: the pager uses GuideAdapter, and
     * setHintView(null) removes the page indicator.
     */
    public Dialog createLoadingDialog(String msg) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.activity_operation_guide, null);
        RollPagerView rpvShow=(RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());
        Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        // Because the dialog is non-cancelable, back and outside touches do not close it; only the
        // page button hides it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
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

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity it is
        // attached to.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Pages come from imgs, and getCount returns its length, so there is one page and position is
     * always 0.
     */
    private class GuideAdapter extends StaticPagerAdapter {

        int[] imgs = {R.mipmap.guide_bingding};

        @Override
        public View getView(ViewGroup container, int position) {

            // Each page inflates its own layout; its button calls hide rather than dismiss, so the
            // same dialog can be shown again from the toolbar.
            View mView = getLayoutInflater().inflate(R.layout.item_operation_close_guide,null);

            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            View btnGuide = mView.findViewById(R.id.btn_guide_use);

            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    guideDialog.hide();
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
