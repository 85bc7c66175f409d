/*
 * Declares the view tree for an ExtendedItem row: a clickable container with a blue color, holding
 * an icon image and a title text. Each node's properties are filled by position into arrays and
 * passed to v factories, which combine them into the returned root. The bound item u_3 is created
 * lazily from the layout's type argument and supplies the click handler, icon and title.
 */
package com.google.android.apps.gmm.place.tango.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class TangoNavigationLayout extends bs<ExtendedItem> {
  @Override
  protected final h_2 a() {
    m[] nodes = new m[12];
    // u_3 is created from the generic type returned by b(), and a ParameterizedType is reduced to
    // its raw class first. The later identical checks in this method find it already set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = v.b(u_3.onClick());
    nodes[1] = v.J(Integer.valueOf(0));
    nodes[2] = v.a(b_2.a(R.color.qu_google_blue_700));
    // This one Integer is reused for the container's r property and the title's B property.
    Integer integer = Integer.valueOf(-2);
    nodes[3] = v.r(integer);
    nodes[4] = v.B(Integer.valueOf(-1));
    nodes[5] = v.k(Integer.valueOf(8388627));
    nodes[6] = v.t(Dimensions.defaultPaddings());
    nodes[7] = v.q(Dimensions.mediumSize());
    nodes[8] = v.u(Dimensions.mediumSize());
    nodes[9] = v.p(Dimensions.mediumSize());
    // The image gets the same packed dimension for both its b and a properties, FIT_XY scaling,
    // the item's icon and a g color.
    m[] imageNodes = new m[5];
    // 24dp, packed as a complex dimension value.
    imageNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a((double) 24) ? ((com.google.common.o.a_2.a((double) 3072, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145));
    imageNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a((double) 24) ? ((com.google.common.o.a_2.a((double) 3072, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145));
    imageNodes[2] = v.a(ImageView.ScaleType.FIT_XY);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[3] = v.l(u_3.getIcon());
    imageNodes[4] = v.g(b_2.a(R.color.qu_grey_white_1000));
    // The image child is placed before the text child, so the icon comes first in the container.
    nodes[10] = v.i(imageNodes);
    m[] textNodes = new m[6];
    textNodes[0] = v.i(Dimensions.defaultPaddings());
    textNodes[1] = v.B(integer);
    textNodes[2] = Typography.body1Style();
    textNodes[3] = Typography.grey1000Color();
    textNodes[4] = v.A(Boolean.valueOf(false));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[5] = v.f(u_3.getTitle());
    nodes[11] = v.z(textNodes);
    // The root is built from all twelve container properties, including both children.
    return v.j(nodes);
  }
}
