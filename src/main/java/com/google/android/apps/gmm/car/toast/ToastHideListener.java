/*
 * Tracks a ToastPresenter's fade-out. The state is HIDING while the fade runs and HIDDEN when it
 * ends, and then the toast view is removed from its container. Because of this, ToastHost must add
 * the view again on the next show.
 */
package com.google.android.apps.gmm.car.toast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ToastHideListener extends AnimatorListenerAdapter {
    private final ToastPresenter presenter;

    ToastHideListener(ToastPresenter toastPresenter) {
        this.presenter = toastPresenter;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.presenter.state = ToastState.HIDING;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.presenter.state = ToastState.HIDDEN;
        ToastPresenter toastPresenter = this.presenter;
        toastPresenter.container.removeView(toastPresenter.viewHolder.a.g);
    }
}
