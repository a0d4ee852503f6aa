package com.oblaria.card.mvp.ui.activity.home;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.NfcUtils;
import com.oblaria.card.util.ToastUtil;

/**
 * Shows the card number and balance from NfcUtils.info, reading again on each new tag intent.
 */
public class ReadCardActivity extends Activity {
    static final String TAG = "ReadCardActivity";
    private NfcAdapter nfcAdapter = null;
    private PendingIntent pi = null;
    private IntentFilter[] tagDetected = null;
    private boolean isNFC_support = false;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvCardId)
    TextView CardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_card);
        // Must run before commp(), because commp writes to the bound TextViews.
        ButterKnife.bind(this);
        ToolBarView toolBarView = new ToolBarView(this);      //初始化title
        toolBarView.setTitle("读卡").back();
        initNFCData();
        // Reads the intent that started the activity, for example the tag intent forwarded by
        // PasteCardActivity.
        commp();
    }

    @OnClick({R.id.button})
    public void OnClick(View view) {
        commp();
    }

    @OnClick({R.id.button2})
    public void OnClick2(View view) {
        change();
    }

    public void change() {
        // The listener may be called off the UI thread. Both callbacks post to the UI thread
        // before touching views.
        NfcUtils.ChangeprocessIntent(getIntent(),10, new NfcUtils.NfcReadListener() {
            @Override
            public void onChangeOK() {
                runOnUiThread(() -> {
                    ToastUtil.showToast(ReadCardActivity.this, "充值成功");
                    CardId.setText("卡号：" + NfcUtils.info.getCardId());
                    // Balance is stored in fen; dividing by 100.0f shows yuan, so 1234 is shown as
                    // 12.34.
                    tvBalance.setText("余额(元)：" + NfcUtils.info.getBalance() / 100.0f);

                });
            }

            @Override
            public void onReadErr(String err) {
                runOnUiThread(() -> ToastUtil.showToast(ReadCardActivity.this, err));
            }
        });
    }

    /**
     * Reads the current intent. On failure the old text stays and only a toast is shown.
     */
    public void commp() {
        Intent intent = getIntent();
        if (NfcUtils.processIntent(intent)) {
            CardId.setText("卡号：" + NfcUtils.info.getCardId());
            tvBalance.setText("余额(元)：" + NfcUtils.info.getBalance() / 100.0f);
        } else {
            ToastUtil.showToast(this, "读取数据失败");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched again here, so dispatch works even when initNFCData found NFC switched off.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        //利用PendingIntent将NFC的Intent交给本页面处理
        pi = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dispatch must be disabled before leaving the foreground, and it is re-enabled in
        // onResume.
        if (nfcAdapter != null) {
            // 关闭前台发布系统
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // 设置处理优于所有其他NFC的处理
            nfcAdapter.enableForegroundDispatch(this, pi, null, null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before commp(), which reads getIntent().
        setIntent(intent);
        commp();
    }


    private void initNFCData() {
        isNFC_support = true;
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            // Unlike PasteCardActivity, the page stays open without NFC, and commp() then reports
            // the read failure.
            Toast.makeText(this, "设备不支持NFC！", Toast.LENGTH_SHORT).show();
            isNFC_support = false;
        } else if (!nfcAdapter.isEnabled()) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        }

        if (isNFC_support) {
            init_NFC();
        }
    }

    private void init_NFC() {
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter nfc = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }

        tagDetected = new IntentFilter[]{ndef, nfc};
    }

}
