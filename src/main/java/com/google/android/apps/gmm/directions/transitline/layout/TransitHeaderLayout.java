/*
 * Builds a header row for a TransitLineViewModel from a grey100 background, a collapse icon
 * action, a title column and a share icon action. Each action is given a click handler read from
 * the model. Both actions come from createIconAction, which wraps the icon in nodes that share the
 * static transitNodeStyle, built once in the static initializer. The model is resolved lazily into
 * u_3 before its first getter is read.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.transitline.model.TransitLineViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the header of a transit line details.
 */
public class TransitHeaderLayout extends bs<TransitLineViewModel> {

  /**
   * Made once per class load from standard spacing, 8 and the transit node radius dimension,
   * together with a 2.0F factor. Every node built by createIconAction shares it.
   */
  private static final aw transitNodeStyle;

  static {
    // Dimensions are packed: whole values are shifted left by eight bits, others are rounded to 1/128 steps first.
    aw[] sizeParts = {ModSpacing.standardSpacing(),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
        com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transitnode_radius)};
    // The same sizeParts array is given for both constructor parameters.
    com.google.android.libraries.curvular.j.h_2 summedSize = new com.google.android.libraries.curvular.j.h_2(sizeParts, sizeParts);
    Float scale = 2.0F;
    // As with summedSize, the same objects are passed both inside the Object[] and as separate
    // arguments.
    transitNodeStyle = new com.google.android.libraries.curvular.j.i_2(new Object[]{summedSize, scale}, summedSize, scale);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The eight slots are filled in this order: model height, zero, -1, wrapContent, background
    // colour, collapse action, title column, share action. Adding a child means enlarging the
    // array first, or the extra store throws ArrayIndexOutOfBoundsException.
    m[] headerProperties = new m[8];
    // The type returned by b() may be a ParameterizedType, which is not a Class, so its raw type
    // is taken before the cast. Once u_3 holds a value, this block and its three copies below are
    // skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitLineViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerProperties[0] = v.r(u_3.getHeaderHeight());
    Integer zero = 0;
    headerProperties[1] = v.J(zero);
    headerProperties[2] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    headerProperties[3] = v.r(wrapContent);
    headerProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100));
    ag collapseIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_gm_ic_expand_less_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey700));
    // 18 is whole, so the constant 4609 (18 << 8 | 1) is used; 2304 is 18 × 128.
    com.google.android.libraries.curvular.j.a_2 collapseIconSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
    // Passed as varargs to createIconAction, which hands them to the a method of the node it
    // built, after the shared properties.
    m[] collapseProperties = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitLineViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    collapseProperties[0] = v.b(u_3.getCollapseClickHandler());
    headerProperties[5] = createIconAction(collapseIcon, collapseIconSize, collapseProperties);
    // Five slots: 1, zero, 1.0F, wrapContent and then the title text node, which shows the model
    // title in Headline6.
    m[] titleColumnProperties = new m[5];
    titleColumnProperties[0] = v.J(Integer.valueOf(1));
    titleColumnProperties[1] = v.B(zero);
    titleColumnProperties[2] = v.c(Float.valueOf(1.0F));
    titleColumnProperties[3] = v.r(wrapContent);
    m[] titleProperties = new m[2];
    titleProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitLineViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[1] = v.d(u_3.getTitle());
    titleColumnProperties[4] = v.z(titleProperties);
    headerProperties[6] = v.j(titleColumnProperties);
    ag shareIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_gm_ic_share_black_48,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    // 36 is whole, so 9217 (36 << 8 | 1) is used; this is twice the 18 value given to the collapse
    // icon.
    com.google.android.libraries.curvular.j.a_2 shareIconSize = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
    m[] shareProperties = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitLineViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    shareProperties[0] = v.b(u_3.getShareClickHandler());
    headerProperties[7] = createIconAction(shareIcon, shareIconSize, shareProperties);
    return v.j(headerProperties);
  }

  /**
   * Nests the icon in two nodes: the outer one takes transitNodeStyle cast to af, and the inner
   * one takes false, the given size, 17 and the icon. The caller's properties, such as a click
   * handler, are then passed to the result's a method.
   */
  private static com.google.android.libraries.curvular.f.h_2 createIconAction(ag icon, af size, m... properties) {
    return v.e(v.c((af) transitNodeStyle),
        v.i(v.k(Boolean.valueOf(false)),
            v.c(size),
            v.t(Integer.valueOf(17)),
            v.l(icon))).a(properties);
  }
}
