// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), not the real library.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Receives errors that RxErrorHandler is asked to handle. */
public interface ResponseErrorListener {

    /** Ignores every error. */
    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };

    void handleResponseError(Context context, Throwable t);
}
