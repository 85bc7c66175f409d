/*
 * One-shot layout hook. It unregisters itself on the first global layout, then runs updateLayout
 * only if a layout is still pending.
 */
package com.google.android.apps.gmm.car.views;

import android.view.View;
import android.view.ViewTreeObserver;

final class ZoomWidgetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View layoutView;
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetLayoutListener(ZoomWidgetView zoomWidgetView, View view) {
        this.zoomWidget = zoomWidgetView;
        this.layoutView = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.zoomWidget.layoutPending) {
            // The flag is cleared before updateLayout runs, so a second listener firing later will
            // not repeat the update.
            this.zoomWidget.layoutPending = false;
            this.zoomWidget.updateLayout();
        }
    }
}
