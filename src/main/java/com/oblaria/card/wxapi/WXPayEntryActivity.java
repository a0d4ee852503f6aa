/*
 * Receives payment results from the WeChat SDK and turns each result code into app-side follow-up.
 * onCreate and onNewIntent hand the incoming intent to the SDK object, which calls back onResp. On
 * code 0, the static payType decides between refreshing the balance and opening WithdrawActivity,
 * or posting balance, recharge and page-close events on the EventBus. Other codes show a toast.
 * Every branch ends with onBackPressed.
 */
package com.oblaria.card.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.oblaria.card.mvp.model.entity.AccountRechargeEvent;
import com.oblaria.card.mvp.model.entity.PageCloseEvent;
import com.oblaria.card.mvp.model.entity.QueryBalanceEvent;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    public static int PAY_ACCOUNT = 1;
    public static int PAY_DEPOSIT = 2;
    /**
     * Static and shared with callers; onResp treats any value other than PAY_ACCOUNT as the
     * deposit path.
     */
    public static int payType = PAY_ACCOUNT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest intent when this activity instance is reused,
        // before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onPayFinish, errCode = " + resp.errCode);
        switch (resp.errCode) {
            case 0:
                if (payType == PAY_ACCOUNT) {
                    EventBus.getDefault().post(new QueryBalanceEvent());
                    Intent intent = new Intent(this, WithdrawActivity.class);
                    // If WithdrawActivity is already in the task, CLEAR_TOP removes the activities
                    // above it before it is shown.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Deposit path posts three events in order and starts no activity; subscribers
                    // decide what each one triggers.
                    EventBus.getDefault().post(new QueryBalanceEvent());
                    EventBus.getDefault().post(new AccountRechargeEvent());
                    EventBus.getDefault().post(new PageCloseEvent());
                }
                // Closes this result screen after either success path.
                onBackPressed();
                break;
            case -1:
                Toast.makeText(this, "充值失败", Toast.LENGTH_SHORT).show();
                onBackPressed();
                break;
            case -2:
                Toast.makeText(this, "取消充值", Toast.LENGTH_SHORT).show();
                onBackPressed();
                break;
            // Any unlisted code reuses the same toast text as the -1 case.
            default:
                Toast.makeText(this, "充值失败", Toast.LENGTH_SHORT).show();
                onBackPressed();
                break;
        }
    }
}
