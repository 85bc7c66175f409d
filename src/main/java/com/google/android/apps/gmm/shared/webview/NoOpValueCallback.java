/*
 * Supplies one shared ValueCallback that ignores every value it receives; the private constructor
 * makes INSTANCE the only instance.
 */
package com.google.android.apps.gmm.shared.webview;

import android.webkit.ValueCallback;

final class NoOpValueCallback implements ValueCallback {
    public static final ValueCallback INSTANCE = new NoOpValueCallback();

    private NoOpValueCallback() {
    }

    @Override
    public final void onReceiveValue(Object obj) {
    }
}
