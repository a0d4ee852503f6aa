package com.oblaria.card.mvp.ui.activity.home;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.ToolBarView;

/**
 * Entry page for NFC. Tag taps while it is in front are sent to ReadCardActivity.
 */
public class PasteCardActivity extends AppCompatActivity {
    private NfcAdapter nfcAdapter = null;
    private PendingIntent pi = null;
    private IntentFilter[] tagDetected = null;
    private boolean isNFC_support = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paste_card);
        ToolBarView toolBarView = new ToolBarView(this);      //初始化title
        toolBarView.setTitle("更多").back();

        initNFCData();
    }


    /**
     * Without an adapter the page closes. With NFC switched off, the settings page opens but this
     * page stays, so dispatch still starts once NFC is on.
     */
    private void initNFCData() {
        isNFC_support = true;
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(PasteCardActivity.this, "设备不支持NFC！", Toast.LENGTH_SHORT).show();
            isNFC_support = false;
        } else if (!nfcAdapter.isEnabled()) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        }

        if (isNFC_support) {
            init_NFC();
        } else finish();
    }

    private void init_NFC() {
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter nfc = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            // Declares that the NDEF filter matches any MIME type.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }

        tagDetected = new IntentFilter[]{ndef, nfc};
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 当有Intent进来时，自动会调用这个方法
        setIntent(intent);
        NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent().getAction());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The PendingIntent opens ReadCardActivity. SINGLE_TOP reuses it if it is already on top
        // instead of stacking a copy.
        if (isNFC_support)
            pi = PendingIntent.getActivity(this, 0, new Intent(this, ReadCardActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Foreground dispatch must be turned off before the activity leaves the foreground.
        if (nfcAdapter != null) {
            // 关闭前台发布系统
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // nfcAdapter is non-null only when isNFC_support is true, so pi was already set in
        // onStart.
        if (nfcAdapter != null) {
            // 设置处理优于所有其他NFC的处理
            nfcAdapter.enableForegroundDispatch(this, pi, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
