/*
 * Ride-card page that shows a shake prompt, a QR code panel or a low-balance notice, and lets the
 * user shake the phone to get a new code. Accelerometer readings go through onSensorChanged. When
 * shaking is armed and the guide dialog is closed, it starts a worker thread that posts two
 * messages to shakeHandler: first vibration and sound, then a presenter refresh. The
 * BycarContract.View methods receive the code, timer text, balance and deposit state, and the
 * panel-switching methods arm or disarm shaking through the shared isShake flag. Push events from
 * EventBus open a success or failure page and return to the shake prompt one second later.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.di.component.bycar.DaggerBycarComponent;
import com.oblaria.card.di.module.bycar.BycarModule;
import com.oblaria.card.mvp.contract.bycar.BycarContract;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.model.entity.PushEvent;
import com.oblaria.card.mvp.model.entity.PushQRErrorEvent;
import com.oblaria.card.mvp.model.entity.RefreshQrEvent;
import com.oblaria.card.mvp.presenter.bycar.BycarPresenter;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarFragmentView;
import com.oblaria.card.util.MoneyUtil;
import com.oblaria.card.util.QRCodeUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class BycarFragment extends BaseFragment<BycarPresenter> implements BycarContract.View, SensorEventListener {


    @BindView(R.id.btn_by_car_account_amount)
    Button btnAmount;
    @BindView(R.id.btn_by_car_account_amount_fail)
    Button btnAmountFail;
    @BindView(R.id.all_btn_balance_low)
    AutoLinearLayout llBtnBalanceLow;
    @BindView(R.id.tv_btn_recharge_deposit)
    TextView tvBtnRechargeDeposit;
    @BindView(R.id.ll_scan_qr_code)
    AutoLinearLayout llScanQRCode;
    @BindView(R.id.ll_tip_amount)
    AutoLinearLayout llTipAmount;
    @BindView(R.id.ll_shake_phone)
    AutoLinearLayout llShakePhone;
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;
    @BindView(R.id.tv_by_bus_timer)
    TextView tvTimer;
    @BindView(R.id.tv_amount_warn)
    TextView tvAmountWarn;
    /**
     * Obtained in onStart; onPause unregisters this listener from it and onResume registers it
     * again.
     */
    private android.hardware.SensorManager mSensorManager;
    private android.hardware.Sensor mAccelerometerSensor;
    private Vibrator mVibrator;

    private SoundPool sndPool;
    /**
     * The shake clip's sound id is stored under key 0 by the loader thread and read by
     * shakeHandler on its looper. Both sides lock the map because they run on different threads.
     */
    private HashMap<Integer, Integer> soundPoolMap = new HashMap<Integer, Integer>();

    /**
     * Shake gate: true means accelerometer shakes are ignored. showShakeView clears it and
     * onSensorChanged sets it before refreshing, so one shake triggers one refresh until the shake
     * view is shown again. The low-balance views and setUserVisibleHint also set it.
     */
    private boolean isShake = true;
    /**
     * Message codes for shakeHandler: START_SHAKE gives feedback, and AGAIN_SHAKE, sent 500 ms
     * later, refreshes the code.
     */
    private static final int START_SHAKE = 0x001;
    private static final int AGAIN_SHAKE = 0x002;

    /**
     * Built at the end of onViewCreated; while it is shown, isGuideShow blocks shake detection.
     */
    private Dialog guideDialog;


    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. The shake worker thread posts here so that vibration, sound and
     * presenter calls run on that looper rather than on the worker.
     */
    Handler shakeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_SHAKE:
                    mVibrator.vibrate(300);
                    Integer soundId;
                    synchronized (soundPoolMap) {
                        // soundId stays null until the loader thread in loadSound has stored it,
                        // so a shake that early only vibrates.
                        soundId = soundPoolMap.get(0);
                    }
                    if (soundId != null)
                        sndPool.play(soundId, 1, 1, 0, 0, 1.2f);
                    break;
                case AGAIN_SHAKE:
                    // Asks the presenter for a new code and reloads the page data; becoming
                    // visible in setUserVisibleHint also leads here.
                    mPresenter.getQRCode(getActivity());
                    mPresenter.initData();
                    break;
                default:
                    break;
            }

        }
    };


    public static BycarFragment newInstance() {
        BycarFragment fragment = new BycarFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this fragment as the view for BycarModule and injects it,
        // which sets mPresenter through BycarFragment_MembersInjector.
        DaggerBycarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bycarModule(new BycarModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_by_car, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The left toolbar text opens the ride records screen. The right text opens the guide
        // dialog and sets isGuideShow so shakes are ignored while it is up.
        ToolBarFragmentView mToolbarFragment = new ToolBarFragmentView(getView())
                .toolbarLeftTxt("乘车记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiUtils.startActivity(getActivity(), BybusRecordActivity.class);
                    }
                })
                .setTitle("云公交卡")
                .toolbarRightTxt("指南", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideDialog.show();
                        isGuideShow = true;
                    }
                });
        // The vibrator must be set before any START_SHAKE message arrives, since handleMessage
        // uses it without a null check.
        mVibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        // Looks each panel up from the fragment's root view and stores it in its bound field.
        llScanQRCode = (AutoLinearLayout) getView().findViewById(R.id.ll_scan_qr_code);
        llTipAmount = (AutoLinearLayout) getView().findViewById(R.id.ll_tip_amount);
        llShakePhone = (AutoLinearLayout) getView().findViewById(R.id.ll_shake_phone);
        tvTimer = (TextView) getView().findViewById(R.id.tv_by_bus_timer);
        tvAmountWarn = (TextView) getView().findViewById(R.id.tv_amount_warn);
        btnAmount = (Button) getView().findViewById(R.id.btn_by_car_account_amount);
        btnAmountFail = (Button) getView().findViewById(R.id.btn_by_car_account_amount_fail);
        llBtnBalanceLow = (AutoLinearLayout) getView().findViewById(R.id.all_btn_balance_low);
        tvBtnRechargeDeposit = (TextView) getView().findViewById(R.id.tv_btn_recharge_deposit);
        llBtnBalanceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.startActivity(getActivity(), AccountRechargeActivity.class);
            }
        });
        // Loads data and deposit state, then starts in the shake prompt, which arms shaking by
        // clearing isShake.
        mPresenter.initData();
        mPresenter.showDeposit();
        showShakeView();
        loadSound();
        // The toolbar guide listener only runs after onViewCreated returns, so creating the dialog
        // last still has it ready before the first tap.
        guideDialog = createLoadingDialog("");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ivQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered check prevents a second registration when the fragment restarts,
            // because EventBus rejects registering the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 获取传感器管理器的实例
        mSensorManager = (android.hardware.SensorManager) this.getActivity().getSystemService(Service.SENSOR_SERVICE);

        // The manager or the accelerometer may be absent; then no listener is registered and shake
        // detection never fires.
        if (mSensorManager != null) {
            mAccelerometerSensor = mSensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null)
                mSensorManager.registerListener(this, mAccelerometerSensor, android.hardware.SensorManager.SENSOR_DELAY_UI);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the listener again after onPause removed it; the null checks skip this when
        // the manager or sensor is missing.
        if (mSensorManager != null && mAccelerometerSensor != null)
            mSensorManager.registerListener(this, mAccelerometerSensor, android.hardware.SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager != null)
            mSensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the pool frees its loaded sound, and dismissing the dialog keeps it from
        // outliving the view's window.
        if (sndPool != null)
            sndPool.release();
        if (guideDialog != null)
            guideDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onStart; failures such as not being registered are
            // caught and logged.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Runs on the main thread. Code 0 is a successful ride charge: it posts a notification, builds
     * a result page with the charged amount from extend1 and the new balance from extend2, stores
     * the balance and opens OperationSuccessActivity. Code 109 opens OperationFailActivity with
     * only the tip text. Any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPushEvent(PushEvent event) {
        if (event == null) return;
        if (event.getCode() == 0) {
            notifyMsg(event.getContent());
            OperationPage operationPage = new OperationPage();
            operationPage.setTipInfo(event.getContent());
            operationPage.setTitle("乘车");
            operationPage.setNeedContent(2);
            operationPage.setTitle1("扣款金额");
            // The titles mean deducted amount and account balance; both values go through
            // MoneyUtil.moneyToJiao and are wrapped as ¥…元.
            operationPage.setValue1("¥" + MoneyUtil.moneyToJiao(event.getExtend1()) + "元");
            operationPage.setTitle2("账户金额");
            operationPage.setValue2("¥" + MoneyUtil.moneyToJiao(event.getExtend2()) + "元");
            // Empty strings are skipped first. The Double parse then throws on a non-numeric
            // balance, which skips saving, so only numeric strings reach the stored login info.
            if (!TextUtils.isEmpty(event.getExtend2())) {
                try {
                    Double money = new Double(event.getExtend2());
                    BusApp.getInstance().getLoginInfo().setBalance(event.getExtend2());
                    UserDataManager.setUserData(BusApp.getInstance().getLoginInfo(), getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Bundle bundleData = new Bundle();
            // Page data sits in a Bundle under operation_param_key, and that Bundle goes into the
            // intent under operation_param_key_page, so keys on both levels must match what the
            // target activity reads.
            bundleData.putSerializable("operation_param_key", operationPage);

            Intent startIntent = new Intent(getActivity(), OperationSuccessActivity.class);
            startIntent.putExtra("operation_param_key_page", bundleData);
            getActivity().startActivity(startIntent);
            // After one second the page switches back to the shake prompt and re-arms shaking, so
            // the QR panel is hidden when the user returns from the result page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showShakeView();
                }
            }, 1000);

        } else if (event.getCode() == 109) {
            OperationPage operationPage = new OperationPage();
            operationPage.setTipInfo(event.getContent());

            Bundle bundleData = new Bundle();
            bundleData.putSerializable("operation_param_key", operationPage);

            Intent startIntent = new Intent(getActivity(), OperationFailActivity.class);
            startIntent.putExtra("operation_param_key_page", bundleData);
            getActivity().startActivity(startIntent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showShakeView();
                }
            }, 1000);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void notifyMsg(String content) {
        NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        int icon = R.mipmap.ic_launcher_self;
        long when = System.currentTimeMillis();
        CharSequence contentTitle = "扫码成功";
        CharSequence contentText = content;

        Notification noti = new Notification.Builder(this.getContext())
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setVibrate(new long[]{0, 300, 0, 0})
                .setSmallIcon(icon)
                .build();
        mNotificationManager.notify(0, noti);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPushQRErrorEvent(PushQRErrorEvent event) {
        // A QR error push switches to the low-balance panel, which also disables shaking.
        showBalanceLow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onRefreshQr(RefreshQrEvent event) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setQRCode(String qrCodeStr) {
        Log.i(TAG, "qrCodeStr:" + qrCodeStr);
        try {
            int width = ivQRCode.getLayoutParams().width + 200;
            int height = ivQRCode.getLayoutParams().height + 200;
            Timber.tag(TAG).i("width:" + width + " height:" + height);
            Log.i(TAG, "width:" + width + " height:" + height);
            byte[] b = new byte[]{(byte) 0x80, 0x4d, 0, 1, -1, -1, -1, -1, -1, -1};
            Arrays.toString(b);
            Bitmap bitmapQrCode = QRCodeUtil.createQRImage(qrCodeStr, width, height, null);
            Log.i(TAG, "bitmapQrCode:" + bitmapQrCode);
            ivQRCode.setImageBitmap(bitmapQrCode);
            ivQRCode.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setTvTimer(final String timer) {
        // Wraps the seconds in an expiry notice, so "30" becomes (30秒后失效), meaning it expires in
        // 30 seconds.
        String timerStr = "(%s秒后失效)";
        timerStr = String.format(timerStr, timer);
        tvTimer.setText(timerStr);
    }

    @Override
    public void setBtnAmount(String amount) {
        // Shows the account balance label with the amount converted by MoneyUtil.moneyToJiao.
        String amountStr = "账户金额：%s元";
        amountStr = String.format(amountStr, MoneyUtil.moneyToJiao(amount));
        btnAmount.setText(amountStr);
    }

    @Override
    public void showShakeView() {
        llScanQRCode.setVisibility(View.GONE);
        llShakePhone.setVisibility(View.VISIBLE);
        llTipAmount.setVisibility(View.GONE);
        isShake = false;
    }

    @Override
    public void showQRView() {
        llScanQRCode.setVisibility(View.VISIBLE);
        llShakePhone.setVisibility(View.GONE);
        llTipAmount.setVisibility(View.GONE);
    }

    @Override
    public void showBalanceLow() {
        llScanQRCode.setVisibility(View.GONE);
        llShakePhone.setVisibility(View.GONE);
        llTipAmount.setVisibility(View.VISIBLE);
        tvTipAmountFailContent1.setVisibility(View.VISIBLE);
        tvTipAmountFailContent2.setVisibility(View.VISIBLE);
        tvTipAmountFailContent3.setVisibility(View.VISIBLE);
        tvTipAmountFailContent3.setText("缴纳押金、充值钱包");
        isShake = true;
    }

    @Override
    public void showBalanceLowToExamine() {
        llScanQRCode.setVisibility(View.GONE);
        llShakePhone.setVisibility(View.GONE);
        llTipAmount.setVisibility(View.VISIBLE);
        tvTipAmountFailContent1.setVisibility(View.INVISIBLE);
        tvTipAmountFailContent2.setVisibility(View.INVISIBLE);
        tvTipAmountFailContent3.setVisibility(View.VISIBLE);
        tvTipAmountFailContent3.setText("提现申请正在审核中");
        isShake = true;
    }

    @Override
    public void showDeposited() {
        tvBtnRechargeDeposit.getPaint().setUnderlineText(false);
        tvBtnRechargeDeposit.setText("已缴押金");
        tvBtnRechargeDeposit.setTextColor(getResources().getColor(R.color.txt_light_2));
        tvBtnRechargeDeposit.setTextSize(30);
    }

    @Override
    public void showNoDeposit() {
        tvBtnRechargeDeposit.getPaint().setUnderlineText(true);
        tvBtnRechargeDeposit.setText("缴纳押金");
        tvBtnRechargeDeposit.setTextColor(getResources().getColor(R.color.txt_recharge_btn));
        tvBtnRechargeDeposit.setTextSize(30);
        tvBtnRechargeDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.startActivity(getActivity(), RechargeDepositActivity.class);
            }
        });
    }

    @Override
    public void showBalanceAndNoQr(double balance) {
        btnAmountFail.setVisibility(View.VISIBLE);
        llBtnBalanceLow.setVisibility(View.GONE);
        String amountStr = "账户金额：%s元";
        amountStr = String.format(amountStr, MoneyUtil.moneyToJiao(balance));
        btnAmountFail.setText(amountStr);
    }

    @Override
    public void showRechargeAndNoQr() {
        btnAmountFail.setVisibility(View.GONE);
        llBtnBalanceLow.setVisibility(View.VISIBLE);
        llBtnBalanceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.startActivity(getActivity(), AccountRechargeActivity.class);
            }
        });
    }


    private boolean isExcuseOne = false;

    /**
     * 当数据改变时触发
     */
    @Override
    public void onSensorChanged(android.hardware.SensorEvent event) {
        int type = event.sensor.getType();
        // While the guide dialog is open, no reading counts as a shake.
        if (isGuideShow) return;
        if (type == android.hardware.Sensor.TYPE_ACCELEROMETER) {
            // 当手机摇一摇时候获取xyz三个坐标轴上面受到的加速度值，超过这个阀值为摇晃
            float[] values = event.values;
            float x = values[android.hardware.SensorManager.DATA_X];
            float y = values[android.hardware.SensorManager.DATA_Y];
            float z = values[android.hardware.SensorManager.DATA_Z];
            // The threshold is in m/s² on any single axis. Gravity alone is about 9.8, so a phone
            // at rest stays below it; a reading of x 3, y 15, z 9 passes because y exceeds 14.
            int shake = 14;  // 摇晃检测阈值，决定了对摇晃的敏感程度，越小越敏感
            if ((Math.abs(x) > shake || Math.abs(y) > shake || Math.abs(z) > shake) && !isShake) {
                // Reacts only while the main pager's selected page index is 1; shakes on other
                // pages are dropped without changing isShake.
                if (MainActivity.VIEW_PAGER_SELECT_PAGE==1) {
                    // Set before the thread starts so that further readings from the same shake
                    // are ignored.
                    isShake = true;
                    //开启一个新线程，先提示摇晃，暂停片刻后刷新二维码。
                    Thread t = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Log.d(TAG, "onSensorChanged: 摇动");
                                shakeHandler.obtainMessage(START_SHAKE).sendToTarget();//表示检测到摇晃。
                                Thread.sleep(500); //摇晃后的暂停时间。
                                shakeHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();//刷新二维码和数据。
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    t.start();//启动这个新线程。
                }
            }
        }

    }


    @Override
    public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
    }

    /**
     * 初始化声音
     */
    private void loadSound() {
        // At most two streams play at once, on the system stream. Loading runs on a separate
        // thread so that opening the asset does not block onViewCreated; if the asset cannot be
        // opened, no id is stored and shakes stay silent.
        sndPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
        new Thread() {
            @Override
            public void run() {
                try {
                    // 获取assets目录下的音乐资源文件并加载，返回一个int值。
                    int loadedId = sndPool.load(getActivity().getAssets().openFd("shake.mp3"), 1);
                    synchronized (soundPoolMap) {
                        soundPoolMap.put(0, loadedId);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @BindView(R.id.tv_tip_amount_fail_content_1)
    TextView tvTipAmountFailContent1;
    @BindView(R.id.tv_tip_amount_fail_content_2)
    TextView tvTipAmountFailContent2;
    @BindView(R.id.tv_tip_amount_fail_content_3)
    TextView tvTipAmountFailContent3;

    private boolean isGuideShow = false;

    /**
     * Supplies the three guide images to the pager inside the guide dialog, one page per image,
     * with getCount returning their number.
     */
    private class GuideAdapter extends StaticPagerAdapter {
        int[] imgs = {R.mipmap.cloud_guide_card_1, R.mipmap.cloud_guide_card_2, R.mipmap.cloud_guide_card_3};

        @Override
        public View getView(ViewGroup container, int position) {
            View mView = getActivity().getLayoutInflater().inflate(R.layout.item_operation_close_guide, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            View btnGuide = mView.findViewById(R.id.btn_guide_use);
            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide keeps the dialog object so the toolbar can show it again, and clearing
                    // isGuideShow re-enables shake detection.
                    guideDialog.hide();
                    isGuideShow = false;
                }
            });
            return mView;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }


    /**
     * Builds the guide dialog with a RollPagerView of guide pages filling its whole area, passing
     * null as the pager's hint view.
     */
    public Dialog createLoadingDialog(String msg) {

        // 首先得到整个View

        View v = LayoutInflater.from(getContext()).inflate(R.layout.activity_operation_guide, null);

        RollPagerView rpvShow = (RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());

        Dialog loadingDialog = new Dialog(getContext(), R.style.loading_dialog); // 创建自定义样式dialog

        // Pressing Back closes the guide, and shaking works again.
        loadingDialog.setCancelable(true); // 可以用“返回键”取消
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isGuideShow = false;
            }
        });


        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(

                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局

        return loadingDialog;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "isVisibleToUser:" + isVisibleToUser);
        if (mPresenter == null) return;
        if (isVisibleToUser && !isExcuseOne) {
            isExcuseOne = false;
            isShake = true;
            shakeHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();
        } else {
            mPresenter.stopTimer();
        }
    }

}
