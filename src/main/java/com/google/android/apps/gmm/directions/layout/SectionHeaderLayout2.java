/*
 * Shows a section title taken from a string resource given at construction. The id goes both to
 * the superclass constructor and to titleResId, and a() reads it into the last of its ten
 * properties. Since the layout binds to di.T, the text depends only on the constructor argument;
 * DirectionsDetailsLayout3 creates it with TRAFFIC_SECTION_TITLE and DIRECTIONS_SECTION_TITLE.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;

import java.math.RoundingMode;

public class SectionHeaderLayout2 extends com.google.android.libraries.curvular.bs<com.google.android.libraries.curvular.di> {
  /**
   * The title's resource id is fixed per instance, so a different title needs a new layout object.
   */
  private final int titleResId;

  public SectionHeaderLayout2(int resId) {
    super(Integer.valueOf(resId));
    this.titleResId = resId;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The ten slots hold size, paddings, two 16dp values, text style, colour, typeface and,
    // finally, the title.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[10];
    // -2 is the Android wrap-content layout constant, used for both of the first two slots.
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.i(Dimensions.defaultPaddings());
    properties[3] = com.google.android.libraries.curvular.v.f(Dimensions.defaultPaddings());
    // 16dp, packed as a TypedValue complex dimension
    properties[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // This is 16dp in TypedValue complex form: 2048 = 16 × 128 with 0x11 (radix 16.7, dip) in the
    // low byte, or 4097 = 16 << 8 | 1. Slot 4 holds the same value.
    properties[5] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[6] = Typography.subheadStyle();
    properties[7] = Typography.black87Color();
    properties[8] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
    properties[9] = com.google.android.libraries.curvular.v.W(this.titleResId);
    return com.google.android.libraries.curvular.v.z(properties);
  }
}
