/*
 * While the widget is expanded, turns vertical scroll events into zoom requests. A positive axis
 * value zooms in; zero or negative zooms out.
 */
package com.google.android.apps.gmm.car.views;

import android.view.MotionEvent;
import android.view.View;

final class ZoomWidgetScrollListener implements View.OnGenericMotionListener {
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetScrollListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
        // 8 is MotionEvent.ACTION_SCROLL, 9 is MotionEvent.AXIS_VSCROLL.
        if (!this.zoomWidget.expanded || motionEvent.getActionMasked() != 8) {
            // Collapsed widgets and other actions return false, leaving the event for other
            // handlers.
            return false;
        }
        float axisValue = motionEvent.getAxisValue(9);
        ZoomListener zoomListener = this.zoomWidget.zoomListener;
        if (zoomListener != null) {
            if (axisValue > 0.0f) {
                zoomListener.onZoomIn();
            } else {
                zoomListener.onZoomOut();
            }
        }
        // The event is consumed even when no zoom listener is set.
        return true;
    }
}
