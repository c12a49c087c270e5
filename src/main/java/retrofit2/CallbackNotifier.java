package retrofit2;

import java.io.IOException;

/**
 * Hands one call's outcome to a Retrofit Callback when run. Every callback call reports against
 * the enclosing call this$0, not the adapter instance.
 */
public final class CallbackNotifier implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    /**
     * Holds either a Response or a Throwable, and its type must match kind or the cast in run
     * fails.
     */
    public final Object payload;

    public CallbackNotifier(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind 0 delivers a response, any other kind delivers a failure
        switch(this.kind) {
            case 0:
                Response response = (Response)this.payload;
                // If the delegate was canceled meanwhile, the response is reported as an
                // IOException failure and never reaches onResponse.
                if(this.call.this$0.delegate.isCanceled()) {
                    this.callback.onFailure(this.call.this$0, new IOException("Canceled"));
                } else {
                    this.callback.onResponse(this.call.this$0, response);
                }
                break;
            default:
                Throwable throwable = (Throwable)this.payload;
                this.callback.onFailure(this.call.this$0, throwable);
        }

    }
}
