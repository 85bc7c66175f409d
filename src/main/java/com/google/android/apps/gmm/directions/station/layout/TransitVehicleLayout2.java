/*
 * Binds one StationHeaderView as a TransitVehicleItem view with four binders in a set order: a -2
 * dimension, the FAB size from Dimensions, the value 17, and the model's view under
 * DIRECTIONS_ICON with SCROLL_TO_BINDER. StationItemsLayout pairs it with a section's stops. It
 * overrides only a(), so it defines no children of its own.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.station.view.StationHeaderView;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitVehicleLayout2
    extends com.google.android.libraries.curvular.bs<StationHeaderView> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[4];
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
    properties[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    properties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    // Lazily resolve the view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationHeaderView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = com.google.android.libraries.curvular.cm.a(
        DirectionsBindingKey.DIRECTIONS_ICON,
        u_3.getView(),
        ScrollToBinding.SCROLL_TO_BINDER);
    return new com.google.android.libraries.curvular.f.f_2(TransitVehicleItem.class, properties);
  }
}
