// Stand-in for the XG/TPNS push SDK (com.tencent.android.tpush), not the real library.
package com.tencent.android.tpush;

/** A notification click that opened an activity. */
public class XGPushClickedResult {
    private final long msgId;
    private final String title;
    private final String content;

    public XGPushClickedResult(long msgId, String title, String content) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
