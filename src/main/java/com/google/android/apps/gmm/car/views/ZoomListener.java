package com.google.android.apps.gmm.car.views;

/**
 * ZoomWidgetScrollListener calls onZoomIn for positive vertical scroll and onZoomOut otherwise.
 */
public interface ZoomListener {
    void onZoomIn();

    void onZoomOut();
}
