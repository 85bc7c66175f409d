/*
 * Copies the window's system insets into the SystemBarsController it was built with, each time the
 * platform applies insets to the content view. The top and bottom system-window insets are first
 * remapped by the controller's optional ViewHost when one is present. The display cutout's side
 * insets are read from API 28 on. When any of the four stored values changes, every tracked
 * Curvular layout is refreshed, and a top or bottom change also posts an AppComponent2 on the
 * controller's event bus. The insets are then handed on to the view's own handling.
 */
package com.google.android.apps.gmm.base.transition.impl;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.apps.gmm.base.events.AppComponent2;
import com.google.android.apps.gmm.navigation.ui.auto.api.ViewHost;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinderBase;

final class InsetsListener implements View.OnApplyWindowInsetsListener {
    private final SystemBarsController controller;

    InsetsListener(SystemBarsController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int safeRight;
        int safeLeft;
        int insetTop = insets.getSystemWindowInsetTop();
        int insetBottom = insets.getSystemWindowInsetBottom();
        int safeRight2 = 0;
        int safeLeft2 = 0;
        // With a ViewHost present, the raw top and bottom values pass through it; without one, the
        // system values are stored unchanged.
        if (this.controller.autoInsetsProvider.isPresent()) {
            ViewHost host = this.controller.autoInsetsProvider.get();
            insetTop = host.getHeightForIndex(insetTop);
            insetBottom = host.getSpanForIndex(insetBottom);
        }
        // Display cutouts exist only from API 28, so on older versions, and when the window
        // reports no cutout, both side insets are zero.
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout == null) {
                safeLeft = 0;
                safeRight = 0;
            } else {
                // 192 is the Configuration layout-direction mask and 128 its right-to-left value,
                // so rtl is true only for an RTL layout.
                boolean rtl = (v.getContext().getResources().getConfiguration().screenLayout & 192) == 128;
                // In RTL the cutout's sides map straight across, but in LTR they are swapped. For
                // example, an LTR cutout with a left safe inset of 90 and a right of 0 gives
                // safeRight 90 and safeLeft 0.
                if (rtl) {
                    safeRight2 = cutout.getSafeInsetRight();
                } else {
                    safeRight2 = cutout.getSafeInsetLeft();
                }
                if (rtl) {
                    safeLeft2 = cutout.getSafeInsetLeft();
                } else {
                    safeLeft2 = cutout.getSafeInsetRight();
                }
                int safeLeft3 = safeLeft2;
                safeRight = safeRight2;
                safeLeft = safeLeft3;
            }
        } else {
            safeLeft = 0;
            safeRight = 0;
        }
        // triggerEvent records a change in any of the four values, and propertyChanged records a
        // top or bottom change only. Insets equal to the stored ones set neither.
        boolean propertyChanged = false;
        boolean triggerEvent = false;
        SystemBarsController systemBarsController = this.controller;
        if (insetTop != systemBarsController.statusBarHeight) {
            systemBarsController.statusBarHeight = insetTop;
            triggerEvent = true;
            propertyChanged = true;
        }
        if (insetBottom != this.controller.navBarBottomInset) {
            this.controller.navBarBottomInset = insetBottom;
            triggerEvent = true;
            propertyChanged = true;
        }
        // Cutout changes only refresh the views; the event is posted for top/bottom changes alone.
        if (safeRight != this.controller.safeInsetRight) {
            this.controller.safeInsetRight = safeRight;
            triggerEvent = true;
        }
        if (safeLeft != this.controller.safeInsetLeft) {
            this.controller.safeInsetLeft = safeLeft;
            triggerEvent = true;
        }
        if (triggerEvent) {
            for (ViewBinderBase curvular : CurvularViews.trackers) {
                // Each tracker's refresher is created on first use and then kept, so later inset
                // changes reuse it.
                if (curvular.layoutRefresher == null) {
                    curvular.layoutRefresher = curvular.createLayoutRefresher();
                }
                curvular.layoutRefresher.refresh();
            }
        }
        if (propertyChanged) {
            this.controller.eventBus.post(new AppComponent2());
        }
        // Passing the insets on keeps the view's normal inset handling, so the listener adds
        // bookkeeping without changing what the view applies.
        return v.onApplyWindowInsets(insets);
    }
}
