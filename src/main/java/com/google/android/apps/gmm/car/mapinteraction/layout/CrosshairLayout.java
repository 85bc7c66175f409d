/*
 * Builds a frame with one crosshair child. The child wraps its content, gets the value 17, shows a
 * DayNightDrawable made from the day and night crosshair images, and is bound to the
 * VisibilityModel's getVisible().
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.mapinteraction.model.VisibilityModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A layout builder for a crosshair onscreen. */
public class CrosshairLayout extends bs<VisibilityModel> {
    /**
     * The five crosshair slots are filled by index, so the array length must match the number of
     * slots written. The frame receives only the wrapped crosshair.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[1];
        com.google.android.libraries.curvular.f.m[] crosshairProperties = new com.google.android.libraries.curvular.f.m[5];
        Integer wrapContent = -2;
        crosshairProperties[0] = v.B(wrapContent);
        crosshairProperties[1] = v.r(wrapContent);
        crosshairProperties[2] = v.t(Integer.valueOf(17));
        ag dayCrosshair = com.google.android.libraries.curvular.j.b_2.c(R.drawable.car_only_map_crosshair_day);
        ag nightCrosshair = com.google.android.libraries.curvular.j.b_2.c(R.drawable.car_only_map_crosshair_night);
        crosshairProperties[3] = v.l(new DayNightDrawable(dayCrosshair, nightCrosshair));
        // Lazy model lookup: the type from b() is reduced to its raw class when parameterized,
        // passed to e_2.a and cast to VisibilityModel, which throws ClassCastException for any
        // other type. A non-null result stays in u_3 for later calls.
        if (u_3 == null) {
            Type type = b();
            u_3 = (VisibilityModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        crosshairProperties[4] = v.u(cm.a(u_3.getVisible()));
        frameProperties[0] = v.i(crosshairProperties);
        return v.e(frameProperties);
    }
}
