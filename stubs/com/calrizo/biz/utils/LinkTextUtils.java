// Plain stand-in for the ad SDK's utilities (com.calrizo.biz.utils), not the real SDK.
package com.calrizo.biz.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.text.util.Linkify;

public class LinkTextUtils {

    /**
     * The app info text with its web addresses as links. In landscape the lines are joined into
     * one; underline draws the links underlined.
     */
    public static CharSequence buildLinkText(Context context, String appInfo, boolean underline, boolean landscape) {
        String text = landscape ? appInfo.replace('\n', ' ') : appInfo;
        SpannableString span = new SpannableString(text);
        Linkify.addLinks(span, Linkify.WEB_URLS);
        if (!underline) {
            for (URLSpan link : span.getSpans(0, span.length(), URLSpan.class)) {
                int start = span.getSpanStart(link);
                int end = span.getSpanEnd(link);
                span.removeSpan(link);
                span.setSpan(new URLSpan(link.getURL()) {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
