package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.oblaria.card.mvp.ui.activity.home.customer_service.CustomerServiceActivity;
import com.oblaria.card.mvp.ui.activity.home.customer_service.MessageDetailActivity;
import com.oblaria.card.mvp.ui.activity.home.customer_service.TopicActivity;
import com.oblaria.card.mvp.ui.activity.home.customer_service.TopicNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer.Topic;

/**
 * Customer service against the backend replacement. CustomerServiceActivity is opened
 * by MoreActivity (not in this build yet), so after logging in the host starts it.
 */
public class CustomerServiceTest extends AppTestBase {
    private static final String PWD = "abc123";

    @Test
    public void serviceInfoIsListedAndOpensTheTopics() {
        server.addAccount("13010005301", PWD);
        login("13010005301", PWD);
        CustomerServiceActivity cs = launch(new Intent(app, CustomerServiceActivity.class));
        waitFor(() -> shown(cs, R.id.item_content_tv).size() == 4);
        assertEquals("客服电话：0415-2100000", shown(cs, R.id.item_content_tv).get(0));

        click(cs, R.id.activity_leave_message_btn);
        started(TopicActivity.class);
    }

    @Test
    public void topicsAreListedRefreshedAndTakeBackTheLastContent() {
        server.addAccount("13010005401", PWD);
        server.addAccount("13010005402", PWD);
        Topic lost = server.addTopic("13010005401", "卡丢了", "怎么挂失");
        server.addTopic("13010005401", "充值未到账", "昨天充的");
        server.addTopic("13010005402", "别人的留言", "不在列表里");
        TopicActivity topics = launch(openTopics("13010005401"));
        waitFor(() -> shown(topics, R.id.item_title_tv).size() == 2);
        assertEquals(Arrays.asList("充值未到账", "卡丢了"), shown(topics, R.id.item_title_tv));

        // back from a new topic the list reloads; a pull while that load runs only says so
        click(topics, R.id.arl_toolbar_right);
        Intent create = nextStarted();
        server.addTopic("13010005401", "新卡激活", "怎么激活");
        synchronized (server) {
            shadowOf(topics).receiveResult(create, Activity.RESULT_OK, null);
            pullDown(topics);
            assertEquals("正在加载中...", lastToast());
        }
        waitFor(() -> shown(topics, R.id.item_title_tv).size() == 3);
        assertEquals("新卡激活", shown(topics, R.id.item_title_tv).get(0));

        server.staffReply(lost.topicId, "请到服务网点办理");
        pullDown(topics);
        waitFor(() -> shown(topics, R.id.item_content_tv).contains("请到服务网点办理"));

        Intent detail = openRow(topics, 2);
        assertEquals(lost.topicId, detail.getStringExtra("topicId"));
        assertEquals("卡丢了", detail.getStringExtra("title"));
        MessageDetailActivity md = launch(detail);
        send(md, "好的，谢谢");
        ShadowActivity back = shadowOf(md);
        shadowOf(topics).receiveResult(detail, back.getResultCode(), back.getResultIntent());
        assertEquals(Arrays.asList("怎么激活", "昨天充的", "好的，谢谢"), shown(topics, R.id.item_content_tv));
    }

