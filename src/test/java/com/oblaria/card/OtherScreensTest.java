package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calrizo.biz.activity.LandscapeFullScreenVodActivity;
import com.calrizo.biz.activity.TargetViewFeedbackActivity;
import com.calrizo.biz.widget.FloatAdView;
import com.calrizo.core.res.ViewIds;
import com.oblaria.card.mvp.ui.activity.guide.YinsiActivity;
import com.oblaria.card.mvp.ui.activity.user.Check_user;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Screens nothing in the app opens, started from the host.
 */
public class OtherScreensTest extends AppTestBase {

    @Test
    public void privacyPageShowsItsText() {
        Activity page = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        assertTrue(hasText(page.getWindow().getDecorView(), "隐私政策"));
    }

    @Test
    public void checkUserPageShowsItsText() {
        Activity page = Robolectric.buildActivity(Check_user.class).setup().get();
        assertTrue(hasText(page.getWindow().getDecorView(), "用户校验"));
    }

    @Test
    public void videoAdShowsItsFloatAndItsTraceIdIsCopiedForFeedback() {
        Intent ad = new Intent(app, LandscapeFullScreenVodActivity.class)
                .putExtra("AD_TRACE_ID", "TR-13010-77").putExtra("AD_TITLE", "公交卡充值送券");
        LandscapeFullScreenVodActivity video = Robolectric.buildActivity(LandscapeFullScreenVodActivity.class, ad)
                .setup().get();
        FloatAdView floatView = find(video.getWindow().getDecorView(), FloatAdView.class);
        assertEquals(View.GONE, floatView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, floatView.getVisibility());

        video.findViewById(ViewIds.adTargetView).performLongClick();
        TargetViewFeedbackActivity feedback = launch(nextStarted());
        click(feedback, R.id.ad_feedback_copy);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已复制", lastToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TR-13010-77", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Robolectric.buildActivity(TargetViewFeedbackActivity.class).setup();
        assertEquals("当前物料已失效", lastToast());
    }

    private static boolean hasText(View view, String text) {
        return find(view, TextView.class, text) != null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        List<View> found = views(view, v -> type.isInstance(v)
                && (text == null || text.equals(((TextView) v).getText().toString())));
        return found.isEmpty() ? null : type.cast(found.get(0));
    }
}
