package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.oblaria.card.mvp.ui.activity.home.HomeFragment;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgActivity;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgDetailActivity;

import org.junit.Test;

/** The system message list (from the home toolbar) and the message detail. */
public class SystemMsgTest extends MainPagesTestBase {

    private SystemMsgActivity openList(String mobile) {
        server.addAccount(mobile, "abc123");
        MainActivity main = login(mobile, "abc123");
        fragment(main, HomeFragment.class).getView().findViewById(R.id.arl_toolbar_left).performClick();
        Intent list = started(SystemMsgActivity.class);
        return launch(list);
    }

    /** Data rows shown (the list's header rows left out). */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void messagesPageThroughAndRowsOpenTheirPage() {
        SystemMsgActivity activity = openList("13004000201");
        PullToRefreshListView pull = activity.findViewById(R.id.lv_system_msg);
        ListView list = pull.getRefreshableView();
        waitFor(() -> rows(list) == 5);
        assertTrue(pull.getMode() != PullToRefreshBase.Mode.DISABLED);

        // a pull asks for page 2: the last 2 of the server's 7 messages, and no more pulls
        pull.setRefreshing(false);
        waitFor(() -> rows(list) == 7);
        assertEquals(PullToRefreshBase.Mode.DISABLED, pull.getMode());

        int first = list.getHeaderViewsCount();
        View row = list.getAdapter().getView(first, null, list);
        String title = ((TextView) row.findViewById(R.id.tv_system_msg_title)).getText().toString();
        assertFalse(((TextView) row.findViewById(R.id.tv_system_msg_time)).getText().toString().isEmpty());
        row.performClick();
        Intent web = started(WebActivity.class);
        assertTrue(fetch(web.getStringExtra("key_url")).contains(title));
    }

    @Test
    public void listClickHandsTheMessageToTheDetailScreen() {
        SystemMsgActivity activity = openList("13004000202");
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv_system_msg)).getRefreshableView();
        waitFor(() -> rows(list) == 5);
        int first = list.getHeaderViewsCount();
        View row = list.getAdapter().getView(first, null, list);
        String title = ((TextView) row.findViewById(R.id.tv_system_msg_title)).getText().toString();

        list.performItemClick(row, first, first);
        idle();
        Intent detail = started(SystemMsgDetailActivity.class);
        SystemMsgDetailActivity screen = launch(detail);
        assertEquals(title, text(screen, R.id.tv_system_msg_detail_title));
        assertEquals(text(activity, R.id.tv_system_msg_time), text(screen, R.id.tv_system_msg_detail_time));
        String url = shadowOf((WebView) screen.findViewById(R.id.wv_system_msg_detail)).getLastLoadedUrl();
        assertTrue(fetch(url).contains(title));
    }
}
