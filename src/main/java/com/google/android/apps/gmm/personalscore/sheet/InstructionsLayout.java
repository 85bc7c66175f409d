/*
 * Builds the static header placed above the personal score rows: a caption-styled text node
 * showing the PERSONAL_SCORE_LIST_PAGE_INSTRUCTIONS string with ModSpacing.createInset16 spacing,
 * followed by a divider. a() reads nothing from its view model, so every instance produces the
 * same tree.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

final class InstructionsLayout extends bs<di> {

  @Override
  public final h_2 a() {
    // Three slots: one setting, the text node, then the divider.
    m[] nodes = new m[3];
    nodes[0] = v.J(Integer.valueOf(1));
    m[] nodes1 = new m[6];
    nodes1[0] =
        v.a(
            com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
    nodes1[1] = v.a((Object) ModSpacing.createInset16());
    // This -1 is shared by the text node and the divider.
    Integer integer = -1;
    nodes1[2] = v.B(integer);
    nodes1[3] = v.X(5);
    nodes1[4] = v.r(Integer.valueOf(-2));
    nodes1[5] = v.W(R.string.PERSONAL_SCORE_LIST_PAGE_INSTRUCTIONS);
    nodes[1] = v.z(nodes1);
    // Full-width grey divider below the instructions.
    nodes[2] =
        v.B(v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            v.B(integer),
            v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100)));
    return v.j(nodes);
  }
}
