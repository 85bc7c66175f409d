/*
 * Builds the badge's node tree from a BadgeViewModel as ten property nodes, most read from one
 * model getter each, and passes them together to v.z. The model instance lives in the inherited
 * field u_3. Before each read the code fills u_3, if it is still null, from e_2.a given the class
 * that b() resolves to. Only the first such check can find u_3 null, so the later ones change
 * nothing.
 */
package com.google.android.apps.gmm.gsashared.common.views.badge.layout;

import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BadgeLayout
  extends bs<BadgeViewModel>
{
  @Override
  protected final h_2 a()
  {
    // The array length must match the ten slots filled below, because any slot left unfilled would
    // be passed on as null.
    m[] nodes = new m[10];
    Integer integer = -2;
    nodes[0] = v.r(integer);
    nodes[1] = v.B(integer);
    nodes[2] = v.L(Boolean.valueOf(true));

    if (u_3 == null) {
      Type type = b();
      // Unwraps a parameterized type to its raw class, so a generic model type still yields a
      // Class.
      u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[3] =
      v.a(u_3.getBackground());
        // Groups three properties into one l node for slot 4: aj.f, the foreground color and the
        // text size.
        l compositeProperty = null;
        {
          m[] subNodes = new m[3];
          subNodes[0] = v.a(aj.f);
          if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
          }
          subNodes[1] =
            v.c(
                u_3.getForegroundColor());
          if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
          }
          subNodes[2] = v.A(u_3.getTextSize());
          compositeProperty = new l(subNodes);
        }
    nodes[4] = compositeProperty;
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = v.u(u_3.getBackgroundColor());
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = v.p(u_3.getShadowColor());
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slots 7 and 8 both take getPadding, so one padding value feeds two properties.
    nodes[7] = v.t(u_3.getPadding());
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[8] = v.q(u_3.getPadding());
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The badge text is read last, into slot 9.
    nodes[9] = v.d(u_3.getText());
    return v.z(nodes);
  }
}
