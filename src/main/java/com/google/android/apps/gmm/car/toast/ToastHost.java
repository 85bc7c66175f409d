/*
 * Shows short text toasts in one FrameLayout and keeps a single current ToastPresenter. show
 * either reuses that presenter or replaces it, then moves it along the ToastState cycle.
 */
package com.google.android.apps.gmm.car.toast;

import android.widget.FrameLayout;

import com.google.android.libraries.curvular.dh;

public final class ToastHost {

    public final dh binder;

    private final FrameLayout container;

    private ToastPresenter presenter;

    public ToastHost(FrameLayout frameLayout, dh binder) {
        this.container = frameLayout;
        this.binder = binder;
    }

    public final void show(String str) {
        // A different text replaces the presenter, and an old presenter that is still visible
        // fades out at once. The same text reuses the presenter unless it is fully hidden.
        if (this.presenter == null || !this.presenter.text.equals(str)) {
            if (this.presenter == null || this.presenter.state == ToastState.HIDDEN || this.presenter.state == ToastState.HIDING) {
                this.presenter = new ToastPresenter(str, this.binder, this.container);
            } else {
                this.presenter.hide(false);
                this.presenter = new ToastPresenter(str, this.binder, this.container);
            }
        } else if (this.presenter.state == ToastState.HIDDEN) {
            this.presenter = new ToastPresenter(str, this.binder, this.container);
        }
        ToastPresenter current = this.presenter;
        // A SHOWN toast restarts its delayed hide, so it stays another 3000 ms. A HIDING toast
        // fades back in, and a SHOWING toast is left running. A HIDDEN toast gets its model bound
        // and its view added, then fades in.
        if (current.state != ToastState.HIDDEN) {
            if (current.state == ToastState.SHOWN) {
                current.hide(true);
            } else if (current.state == ToastState.HIDING) {
                current.show();
            }
        } else {
            current.viewHolder.a(current.model);
            current.container.addView(current.viewHolder.a.g);
            current.show();
        }
    }
}
