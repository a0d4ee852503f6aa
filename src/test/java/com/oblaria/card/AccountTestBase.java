package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

import java.lang.reflect.Field;

/** Helpers of the account tests: the code countdown. */
abstract class AccountTestBase extends AppTestBase {

    /**
     * Runs the rest of the countdown through the presenter's own handler (its ticks come from a
     * java.util.Timer in real time, 1 s apart) until the button gets its prompt back.
     */
    static void finishCountdown(Activity activity, int buttonId) throws Exception {
        Object presenter = presenter(activity);
        Field handlerField = presenter.getClass().getDeclaredField("handlerValidate");
        handlerField.setAccessible(true);
        Handler handler = (Handler) handlerField.get(presenter);
        Button button = activity.findViewById(buttonId);
        String prompt = activity.getString(R.string.prompt_get_code);
        for (int i = 0; i < 61 && !prompt.equals(button.getText().toString()); i++) {
            handler.handleMessage(Message.obtain(handler, 1));
        }
        assertEquals(prompt, button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
