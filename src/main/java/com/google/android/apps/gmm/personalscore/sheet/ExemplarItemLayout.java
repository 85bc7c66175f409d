/*
 * Describes one PersonalScoreItem row as a curvular node tree. a() fills a nine-slot node array
 * with six leading settings, a group holding the title and subtitle text nodes, and an image node
 * showing the item's icon with the ic_qu_close drawable. The last slot holds a node built from the
 * viewbinder_gmmprogressbar_internal layout resource. All item values are read from u_3 through
 * its getters for title, subtitle, padding and icon.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class ExemplarItemLayout extends bs<PersonalScoreItem> {
  /**
   * Packed constant computed once at class load and used for both of the first two top-level
   * slots; InstructionsLayout builds its divider from the same expression, so the two stay equal
   * only if both are edited together.
   */
  private static final aw dimensions =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  @Override
  protected final h_2 a() {
    // Slot use: 0 to 5 settings, 6 title and subtitle group, 7 icon image, 8 progress layout; each
    // index is filled once before the array is returned inside v.j.
    m[] nodes = new m[9];
    nodes[0] = v.u(dimensions);
    nodes[1] = v.p(dimensions);
    // The boxed -1 is reused for several settings in this row and its child groups.
    Integer integer = -1;
    nodes[2] = v.B(integer);
    nodes[3] = v.J(Integer.valueOf(0));
    nodes[4] = v.t(ModSpacing.createInset16());
    nodes[5] = v.q(ModSpacing.createInset16());
    // Six child slots: four settings, then the title group at 4 and the subtitle group at 5.
    m[] nodes1 = new m[6];
    nodes1[0] = v.c(Float.valueOf(1.0F));
    nodes1[1] = v.r(integer);
    Integer integer1 = 1;
    nodes1[2] = v.J(integer1);
    nodes1[3] = v.k(Integer.valueOf(16));
    m[] nodes2 = new m[6];
    nodes2[0] = v.B(integer);
    // The bound view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PersonalScoreItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes2[1] = v.d(u_3.getTitle());
    nodes2[2] =
        v.a(
            com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
    // 5 and 1 go to the same v.X and v.F calls on the subtitle as on the title, so both text
    // blocks share those settings.
    Integer integer2 = 5;
    nodes2[3] = v.X(integer2);
    nodes2[4] = v.F(integer1);
    nodes2[5] = v.a(TextUtils.TruncateAt.END);
    nodes1[4] = v.z(nodes2);
    m[] nodes3 = new m[7];
    // Once the first guard has stored a non-null instance, this and the later guards skip their
    // bodies, so every getter in this method reads the same item.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PersonalScoreItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle feeds two nodes, once through cm.a and once directly.
    nodes3[0] = v.r(cm.a(u_3.getSubtitle()));
    nodes3[1] = v.B(integer);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PersonalScoreItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes3[2] = v.d(u_3.getSubtitle());
    nodes3[3] = v.a(TextUtils.TruncateAt.END);
    nodes3[4] = v.X(integer2);
    nodes3[5] = v.F(integer1);
    nodes3[6] =
        v.a(
            com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
    nodes1[5] = v.z(nodes3);
    nodes[6] = v.j(nodes1);
    m[] nodes4 = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PersonalScoreItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes4[0] = v.r(u_3.getPadding());
    // The icon and progress nodes share Dimensions.fabSize and the zero weight declared just
    // below.
    nodes4[1] = v.c((af) Dimensions.fabSize());
    Float weight = 0.0F;
    nodes4[2] = v.c(weight);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PersonalScoreItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes4[3] = v.b(u_3.getIcon());
    ImageView.ScaleType scaletype = ImageView.ScaleType.CENTER;
    nodes4[4] = v.a(scaletype);
    nodes4[5] =
        v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_close));
    nodes[7] = v.i(nodes4);
    m[] nodes5 = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PersonalScoreItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes5[0] = v.s(u_3.getPadding());
    nodes5[1] = v.c((af) Dimensions.fabSize());
    nodes5[2] = v.c(weight);
    // Same shape as the cached dimensions constant but with other inputs, and built on every call.
    nodes5[3] =
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    nodes[8] = v.a(R.layout.viewbinder_gmmprogressbar_internal, nodes5);
    return v.j(nodes);
  }
}
