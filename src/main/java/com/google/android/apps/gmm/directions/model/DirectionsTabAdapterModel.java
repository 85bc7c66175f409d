/*
 * Chart model for transit data: gives a chart configuration of transit data points keyed by
 * transit item keys. It also supplies a title, an attach-state listener, a visibility listener and
 * logging parameters.
 */
package com.google.android.apps.gmm.directions.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.views.TransitDataPoint;
import com.google.android.apps.gmm.directions.views.TransitItemKey;
import com.google.android.apps.gmm.gsashared.common.views.chart.ChartConfig;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** A model for a chart of transit data. */
public interface DirectionsTabAdapterModel extends ViewModel {

    /**
     * The chart configuration.
     */
    ChartConfig<TransitDataPoint, TransitItemKey> getTabAdapter();

    CharSequence getTitle();

    /**
     * Android calls this listener when the chart view is attached to or detached from a window.
     */
    View.OnAttachStateChangeListener getAttachListener();

    ViewVisibilityListener getLayoutSpec();

    Ue3LoggingParams getLocation();
}
