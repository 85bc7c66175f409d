/*
 * When focus is lost while the widget is active, deactivates it first. The focus state is then
 * always passed on to the widget's static access$100 helper.
 */
package com.google.android.apps.gmm.car.views;

import android.view.View;

final class ZoomWidgetFocusListener implements View.OnFocusChangeListener {
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetFocusListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.zoomWidget.active) {
            this.zoomWidget.setActive(false);
        }
        ZoomWidgetView.access$100(this.zoomWidget, hasFocus);
    }
}
