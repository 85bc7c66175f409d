/*
 * Toggles the lightbox header and footer for the gesture controller: a visible pair is faded out,
 * a hidden pair is shown, and the call always returns true.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.util.HeaderFooterAnimator;

import java.util.concurrent.Callable;

final class AutoHideCallable implements Callable {
    private final LightboxFragment fragment;

    AutoHideCallable(LightboxFragment lightboxFragment) {
        this.fragment = lightboxFragment;
    }

    @Override
    public final Object call() {
        HeaderFooterAnimator headerFooterAnimator = this.fragment.headerFooterAnimator;
        if (headerFooterAnimator.visible) {
            // The handler is created on first use, on the main looper, with the animator as its
            // callback.
            if (headerFooterAnimator.handler == null) {
                headerFooterAnimator.handler = new Handler(Looper.getMainLooper(), headerFooterAnimator);
            }
            // Pending messages with what equal to 1 are cleared before the fade to 0.0 and the
            // flag update.
            headerFooterAnimator.handler.removeMessages(1);
            headerFooterAnimator.animateToAlpha(0.0f);
            headerFooterAnimator.visible = false;
        } else {
            headerFooterAnimator.show(false);
        }
        return Boolean.valueOf(true);
    }
}
