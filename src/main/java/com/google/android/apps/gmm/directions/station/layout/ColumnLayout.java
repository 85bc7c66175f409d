/*
 * Builds a three-property element sized with -2 (Android's WRAP_CONTENT value) whose third
 * property places a new HeaderLayout, given the label of the StationTimeInfo view model.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.station.view.StationTimeInfo;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ColumnLayout extends com.google.android.libraries.curvular.bs<StationTimeInfo> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
        Integer wrapContent = -2;
        properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        HeaderLayout headerLayout = new HeaderLayout();
        // The view model is resolved lazily: b() yields the generic type, a parameterized type is
        // cut down to its raw class, and that Class is passed to e_2.a; once u_3 holds a value the
        // check is skipped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationTimeInfo) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[2] = com.google.android.libraries.curvular.v.b(headerLayout, u_3.getLabel());
        return com.google.android.libraries.curvular.v.e(properties);
    }
}
