/*
 * Wraps a StationCardLayout, bound to a StationSheetModel, in a HomeViews container. The container
 * gets matchParent (-1) for both v.B and v.r and a size fraction of 0.45. The model comes from the
 * inherited u_3 field, which is created from the type b() returns the first time it is found null.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.station.view.StationSheetModel;
import com.google.android.apps.gmm.home.views.HomeViews;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds a {@link StationSheetModel} into a {@link StationCardLayout} inside a container.
 */
public class StationHeaderLayout extends com.google.android.libraries.curvular.bs<StationSheetModel> {

    /**
     * Assigned once, at class initialization, from bq.a(), and shared by every instance.
     */
    public static final int viewTypeId = com.google.android.libraries.curvular.bq.a();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // All four slots are filled below before container receives the array.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
        Integer matchParent = -1;
        properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        properties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        properties[2] = HomeViews.sizeFraction(Float.valueOf(0.45F));
        // A new StationCardLayout is made on each call to a(). It is bound to u_3 with an empty
        // property array, so this layout adds no properties of its own to the card.
        StationCardLayout cardLayout = new StationCardLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationSheetModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[3] = com.google.android.libraries.curvular.v.a(cardLayout, (StationSheetModel) u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        return HomeViews.container(properties);
    }
}
