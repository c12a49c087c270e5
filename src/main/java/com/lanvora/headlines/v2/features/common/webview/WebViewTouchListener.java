package com.lanvora.headlines.v2.features.common.webview;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewTouchListener implements View.OnTouchListener {
    public final int kind;

    public WebViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // kind 0 returns false so the view still handles the touch. Other kinds return true and
        // consume it.
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
