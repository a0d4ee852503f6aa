/*
 * Shows the profile tab: the presenter fills in the nickname and avatar, a list of rows opens
 * other screens or web pages, and an update flow runs on top. initData checks the version at
 * startup, and the update row runs the check again. When the presenter calls showVersionUpdate, an
 * upgrade dialog appears; its button opens a progress dialog and starts the download. The
 * presenter then reports percentages to showPersent, which moves the bar and slides the percent
 * label along it, using the bar width captured at layout. The progress fields are shared by the
 * dialog factory and invertProgress, so the progress dialog must exist before progress arrives.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerMyComponent;
import com.oblaria.card.di.module.my.MyModule;
import com.oblaria.card.mvp.contract.my.MyContract;
import com.oblaria.card.mvp.presenter.my.MyPresenter;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.tv_my_nickname)
    TextView tvNickName;
    @BindView(R.id.iv_my_avatar)
    ImageView ivAvatar;

    /**
     * Built once in onCreate with a two-page guide pager. Its page button only hides it, and
     * onDestroy dismisses it.
     */
    private Dialog guideDialog;
    /**
     * Replaced on each showVersionUpdate call. Its button handler reads this field, so the field
     * must be assigned before the dialog is shown.
     */
    private Dialog versionUpgradeDialog;
    /**
     * Set only when the upgrade button is pressed; dismissDownloadProgress relies on it having
     * been set by then.
     */
    private Dialog versionDownloadProgressDialog;
    /**
     * Both are re-pointed to the newest progress dialog's views. showPersent ignores progress
     * while they are still null.
     */
    private ProgressBar pbProgressBar;
    private TextView tvProgressBar;
    /**
     * Number of one-unit steps that initAchieve plays.
     */
    private int status = 100;
    /**
     * Percent counter used by initAchieve; reset to 0 with each new progress dialog.
     */
    private int currentStatue;
    private int tvWidth;// 进度文字的宽度
    /**
     * Running horizontal offset of the percent label, in pixels, from the bar's left edge.
     */
    private float currentPosition;// 当前位置
    /**
     * Pixels per one unit of progress: the bar width divided by the bar's max.
     */
    private float scrollDistance;// 一次滑动距离
    /**
     * Bar width taken from the first layout pass. It stays 0 until then, which makes
     * scrollDistance 0 and keeps the label still.
     */
    private int width; //pb的宽度
    /**
     * Last progress value applied, so invertProgress moves the label only by the difference.
     */
    int beforePosition = 0;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the contract view. This fills
        // mPresenter, which every later callback uses.
        DaggerMyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @OnClick(R.id.iv_my_avatar)
    public void onAvatarClick(View v) {
        UiUtils.startActivity(getActivity(), PersonalInfoActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Checks for a newer version as soon as the fragment sets up its data. It passes false
        // here and true from the update row; the presenter decides what the flag changes.
        mPresenter.doCheckVersion(getAppVersionName(), false);
    }

    private String getAppVersionName() {
        // Returns the installed versionName. If the package lookup fails, it falls back to 1.0.0
        // so the version check still gets a value.
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guide dialog is created before the view exists; it inflates its own layout and needs
        // only a context.
        guideDialog = createLoadingDialog("");
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog window does not outlive the fragment.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter reloads the profile each time
        // the tab comes back into view.
        mPresenter.initData();
    }

    @OnClick({R.id.ll_personal_info, R.id.ll_system_info, R.id.ll_opera_construction, R.id.ll_system_update, R.id.ll_setting, R.id.ll_my_about})
    public void myItemFunClick(View v) {
        // Each row maps to one destination. The two web rows pass a title and a URL through the
        // WebActivity extras key_title and key_url, and the URL goes through
        // GlobalConfiguration.url first.
        switch (v.getId()) {
            case R.id.ll_personal_info:
                UiUtils.startActivity(getActivity(), PersonalInfoActivity.class);
                break;
            case R.id.ll_system_info:
                Intent startWebIntent = new Intent(getActivity(), WebActivity.class);
                startWebIntent.putExtra("key_title", "系统介绍");
                startWebIntent.putExtra("key_url", GlobalConfiguration.url("https://203.0.113.10/bustour/html/introduce.html"));
                getActivity().startActivity(startWebIntent);
                break;
            case R.id.ll_opera_construction:
                Intent startIntent = new Intent(getActivity(), WebActivity.class);
                startIntent.putExtra("key_title", "操作指南");
                startIntent.putExtra("key_url", GlobalConfiguration.url("https://203.0.113.10/bustour/html/help.html"));
                getActivity().startActivity(startIntent);
                break;
            case R.id.ll_system_update:
                // Manual check: the flag is true here, unlike the call in initData.
                mPresenter.doCheckVersion(getAppVersionName(), true);
                break;
            case R.id.ll_setting:
                UiUtils.startActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.ll_my_about:
                UiUtils.startActivity(getActivity(), AboutActivity.class);
                break;
            default:
                break;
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
    public void initData(String nickname, String avatar) {
        // Empty values leave the current text and image in place rather than clearing them.
        if (!TextUtils.isEmpty(nickname)) {
            tvNickName.setText(nickname);
        }

        if (!TextUtils.isEmpty(avatar)) {
            // Looks up the avatar name in the name table by trimmed comparison, and the matching
            // index picks the drawable from the parallel id table. An unknown name leaves imgIndex
            // at 0, so the first avatar is shown.
            int imgIndex = 0;
            for (int i = 0; i < ChooseAvatarActivity.userAvatarNameArray.length; i++) {
                if (TextUtils.equals(avatar.trim(), ChooseAvatarActivity.userAvatarNameArray[i].trim())) {
                    imgIndex = i;
                    break;
                }
            }
            int imgId = ChooseAvatarActivity.userAvatarArray[imgIndex];
            ivAvatar.setImageResource(imgId);
        }
    }

    @Override
    public void showVersionUpdate(String versionName) {
        // A new dialog is built on each call, so the version text always matches the latest
        // result.
        versionUpgradeDialog = createVersionCheckDialog(versionName);
        versionUpgradeDialog.show();
    }

    @Override
    public void showPersent(int persentProgress) {
        // Progress reported before the progress dialog exists is dropped.
        if (pbProgressBar != null && tvProgressBar != null) {
            invertProgress(pbProgressBar, tvProgressBar, persentProgress);
        }
    }

    @Override
    public void dismissDownloadProgress() {
        versionDownloadProgressDialog.dismiss();
    }

    private class GuideAdapter extends StaticPagerAdapter {
        /**
         * Two guide images. getCount follows this array, so each image added here adds a page.
         */
        int[] imgs = {
                R.mipmap.pop_pic,
                R.mipmap.pop_pic1};

        @Override
        public View getView(ViewGroup container, int position) {
            // Inflated with no parent; the pager adds the page to its container itself.
            View mView = getActivity().getLayoutInflater().inflate(R.layout.item_operation_guide, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            View btnGuide = mView.findViewById(R.id.btn_guide_use);

            ivGuide.setImageResource(imgs[position]);

            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide keeps the dialog object for reuse, and onDestroy does the final
                    // dismiss.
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

    public Dialog createLoadingDialog(String msg) {

        // Puts a pager of GuideAdapter pages into a full-screen dialog that cannot be cancelled,
        // so only a page's button can hide it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.activity_operation_guide, null);             // 得到加载view
        final RollPagerView rpvShow = (RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        rpvShow.setHintView(null);
        GuideAdapter adapter = new GuideAdapter();
        rpvShow.setAdapter(adapter);

        Dialog loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }

    public Dialog createVersionCheckDialog(String versionName) {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.activity_version_check, null);             // 得到加载view

        TextView tvVersionInfo = (TextView) v.findViewById(R.id.tv_version_info);
        tvVersionInfo.setText("最新版本号：" + versionName);
        Button btnVersionUpgrade = (Button) v.findViewById(R.id.btn_version_upgrade);
        btnVersionUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters. The upgrade dialog closes, then the progress dialog is built and
                // shown, which sets pbProgressBar and tvProgressBar. Only then does the download
                // start, so the first progress callbacks find the views.
                versionUpgradeDialog.dismiss();
                versionDownloadProgressDialog = createVersionDownProgressDialog("");
                versionDownloadProgressDialog.show();
                mPresenter.downloadFile(getActivity());
            }
        });
        Dialog loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        // Back cancels and dismisses the offer without starting a download.
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        return loadingDialog;
    }

    public Dialog createVersionDownProgressDialog(String msg) {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.activity_version_progress, null);             // 得到加载view
        tvProgressBar = (TextView) v.findViewById(R.id.tv_version_pb);
        pbProgressBar = (ProgressBar) v.findViewById(R.id.pb_version_download_progress);
        // The width is read after the first layout because getWidth returns 0 before it. The
        // listener removes itself, so it runs only once per dialog.
        ViewTreeObserver vto = pbProgressBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pbProgressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = pbProgressBar.getWidth();
            }
        });
        // 关键方法 当 View 初次绘制时，View 树重新布局的监听事件
        currentStatue = 0;
        // Together with currentStatue above, these resets make a new download start with the label
        // at the left edge and with invertProgress measuring its difference from 0.
        currentPosition = 0;
        scrollDistance = 0;
        beforePosition = 0;
        pbProgressBar.setProgress(0);
        Dialog loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        // Cannot be cancelled, so the user cannot close it while the download runs;
        // dismissDownloadProgress closes it.
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        return loadingDialog;
    }

    private void initAchieve(final ProgressBar pbProgressBar, final TextView tvPrecent) {


        // Drives the bar without any download data. A background thread posts status one-unit
        // steps to the UI thread, sleeping 80 ms between them, so 100 steps take about 8 seconds.
        // Views are touched only inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same formula as invertProgress: with max 100 and width 600, each step moves the
                // label 6 px.
                scrollDistance = (float) ((1.0 / (pbProgressBar.getMax()) * width));
                for (int i = 0; i < status; i++) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbProgressBar.incrementProgressBy(1);// 进度条每次增长1
                            currentStatue += 1;
                            tvPrecent.setText(currentStatue + "%");
                            // tv.getWidth是变化的
                            tvWidth = tvPrecent.getWidth();

                            currentPosition += scrollDistance;
                            Log.i(TAG, "currentPosition: " + currentPosition);

                            Log.i(TAG, "scrollDistance: " + scrollDistance);

                            // The label moves only while its right edge, the offset plus its own
                            // width, stays inside the bar minus its right padding. After that the
                            // label stays put while the count keeps rising.
                            if (tvWidth + currentPosition <= width - tvPrecent.getPaddingRight()) {
                                tvPrecent.setTranslationX((float) currentPosition);
                            }

                        }
                    });

                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    private void invertProgress(final ProgressBar pbProgressBar, final TextView tvPrecent, final int progress) {

        // Example: max 100 and width 500 give 5 px per unit. Going from beforePosition 30 to
        // progress 40 moves the label 10 × 5 = 50 px further right.
        scrollDistance = (float) ((1.0 / (pbProgressBar.getMax()) * width));
        pbProgressBar.setProgress(progress);
        tvPrecent.setText(progress + "%");
        // tv.getWidth是变化的
        tvWidth = tvPrecent.getWidth();
        // Works from the change since the last call, so a repeated value moves the label 0 px and
        // a lower value moves it back left.
        int currentMove = progress - beforePosition;
        float currentMoveX = currentMove * scrollDistance;
        beforePosition = progress;
        currentPosition += currentMoveX;

        Log.i(TAG, "scrollDistance:" + scrollDistance + " " + currentPosition);
        // Same bound as in initAchieve: once the label would pass the bar's right padding, the
        // translation stops updating, though currentPosition keeps changing.
        if (tvWidth + currentPosition <= width - tvPrecent.getPaddingRight()) {
            tvPrecent.setTranslationX((float) currentPosition);
        }
    }

}
