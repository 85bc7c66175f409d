/*
 * Lays out one ExtendedItem as two nested columns inside a padded outer array. The first column
 * holds getPrimaryText with body1Style and v.X(5). The second holds getSecondaryText with v.X(6)
 * and body1Style. The class is package-private, so only code in this package can create it.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class TaskItemLayout2 extends bs<ExtendedItem> {
  @Override
  protected final h_2 a() {
    m[] nodes = new m[4];
    nodes[0] = v.B(Integer.valueOf(-1));
    nodes[1] = v.r(Integer.valueOf(-2));
    // 24.0 packs to 3072 << 8 | 0x11 = 0xC0011, or 0x1801 when a_2.a(24.0) is true.
    nodes[2] = v.n(new a_2(!com.google.common.o.a_2.a(24.0D) ? ((com.google.common.o.a_2.a(24.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x1801));
    m[] nodes1 = new m[5];
    nodes1[0] = v.J(Integer.valueOf(0));
    nodes1[1] = v.B(Integer.valueOf(-1));
    nodes1[2] = v.u(new a_2(!com.google.common.o.a_2.a(16.0D) ? ((com.google.common.o.a_2.a(16.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x1001));
    m[] nodes2 = new m[5];
    nodes2[0] = v.J(Integer.valueOf(1));
    // The first column gets a packed 0.0 (0x11, or 0x1) and the float 1.0 through v.c. The second
    // column instead gets a packed 200.0 through v.b.
    nodes2[1] = v.b((af) new a_2(!com.google.common.o.a_2.a(0.0D) ? ((com.google.common.o.a_2.a(0.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x1));
    nodes2[2] = v.c(Float.valueOf(1.0F));
    nodes2[3] = v.q(new a_2(!com.google.common.o.a_2.a(4.0D) ? ((com.google.common.o.a_2.a(4.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x401));
    m[] nodes3 = new m[4];
    // Resolves the model before the first getPrimaryText read. Once u_3 is set, the matching guard
    // before getSecondaryText does nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes3[0] = v.d(u_3.getPrimaryText());
    nodes3[1] = Typography.body1Style();
    nodes3[2] = v.X(5);
    nodes3[3] = v.B(Integer.valueOf(-1));
    nodes2[4] = v.z(nodes3);
    nodes1[3] = v.j(nodes2);
    m[] nodes4 = new m[5];
    nodes4[0] = v.J(Integer.valueOf(1));
    // The second column also receives a packed 4.0, which packs to 0x40011, or 0x401.
    nodes4[1] = v.t(Integer.valueOf(8388613));
    nodes4[2] = v.t(new a_2(!com.google.common.o.a_2.a(4.0D) ? ((com.google.common.o.a_2.a(4.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x401));
    // 200*128 = 25600 still fits the 24-bit mask, giving 0x640011, or 0xC801 on the other branch.
    nodes4[3] = v.b((af) new a_2(!com.google.common.o.a_2.a(200.0D) ? ((com.google.common.o.a_2.a(200.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0xC801));
    m[] nodes5 = new m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes5[0] = v.d(u_3.getSecondaryText());
    nodes5[1] = v.X(6);
    nodes5[2] = Typography.body1Style();
    nodes4[4] = v.z(nodes5);
    nodes1[4] = v.j(nodes4);
    nodes[3] = v.j(nodes1);
    return v.j(nodes);
  }
}
