package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;

import org.junit.Test;

/** The in-app web page shows the title it is given and loads the page from the server. */
public class WebPageTest extends MainPagesTestBase {

    @Test
    public void showsTheTitleAndLoadsThePage() {
        server.addAccount("13004000301", "abc123");
        MainActivity main = login("13004000301", "abc123");
        click(main, R.id.ll_menu_my);
        click(main, R.id.ll_system_info);
        Intent intent = started(WebActivity.class);

        WebActivity web = launch(intent);
        assertEquals("系统介绍", text(web, R.id.tv_toolbar_title));
        String url = shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl();
        assertEquals(server.url() + "bustour/html/introduce.html", url);
        assertTrue(fetch(url).contains("系统介绍"));
    }
}
