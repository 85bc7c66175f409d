/*
 * Owns one toast's view and its fade animations for ToastHost. The constructor prepares the view
 * as invisible, and show fades it in. ToastShowListener then schedules hide(true), and
 * ToastHideListener removes the view after the fade-out. The two listeners keep state in step with
 * the animations.
 */
package com.google.android.apps.gmm.car.toast;

import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

public final class ToastPresenter {
    public final String text;
    public final ViewGroup container;
    public final dg<ToastModel> viewHolder;
    public int state = ToastState.HIDDEN;
    public final ToastModel model;

    public ToastPresenter(String str, dh binder, ViewGroup viewGroup) {
        this.text = str;
        if (str == null) {
            throw new NullPointerException();
        }
        this.container = viewGroup;
        ToastLayout toastLayout = new ToastLayout();
        // If binder.d returns a holder for this layout, that holder is used and attached through
        // binder.c; otherwise a new holder is built from binder.b's properties.
        dg holder = binder.d.a(toastLayout);
        if (holder != null) {
            binder.c.a(viewGroup, holder.a.g, false);
        }
        if (holder == null) {
            cy properties = binder.b.a(toastLayout, viewGroup, false, true, null);
            holder = new dg<>(properties);
            properties.a(holder);
        }
        this.viewHolder = holder;
        // Alpha starts at 0 so the first show fades in from invisible.
        this.viewHolder.a.g.setAlpha(0.0f);
        this.model = new ToastTextModel(str);
    }

    final void show() {
        this.state = ToastState.SHOWING;
        ViewPropertyAnimator animate = this.viewHolder.a.g.animate();
        animate.setListener(null);
        animate.setStartDelay(0).alpha(1.0f).setListener(new ToastShowListener(this));
    }

    final void hide(boolean delayed) {
        ViewPropertyAnimator animate = this.viewHolder.a.g.animate();
        // Any listener from an earlier fade is detached before the new fade is set up.
        animate.setListener(null);
        if (delayed) {
            // The 3000 ms delay keeps the toast fully visible for three seconds before it fades
            // out.
            animate.setStartDelay(3000);
        } else {
            animate.setStartDelay(0);
        }
        animate.alpha(0.0f).setListener(new ToastHideListener(this));
    }
}
