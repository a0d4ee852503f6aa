/*
 * Receives callbacks from the push SDK's intent service and turns notification payloads into app
 * events. Transparent messages are acknowledged and logged only. The client id is stored and then
 * broadcast over EventBus, and command results are routed by action code to helpers that log them.
 * Notification payloads go to message, which posts a consumption event or a backup-recovery event
 * depending on the JSON type. A payload is handled when its notification arrives, and handled
 * again on click only if that arrival was not recorded in HANDLED_MESSAGES, which the two
 * callbacks share.
 */
package com.oblaria.card.app.pushmsg;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserBackupManager;
import com.oblaria.card.mvp.model.entity.PushEvent;
import com.oblaria.card.mvp.model.entity.UploadBackupEvent;
import com.oblaria.card.mvp.model.entity.XGTokenEvent;
import com.oblaria.card.util.GsonUtil;
import com.oblaria.card.util.PreferenceUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppIntentService extends GTIntentService {

    private static final String TAG = "AppIntentService";

    // Message id and payload of each notification handled on arrival and not yet clicked.
    private static final Set<String> HANDLED_MESSAGES = Collections.synchronizedSet(new HashSet<String>());

    /**
     * 获取SDK服务pid
     *
     * @param context 上下文
     * @param pid     服务进程id
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 终端反馈，90001为透传消息的codeid
        boolean ret = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback result is only logged; a failed send does not stop the message being
        // processed.
        Log.d(TAG, "call sendFeedbackMessage = " + (ret ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                "\npkg = " + pkg + "\ncid = " + cid);

        // Transparent payloads are only logged here and are never passed to message.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * 获取设备ClientID
     *
     * @param context 上下文
     * @param cid     客户端ID
     */
    @Override
    public void onReceiveClientId(Context context, String cid) {//Get client id call back interface
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + cid);
        // A null or empty client id is skipped, so the stored TOKEN is never overwritten with an
        // empty value.
        if(!TextUtils.isEmpty(cid)) {
            //储存token
            PreferenceUtil.setPrefString(BusApp.getInstance(), "TOKEN", cid);
            // The id is stored before the event is posted, so a subscriber that reads the
            // preference while handling the event gets the new value.
            XGTokenEvent event = new XGTokenEvent();
            event.setToken(cid);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * cid 离线上线通知
     *
     * @param context 上下文
     * @param online  true 表示上线，false 表示掉线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }


    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessag) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessag);

        int action = cmdMessag.getAction();

        // Codes 10009, 10010, 10011 and 10006 are cast to the tag, bind, unbind and feedback
        // message types; any other code is only logged above.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessag);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessag);
        } else if ((action == 10011)) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessag);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessag);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // 通知栏消息到达时回调
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg +
                "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent() + "\nPayload = " + msg.getPayload());
        // Notification payloads go through the same handling as clicks; the message is kept so a
        // later click on it does not handle the same payload again.
        HANDLED_MESSAGES.add(messageid + "\n" + msg.getPayload());
        message(msg.getPayload());
    }

    public void message(String msg) {
        int type;
        // A null or empty payload returns before any JSON parsing.
        if(msg == null || msg.length() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // A missing or JSON-null type does nothing, and types other than 2 and 3 fall through
            // the switch unhandled.
            if (!jsonObject.isNull("type")) {
                type = jsonObject.getInt("type");
                switch (type) {
                    case 2:// 消费实例
                        // Gson parses the whole payload a second time; the event is posted only if
                        // its type is still 2, but the consumption record is saved in either case.
                        PushEvent event = GsonUtil.gsonToBean(msg, PushEvent.class);
                        if(event.getType() == 2) {
                            EventBus.getDefault().post(event);
                        }
                        UserBackupManager.setUserConsumeRecord(event,BusApp.getInstance());
                        break;
                    case 3:// 备份实例
                        // getString throws if recoverTarget is absent; the catch below then
                        // swallows the error, so no backup event is posted.
                        String recoverTarget = jsonObject.getString("recoverTarget");//恢复的目标
                        UploadBackupEvent event1 = new UploadBackupEvent();
                        event1.setRecoverTarget(recoverTarget);
                        EventBus.getDefault().post(event1);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //    通知栏消息被用户点击时回调用
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() +
                "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
        // remove returns true when the arrival callback already handled this message, which also
        // clears its entry; if there was no match, the click handles the payload itself.
        if (!HANDLED_MESSAGES.remove(msg.getMessageId() + "\n" + msg.getPayload())) {
            message(msg.getPayload());
        }
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        // The sequence number and result code are only logged; nothing is retried or stored.
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        Log.d(TAG, "settag result sn = " + sn + ", code = " + code);
    }

    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMsg) {
        String sn = bindAliasCmdMsg.getSn();
        String code = bindAliasCmdMsg.getCode();
        Log.d(TAG, "bindAlias result sn = " + sn + ", code = " + code);
    }

    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMsg) {
        String sn = unBindAliasCmdMsg.getSn();
        String code = unBindAliasCmdMsg.getCode();
        Log.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code);
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        // All feedback fields are only logged.
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

}
