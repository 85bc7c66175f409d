/*
 * Builds the page title from three properties passed to v.p: a height from the model, a packed
 * dimension of 70, and -1. Because 70.0 is a whole number, the ternary always picks the literal,
 * and the fractional branch (8960, which is 70 × 128, shifted left 8 and or-ed with 0x11) is never
 * used.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout file for Constellation Edit page title.
 */
public class ConstellationEditTitleLayout extends bs<ConstellationEditPageModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[3];
    // The model must be resolved before its title height is read. The height therefore follows the
    // model rather than a constant.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.r(cm.a(u_3.getTitleHeight()));
    // Packed dimension: 128ths of a unit when fractional, whole units otherwise.
    properties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(70.0)
        ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
    // This is the last of the three slots, and the array size must match if entries are added.
    properties[2] = v.B(Integer.valueOf(-1));
    return v.p(properties);
  }

}
