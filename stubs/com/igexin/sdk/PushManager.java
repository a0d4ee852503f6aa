// Stand-in for the Getui push SDK (com.igexin.sdk), not the real library.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records feedback instead of sending it. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    /** One recorded sendFeedbackMessage call. */
    public static final class Feedback {
        public final String taskId;
        public final String messageId;
        public final int actionId;

        Feedback(String taskId, String messageId, int actionId) {
            this.taskId = taskId;
            this.messageId = messageId;
            this.actionId = actionId;
        }
    }

    private final List<Feedback> mFeedback =
            Collections.synchronizedList(new ArrayList<Feedback>());

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Records the feedback and returns true. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId,
                                       int actionId) {
        mFeedback.add(new Feedback(taskId, messageId, actionId));
        return true;
    }

    /** Feedback recorded so far, oldest first; live list, so tests may clear() it. */
    public List<Feedback> getSentFeedback() {
        return mFeedback;
    }
}
