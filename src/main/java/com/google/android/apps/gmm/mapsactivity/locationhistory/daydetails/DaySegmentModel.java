package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.libraries.curvular.di;

/**
 * getStyle() supplies the line colour in SegmentSchematicBinder.
 */
public interface DaySegmentModel extends di {
    com.google.android.libraries.curvular.j.v getStyle();
}
