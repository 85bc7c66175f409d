/*
 * Builds the binding tree for one station section and fills it with that section's stops. The
 * eight-slot property array mixes constant values with values read from the
 * StationDirectionsSection cached in u_3. The child override hands getStops() to b.a together with
 * a new TransitVehicleLayout2, so the stops are bound through that layout. StationTabsLayout
 * supplies the sections this layout is paired with.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.station.view.StationDirectionsSection;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationItemsLayout extends com.google.android.libraries.curvular.bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[8];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    // When a_2.a(56.0) is false, the value is a_2.a(7168.0, HALF_EVEN) masked to its low 24 bits,
    // shifted left 8 and given 0x11 in the low byte; when it is true, the constant 14337 is used.
    properties[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 14337));
    properties[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    properties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    // Lazily resolve the view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = com.google.android.libraries.curvular.v.a(
        ((StationDirectionsSection) u_3).getHeading());
    // Already set by the block above unless e_2.a returned null, so this check normally skips the
    // lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = com.google.android.libraries.curvular.v.K(
        ((StationDirectionsSection) u_3).isExpanded());
    properties[6] = com.google.android.libraries.curvular.v.u(Boolean.valueOf(true));
    properties[7] = com.google.android.libraries.curvular.v.l(
        new com.google.android.libraries.curvular.bx(this, 0));
    return com.google.android.libraries.curvular.v.j(properties);
  }

  /**
   * viewType and context are ignored, so every call adds the same children for the given model.
   */
  @Override
  protected final void a(int viewType,
      di assembler,
      Context context,
      com.google.android.libraries.curvular.by b) {
    // A model that is not a StationDirectionsSection fails this cast with a ClassCastException.
    StationDirectionsSection section = (StationDirectionsSection) assembler;
    b.a(new TransitVehicleLayout2(), section.getStops());
  }
}
