/*
 * Deferred property that creates one MonthViewBinder for each bound view.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;
import com.google.maps.mapsactivities.android.MapsActivityMonthView;

final class MonthViewBinderFactory extends DeferredProperty<MonthViewModel> {

    @Override
    protected final UpdateListener<MonthViewModel> createCallbacks(ViewProperties<?> properties) {
        // properties.view must be a MapsActivityMonthView, or the cast throws ClassCastException.
        return new MonthViewBinder((MapsActivityMonthView) properties.view);
    }

}