    @Test
    public void newTopicChecksItsInputAndIsCreated() {
        server.addAccount("13010005501", PWD);
        TopicActivity topics = launch(openTopics("13010005501"));
        click(topics, R.id.arl_toolbar_right);
        Intent create = nextStarted();
        TopicNewActivity form = launch(create);
        click(form, R.id.activity_commit_btn);
        assertEquals("标题不能为空！", lastToast());
        type(form, R.id.activity_title_et, "卡丢了");
        click(form, R.id.activity_commit_btn);
        assertEquals("内容不能为空！", lastToast());
        type(form, R.id.activity_content_et, "怎么挂失");
        click(form, R.id.activity_commit_btn);
        waitFor(form::isFinishing);

        List<Topic> onServer = server.topicsOf("13010005501");
        assertEquals(1, onServer.size());
        assertEquals("卡丢了", onServer.get(0).title);
        assertEquals("怎么挂失", onServer.get(0).lastContent);
        shadowOf(topics).receiveResult(create, shadowOf(form).getResultCode(), null);
        waitFor(() -> shown(topics, R.id.item_title_tv).equals(Arrays.asList("卡丢了")));

        // the server refuses an expired login: its message, and no topic
        server.expireTokens("13010005501");
        TopicNewActivity again = launch(new Intent(create));
        type(again, R.id.activity_title_et, "再问一次");
        type(again, R.id.activity_content_et, "还在吗");
        click(again, R.id.activity_commit_btn);
        waitFor(() -> ShadowToast.showedToast("Token已失效！"));
        assertEquals(1, server.topicsOf("13010005501").size());
    }

    @Test
    public void conversationMarksOwnMessagesAndSendsAReply() {
        server.addAccount("13010005601", PWD);
        Topic lost = server.addTopic("13010005601", "卡丢了", "怎么挂失");
        server.staffReply(lost.topicId, "请带身份证到服务网点");
        TopicActivity topics = launch(openTopics("13010005601"));
        waitFor(() -> shown(topics, R.id.item_title_tv).size() == 1);
        MessageDetailActivity md = launch(openRow(topics, 0));
        RecyclerView bubbles = md.findViewById(R.id.activity_content_rv);
        waitFor(() -> bubbles.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("怎么挂失", "请带身份证到服务网点"), shown(md, R.id.item_content_tv));
        assertEquals(Arrays.asList(true, false), own(bubbles));

        click(md, R.id.activity_add_tv);
        assertEquals("内容不能为空！", lastToast());
        send(md, "明天去");
        assertEquals(Arrays.asList("怎么挂失", "请带身份证到服务网点", "明天去"), shown(md, R.id.item_content_tv));
        assertEquals(Arrays.asList(true, false, true), own(bubbles));
        assertEquals("明天去", server.topicsOf("13010005601").get(0).lastContent);
    }

    /** Logs in, opens customer service and its leave-message button; returns the topics intent. */
    private Intent openTopics(String mobile) {
        login(mobile, PWD);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen started
        }
        CustomerServiceActivity cs = launch(new Intent(app, CustomerServiceActivity.class));
        click(cs, R.id.activity_leave_message_btn);
        return nextStarted();
    }

    /** Taps the row-th topic; returns the conversation intent it starts. */
    private Intent openRow(TopicActivity topics, int row) {
        ListView list = ((PullToRefreshListView) topics.findViewById(R.id.activity_content_lv)).getRefreshableView();
        layOut(topics);
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        return nextStarted();
    }

    /** Types the text, sends it, and waits until the input is cleared. */
    private static void send(MessageDetailActivity md, String text) {
        EditText input = md.findViewById(R.id.activity_add_et);
        input.setText(text);
        click(md, R.id.activity_add_tv);
        waitFor(() -> input.getText().length() == 0);
    }

    /** A finger pulling the topic list down past its header, then letting go. */
    private static void pullDown(Activity topics) {
        PullToRefreshListView lv = topics.findViewById(R.id.activity_content_lv);
        layOut(topics);
        long t = SystemClock.uptimeMillis();
        float[] ys = {20, 60, 100, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, actions[i], 100, ys[i], 0);
            lv.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Whether each shown bubble is the user's own (right-hand layout). */
    private static List<Boolean> own(RecyclerView bubbles) {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            out.add(bubbles.getChildViewHolder(bubbles.getChildAt(i)).getItemViewType() == 0);
        }
        return out;
    }

    /** The texts of the views with this id, in screen order, after a layout pass. */
    private static List<String> shown(Activity activity, int id) {
        layOut(activity);
        List<String> out = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView(),
                v -> v.getId() == id && v instanceof TextView && v.isShown())) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
    }
}
