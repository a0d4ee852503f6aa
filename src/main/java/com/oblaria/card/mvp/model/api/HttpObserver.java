/*
 * Base RxJava observer for server calls that unwraps a BaseResponse. On success it passes the data
 * to the subclass's onHandleSuccess. Otherwise it shows the message ApiContract maps to the code
 * and, for the two token codes, closes every activity and opens LoginActivity. Transport failures
 * reach onError, which passes the exception message to onHandleError(String). A code's message is
 * shown only when isBackground finds the app process is not in the background.
 */
package com.oblaria.card.mvp.model.api;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class HttpObserver<T> implements Observer<BaseResponse<T>>{

    private static final String TAG = "HttpObserver";

    private Context mContext;

    protected HttpObserver(Context context){
        // Holds the application context, so the observer keeps no activity alive. It can still
        // start LoginActivity because the intent sets FLAG_ACTIVITY_NEW_TASK.
        mContext = context.getApplicationContext();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> value) {
        if(value.isSuccess()){
            T t = value.getData();
            onHandleSuccess(t);
        }else {
            // The code is handled before the redirect below, so on a token failure the subclass
            // hook runs and its message is shown before the login screen opens.
            onHandleError(value.getCode());
            // Expired or invalid token: send the user back to the login screen
            if(value.getCode() == ApiContract.USER_TOKEN_LOST_EFFICACY
                    || value.getCode() == ApiContract.USER_TOEKN_WORNG){
                UiUtils.makeText(mContext, "重新登录");
                ActivityMsg.getAppManager().finishAllActivity();
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                // Returning here skips the onComplete call below, so a token failure never reaches
                // onComplete through onNext.
                return;
            }
        }
        // onComplete runs here after each handled response, and again whenever the source itself
        // completes.
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError:" + e.toString());
        e.printStackTrace();
        onHandleError(e.getMessage());
        onComplete();
        if(isBackground(BaseApplication.getInstance())){
        }


    }

    /**
     * Finds this app's entry among the running processes by package name. Returns true only when
     * its importance is IMPORTANCE_BACKGROUND; any other level, or no matching entry, gives false.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void onComplete() {

        Log.d(TAG, "onComplete");

    }

    protected abstract void onHandleSuccess(T t);

    /**
     * Empty by default, so a transport error is only logged unless a subclass overrides this.
     */
    protected void onHandleError(String msg){

    }

    protected void onHandleError(int code){
        String errorMsg = ApiContract.API_SERVER_ERROR_CODE.get(code);
        // A code missing from ApiContract gives a null message, which TextUtils.isEmpty counts as
        // empty, so nothing is shown.
        if(!isBackground(BaseApplication.getInstance()) && !TextUtils.isEmpty(errorMsg)){
            UiUtils.makeText(mContext, errorMsg);
        }
    }
}
