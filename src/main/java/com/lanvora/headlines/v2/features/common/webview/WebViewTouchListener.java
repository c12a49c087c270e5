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
        // consume it. The $stable reads do not affect the result.
        switch (this.kind) {
            case 0:
                int chromeClientStable = AppWebChromeClient.$stable;
                return false;
            default:
                int viewClientStable = AppWebViewClient.$stable;
                return true;
        }
    }
}
