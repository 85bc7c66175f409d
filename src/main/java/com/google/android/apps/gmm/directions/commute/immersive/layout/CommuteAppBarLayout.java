/*
 * Builds the app-bar view tree for a CommuteHeaderViewModel. a() fills a five-entry property array
 * and nests two layouts: a ToolbarLayout bound to the header model itself, and a
 * DirectionsLayoutSpec bound to its getDirectionsViewModel(). It then returns v.j over the array.
 * The model field u_3 is resolved on demand before each use.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.directions.commute.immersive.viewmodel.CommuteHeaderViewModel;
import com.google.android.apps.gmm.directions.layout.DirectionsLayoutSpec;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommuteAppBarLayout extends bs<CommuteHeaderViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        properties[0] = v.B(Integer.valueOf(-1));
        properties[1] = v.r(Integer.valueOf(-2));
        properties[2] = v.J(Integer.valueOf(1));
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        // u_3 may still be null when a() runs, so it is filled from e_2.a before it is bound. A
        // ParameterizedType is reduced to its raw type first, because it cannot be cast to Class.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[3] = v.a(toolbarLayout, u_3, new com.google.android.libraries.curvular.f.m[0]);
        DirectionsLayoutSpec directionsLayout = new DirectionsLayoutSpec();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This dereferences u_3, so the null check just above must stay ahead of it.
        properties[4] = v.a(directionsLayout, u_3.getDirectionsViewModel(), new com.google.android.libraries.curvular.f.m[0]);
        return v.j(properties);
    }
}
