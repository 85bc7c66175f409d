/*
 * Forwards onUrlReady to the wrapped callback until one forwarded call returns normally, and
 * ignores every call after that.
 */
package com.google.android.apps.gmm.photo;

final class OnceOnlyCallback implements UrlCallback {
    private final UrlCallback delegate;
    private boolean delivered;

    OnceOnlyCallback(UrlCallback urlCallback) {
        this.delegate = urlCallback;
        this.delivered = false;
    }

    @Override
    public final void onUrlReady(String str) {
        if (this.delivered) {
            return;
        }
        this.delegate.onUrlReady(str);
        // The flag is set only after delegating, so a delegate that throws leaves it clear and the
        // next call is forwarded again.
        this.delivered = true;
    }
}
