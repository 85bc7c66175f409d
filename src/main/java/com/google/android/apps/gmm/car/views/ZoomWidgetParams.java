/*
 * Mutable settings for a zoom widget: timing, scale, visibility flags, and nullable callbacks and
 * view.
 */
package com.google.android.apps.gmm.car.views;

public final class ZoomWidgetParams {
    public long durationMs;
    @f.a.a_2
    public ExpansionListener expansionListener;
    public boolean hidden;
    public float scale;
    public boolean showing;
    @f.a.a_2
    public ZoomListener zoomListener;
    @f.a.a_2
    public ZoomWidgetView zoomView;
    public boolean visibleOnFocus = true;
}
