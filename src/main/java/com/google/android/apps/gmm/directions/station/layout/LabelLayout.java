/*
 * Builds the departure-time label. TransitTimeFormatter formats the StationTimeInfo time twice,
 * once as spanned text and once as arrival-time text, and
 * TransitStationLayout.buildHeadline6Layout wraps the result. Its size comes from
 * StationLayout2.unitSize, so changing that constant resizes this label as well.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.views.textview.CenterBaselineTextView;
import com.google.android.apps.gmm.directions.layout.departure.TransitTimeFormatter;
import com.google.android.apps.gmm.directions.station.view.StationTimeInfo;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class LabelLayout extends com.google.android.libraries.curvular.bs<StationTimeInfo> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
        properties[0] = com.google.android.libraries.curvular.v.o(StationLayout2.unitSize);
        // Both getTime() reads go through the same lazy lookup; after the first fill, the second
        // check finds u_3 set and skips.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationTimeInfo) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[1] = com.google.android.libraries.curvular.v.d(TransitTimeFormatter.formatTimeSpanned(u_3.getTime()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationTimeInfo) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[2] = com.google.android.libraries.curvular.v.a(TransitTimeFormatter.formatArrivalTime(u_3.getTime()));
        // The baseline reference uses the formatter's now value, not this view model's time.
        properties[3] = CenterBaselineTextView.baselineReference(TransitTimeFormatter.getNowValue());
        return TransitStationLayout.buildHeadline6Layout(properties);
    }
}
