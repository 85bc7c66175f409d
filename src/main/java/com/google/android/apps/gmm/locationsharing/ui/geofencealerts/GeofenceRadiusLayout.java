/*
 * Builds a GeofenceRadiusOverlayView spec from a GeofenceRadiusModel. The spec is sized with
 * matchParent in both directions, has fixed outline and background colors from resources, and
 * takes the model's title and radius through distanceText and radius. All six properties go to
 * createSpec in a fixed order.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.locationsharing.ui.geofencealerts.views.GeofenceRadiusOverlayView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GeofenceRadiusLayout extends bs<GeofenceRadiusModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        Integer matchParent = -1;
        properties[0] = v.B(matchParent);
        properties[1] = v.r(matchParent);
        // Both colors are resource constants, so only slots 3 and 4 change with the model.
        properties[2] = GeofenceRadiusOverlayView.outlineColor(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        // Resolve the bound view model on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceRadiusModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is passed straight to distanceText with no formatting here.
        properties[3] = GeofenceRadiusOverlayView.distanceText(u_3.getTitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceRadiusModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getRadius returns a boxed Float, and radius receives it as is.
        properties[4] = GeofenceRadiusOverlayView.radius(u_3.getRadius());
        properties[5] = GeofenceRadiusOverlayView.backgroundColor(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_87));
        return GeofenceRadiusOverlayView.createSpec(properties);
    }
}
