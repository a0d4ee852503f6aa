/*
 * Feedback screen for an ad's trace id: startActivity passes the id in an intent extra, and
 * onCreate finds the close and copy views, reads the id and binds their clicks. Copy first asks
 * for confirmation in a dialog, then puts the id on the clipboard as plain text.
 */
package com.calrizo.biz.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.calrizo.core.res.FeedbackResIds;

public class TargetViewFeedbackActivity extends Activity {

    private String traceId;
    private View closeButton;
    private View copyButton;

    private void loadTraceId() {
        // Same extra key that startActivity writes; null when the extra is missing.
        traceId = getIntent().getStringExtra("AD_TRACE_ID");
    }

    private void bindListeners() {
        if (closeButton != null) {
            final TargetViewFeedbackActivity activity = this;
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        // The copy click is bound only with a copy view and a non-empty trace id; if either is
        // missing, a short toast is shown instead and copy does nothing.
        if (copyButton != null && !TextUtils.isEmpty(traceId)) {
            final TargetViewFeedbackActivity activity = this;
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showCopyDialog();

                }
            });
        } else {
            Toast.makeText(this, "当前物料已失效", Toast.LENGTH_SHORT).show();
        }
    }

    private void findViews() {
        closeButton = findViewById(FeedbackResIds.closeView);
        copyButton = findViewById(FeedbackResIds.copyView);
    }

    private void showCopyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("反馈提示");
        builder.setMessage("反馈将复制物料信息到粘贴板，但不会收集任何用户隐私数据");
        // Cancelable, so the back key closes it without copying.
        builder.setCancelable(true);

        final TargetViewFeedbackActivity activity = this;
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", activity.traceId);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The dialog is dismissed whether or not the copy succeeds.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    public static void startActivity(Context context, String traceId) {
        // Does nothing without a context or trace id; NEW_TASK lets a non-activity context start
        // it.
        if (context != null && !TextUtils.isEmpty(traceId)) {
            Intent intent = new Intent(context, TargetViewFeedbackActivity.class);
            intent.putExtra("AD_TRACE_ID", traceId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FeedbackResIds.activityLayout);
        // Views and the trace id must be loaded before bindListeners, which checks both.
        findViews();
        loadTraceId();
        bindListeners();
    }

}
