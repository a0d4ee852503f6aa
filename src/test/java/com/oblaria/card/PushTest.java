package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.oblaria.card.app.UserBackupManager;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.app.pushmsg.AppIntentService;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.util.PreferenceUtil;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The Getui service's messages, the XG calls, push-requested backups, the push token. */
public class PushTest extends RideTestBase {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Logging in registers XG push (no XG click logged); the client id Getui
     * assigns is stored as pref TOKEN and registered on the server; an empty id is ignored.
     */
    @Test
    public void clientIdBecomesPushToken() {
        String mobile = PREFIX + "000101";
        loginWith(mobile, 20, 20);
        assertSame(app, XGPushManager.getRegisteredContext());
        assertTrue(ShadowLog.getLogsForTag("TPush").isEmpty());

        AppIntentService service = pushService();
        service.onReceiveClientId(app, "cid-" + mobile);
        assertEquals("cid-" + mobile, PreferenceUtil.getPrefString(app, "TOKEN", ""));
        waitFor(() -> ("cid-" + mobile).equals(server.account(mobile).pigeonToken));
        service.onReceiveClientId(app, "");
        assertEquals("cid-" + mobile, PreferenceUtil.getPrefString(app, "TOKEN", ""));
    }

    /** The main screen opened by an XG notification click logs the click's title, id and content. */
    @Test
    public void xgClickOpeningMainIsLogged() {
        loginWith(PREFIX + "000104", 20, 20);
        Intent click = new Intent(app, MainActivity.class)
                .putExtra(XGPushManager.EXTRA_MSG_ID, 42L)
                .putExtra(XGPushManager.EXTRA_TITLE, "公交")
                .putExtra(XGPushManager.EXTRA_CONTENT, "线路调整");
        Robolectric.buildActivity(MainActivity.class, click).setup();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TPush")) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("title:公交", "id:42", "content:线路调整"), logged);
    }

    /**
     * A "consume" backup push writes the kept ride pushes to consume.json in the app's cache,
     * uploads it and deletes it; nothing goes to shared storage.
     */
    @Test
    public void backupPushUploadsConsumeRecords() throws Exception {
        String mobile = PREFIX + "000102";
        loginWith(mobile, 20, 20);
        AppIntentService service = pushService();
        String ride = "{\"type\":2,\"code\":109,\"content\":\"ride " + mobile + "\"}";
        service.onNotificationMessageArrived(app, notification(ride));
        service.onNotificationMessageClicked(app, notification(ride)); // tapped: not kept a second time
        service.onNotificationMessageClicked(app, notification("{\"type\":3,\"recoverTarget\":\"consume\"}"));
        waitFor(() -> upload("consume", "ride " + mobile) != null);
        String record = UserBackupManager.getUserConsumeRecord(app);
        assertEquals(1, record.split("ride " + mobile, -1).length - 1);
        assertEquals(record, upload("consume", "ride " + mobile));
        waitFor(() -> !new File(app.getCacheDir(), "consume.json").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "download/consume.json").exists());
    }

    /**
     * Backup targets: "sysAcount" posts the system account, "recharge" uploads recharge.json, any
     * other target is ignored, and with no storage: "没有存储卡！".
     */
    @Test
    public void backupTargets() {
        String mobile = PREFIX + "000103";
        loginWith(mobile, 20, 20);
        String userId = server.account(mobile).userId;
        waitFor(() -> UserDataManager.getUserBaseInfo(app) != null); // stored by Home's balance query
        AppIntentService service = pushService();
        service.onNotificationMessageClicked(app, notification("{\"type\":3,\"recoverTarget\":\"sysAccount\"}"));
        service.onNotificationMessageClicked(app, notification("{\"type\":3,\"recoverTarget\":\"sysAcount\"}"));
        waitFor(() -> sysAccountBackups(userId) == 1);
        settleFor(300);
        assertEquals(1, sysAccountBackups(userId));

        List<RechargeRecord> records = new Gson().fromJson("[{\"amount\":13.07,\"updateTimeStr\":\"2026-12-17 13:07:00\"}]",
                new TypeToken<List<RechargeRecord>>() {
                }.getType());
        UserBackupManager.setRecharegeRecord(records, app);
        service.onNotificationMessageClicked(app, notification("{\"type\":3,\"recoverTarget\":\"recharge\"}"));
        waitFor(() -> upload("recharge", "13.07") != null);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        service.onNotificationMessageClicked(app, notification("{\"type\":3,\"recoverTarget\":\"consume\"}"));
        settleToast("没有存储卡！");
    }

    /**
     * A pass-through message sends its 90001 feedback and logs the payload; command
     * results are logged by kind.
     */
    @Test
    public void messageDataFeedbackAndCommandResults() {
        AppIntentService service = pushService();
        List<PushManager.Feedback> sent = PushManager.getInstance().getSentFeedback();
        sent.clear();
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setTaskId("task-7");
        msg.setMessageId("msg-7");
        msg.setPayload("hello 13007".getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(app, msg);
        assertEquals(1, sent.size());
        assertEquals("task-7", sent.get(0).taskId);
        assertEquals("msg-7", sent.get(0).messageId);
        assertEquals(90001, sent.get(0).actionId);

        service.onReceiveCommandResult(app, new SetTagCmdMessage("sn-1", "0"));
        service.onReceiveCommandResult(app, new BindAliasCmdMessage("sn-2", "20001"));
        FeedbackCmdMessage feedback = new FeedbackCmdMessage();
        feedback.setActionId("90001");
        feedback.setResult("ok");
        service.onReceiveCommandResult(app, feedback);
        String logs = logs();
        assertTrue(logs.contains("receiver payload = hello 13007"));
        assertTrue(logs.contains("settag result sn = sn-1, code = 0"));
        assertTrue(logs.contains("bindAlias result sn = sn-2, code = 20001"));
        assertTrue(logs.contains("actionid = 90001\nresult = ok"));
    }

    private static String logs() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppIntentService")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    /** The content of the newest uploaded backup file of that kind that contains the text, or null. */
    private static String upload(String kind, String contains) {
        List<BackendServer.Backup> backups = new ArrayList<>(server.backups());
        for (int i = backups.size() - 1; i >= 0; i--) {
            BackendServer.Backup b = backups.get(i);
            if (b.kind.equals(kind) && b.parts != null) {
                for (BackendServer.Upload u : b.parts) {
                    String data = new String(u.data, StandardCharsets.UTF_8);
                    if ("files".equals(u.name) && data.contains(contains)) {
                        return data;
                    }
                }
            }
        }
        return null;
    }

    private static int sysAccountBackups(String userId) {
        int n = 0;
        for (BackendServer.Backup b : server.backups()) {
            if (b.kind.equals("sysAccount") && userId.equals(b.userId)) {
                n++;
            }
        }
        return n;
    }
}
