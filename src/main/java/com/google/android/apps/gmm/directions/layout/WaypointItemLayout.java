/*
 * Builds the property list for one waypoint item by passing five values to v.i and returning the
 * result: the icon read from the row model, the qu_grey_white_1000 color, the integer 0, the float
 * 1.0 and ImageView.ScaleType.CENTER. ClickableWaypointItemLayout takes this list and appends a
 * click handler to it.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A layout for an item of a waypoint list on an editable directions card.
 */
public class WaypointItemLayout extends com.google.android.libraries.curvular.bs<DirectionsRowModel> {

    @Override
    protected com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        // u_3 is read on the next steps, so if it is still null it is first set from g.e_2.a,
        // given the raw class of b()'s type with any ParameterizedType unwrapped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
        properties[1] = com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        properties[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(0));
        properties[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        properties[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        return com.google.android.libraries.curvular.v.i(properties);
    }
}
