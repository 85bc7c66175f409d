/*
 * Abstract base for segment view models that leaves getStyle for each subclass to supply.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

public abstract class AbstractDaySegmentModel implements DaySegmentModel {
    @Override
    public abstract com.google.android.libraries.curvular.j.v getStyle();
}
