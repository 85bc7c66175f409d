/*
 * Forwards a click on the attached view to the zoom widget's own click handling through
 * callOnClick.
 */
package com.google.android.apps.gmm.car.views;

import android.view.View;

final class ZoomWidgetClickListener implements View.OnClickListener {
    private final ZoomWidgetView zoomWidget;

    ZoomWidgetClickListener(ZoomWidgetView zoomWidgetView) {
        this.zoomWidget = zoomWidgetView;
    }

    @Override
    public final void onClick(View view) {
        this.zoomWidget.callOnClick();
    }
}
