/*
 * One-shot layout listener. On the first global layout after registration it calls host.d.a with
 * the captured focus flag and host.h, then unregisters itself from rootView's observer so later
 * layouts do not repeat the call.
 */
package com.google.android.gms.internal;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ar host;
    private final boolean hasFocus;
    private final View rootView;

    public GlobalLayoutListener(ar host, boolean hasFocus, View rootView) {
        this.host = host;
        this.hasFocus = hasFocus;
        this.rootView = rootView;
    }

    @Override
    @TargetApi(21)
    public final void onGlobalLayout() {
        // h is read when the layout fires, while the focus flag was fixed at construction.
        this.host.d.a(this.hasFocus, this.host.h);
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
