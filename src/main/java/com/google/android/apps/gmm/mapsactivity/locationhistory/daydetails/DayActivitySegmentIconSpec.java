/*
 * Builds the property list for an activity segment's icon. It has three entries: a fixed integer,
 * two entries both built from the same icon-size dimension, and the icon read from a
 * DayDetailsSegmentModel held in the lazily filled u_3 field.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of the icon of an activity segment.
 */
public class DayActivitySegmentIconSpec
    extends com.google.android.libraries.curvular.bs<DayDetailsSegmentModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Exactly three slots, filled in order below, so adding a property means growing the array.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    properties[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    com.google.android.libraries.curvular.j.ae iconSize =
        com.google.android.libraries.curvular.j.b_2.b(
            R.dimen.timeline_day_details_activity_segment_icon_size);
    // Both size entries share the single iconSize value, so the two are always the same dimension.
    com.google.android.libraries.curvular.f.m[] sizeProperties = {
      com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize),
      com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize)
    };
    properties[1] = new com.google.android.libraries.curvular.f.l(sizeProperties);
    // u_3 is filled once and then reused. When b() returns a ParameterizedType, its raw class is
    // used instead, because that type is not itself a Class and the cast would fail.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (DayDetailsSegmentModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    properties[2] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
    return com.google.android.libraries.curvular.v.i(properties);
  }
}
