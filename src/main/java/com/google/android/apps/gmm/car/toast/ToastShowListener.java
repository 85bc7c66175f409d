/*
 * Tracks a ToastPresenter's fade-in. The state is SHOWING at the start and SHOWN at the end, and
 * then hide(true) is scheduled. As a result, every toast that finishes fading in fades out again
 * after 3000 ms.
 */
package com.google.android.apps.gmm.car.toast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ToastShowListener extends AnimatorListenerAdapter {
    private final ToastPresenter presenter;

    ToastShowListener(ToastPresenter toastPresenter) {
        this.presenter = toastPresenter;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.presenter.state = ToastState.SHOWING;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.presenter.state = ToastState.SHOWN;
        this.presenter.hide(true);
    }
}
