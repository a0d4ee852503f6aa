package com.oblaria.card;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helpers for the main screen's pages: pages on the server. */
public abstract class MainPagesTestBase extends AppTestBase {

    /** The page the server gives at url (to check what a WebView would show). */
    protected static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
