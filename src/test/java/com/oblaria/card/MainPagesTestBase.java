package com.oblaria.card;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.oblaria.card.mvp.ui.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Helpers for the main screen's pages (issue 4): the pages' fragments, long waits, pages on the server. */
public abstract class MainPagesTestBase extends AppTestBase {

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Like waitFor, for waits longer than its 10 s (the 10 s balance poll). */
    protected static void waitLong(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in " + millis + " ms");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The page the server gives at url (to check what a WebView would show). */
    protected static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
