/*
 * Wraps another visibility listener and forwards only the first onViewChanged call to it, ignoring
 * all later calls on this instance.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class OnceOnlyListener implements ViewVisibilityListener {
    private final ViewVisibilityListener delegate;
    private boolean called;

    OnceOnlyListener(ViewVisibilityListener delegate) {
        this.delegate = delegate;
        this.called = false;
    }

    @Override // com.google.android.libraries.curvular.ViewVisibilityListener
    public final void onViewChanged(View view, boolean visible) {
        if (!this.called) {
            // The flag is set before delegating, so a re-entrant call or an exception from the
            // delegate still counts as the single call.
            this.called = true;
            this.delegate.onViewChanged(view, visible);
        }
    }
}
