// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), not the real library.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Holds a context and a listener; handleError passes an error on to the listener. */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    private RxErrorHandler(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Hands t to the listener with the context given to the builder. */
    public void handleError(Throwable t) {
        mListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener = ResponseErrorListener.EMPTY;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /** null means ResponseErrorListener.EMPTY. */
        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener == null ? ResponseErrorListener.EMPTY : listener;
            return this;
        }

        /** The context is required. */
        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("context is required, call with(Context)");
            }
            return new RxErrorHandler(this);
        }
    }
}
