/*
 * Fills twelve property slots with fixed values and with values read from a TimeModel held in u_3,
 * turns the array into a layout, and attaches an accessibility delegate only when the model
 * supplies one. Only u_3 carries state across the steps: the first null check fills it and every
 * later read reuses it.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The TimeModel type argument must match this class's entry in ViewModelTypeResolverImpl, which
 * also returns TimeModel.
 */
public class CommuteSetupHeaderLayout extends bs<com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 through 11 are each assigned below before v.n receives the array, so a change to the
    // array size needs a matching added or removed assignment.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[12];
    // Packed dimension value: whole numbers use the plain encoding, others a fixed-point one.
    properties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(95.0)
        ? (com.google.common.o.a_2.a(12160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24321));
    // Slot 1 holds the same packed value as slot 0 but goes through v.a instead of v.b. The check
    // and both branches each carry their own literal and none is computed from another, so
    // changing this size means editing all three numbers.
    properties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(95.0)
        ? (com.google.common.o.a_2.a(12160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24321));
    properties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    properties[3] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0));
    properties[4] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0));
    properties[5] = com.google.android.libraries.curvular.v.a((Object) com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
    // The bound view model is resolved lazily from the generic type of this layout.
    if (u_3 == null) {
      // A ParameterizedType is reduced to its raw Class before the e_2.a lookup. Any other Type is
      // cast to Class directly, which throws ClassCastException if b() reports some other kind of
      // Type.
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slot 6 is not fixed: TransitTimeFormatter.getStyleForDeparture picks it from the model's a()
    // result on each build.
    properties[6] = com.google.android.libraries.curvular.v.d(com.google.android.apps.gmm.directions.layout.departure.TransitTimeFormatter.getStyleForDeparture(u_3.a()));
    properties[7] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline4));
    // Unlike the other packed sizes, this one ORs in 0x12 rather than 0x11 and has its own
    // fallback constant, so keep the tag and both literals together when editing.
    properties[8] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    // Once the first block has set u_3, this check and the later ones do nothing. They only matter
    // if lines are reordered so that a model read comes before the first lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[9] = com.google.android.libraries.curvular.v.a(((com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel) u_3)
        .getTitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[10] = com.google.android.libraries.curvular.v.j(u_3.c());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's f() result, the UE3_PARAMS key and a_2.e are passed together to cm.a to fill the
    // last slot.
    com.google.android.apps.gmm.logging.params.LoggingParams loggingParams = u_3.f();
    properties[11] = cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The delegate is added to this built layout rather than to the array, so a null delegate
    // leaves all twelve slots as they are and simply skips the call.
    com.google.android.libraries.curvular.f.h_2 layout = com.google.android.libraries.curvular.v.n(properties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    View.AccessibilityDelegate delegate = u_3.e();
    if (delegate != null) {
      layout.a(com.google.android.libraries.curvular.v.a(delegate));
    }
    return layout;
  }
}
