/*
 * Lays out the summary section, bound to the ContributionTitleModel held in u_3, which
 * ContributionCardLayout9 takes from getSectionList(). A vertical outer container holds one inner
 * container with two children. The first is the heading text with single-line ellipsis and a
 * weight of 1.0f. The second carries the content description, the error, the selected position and
 * a visual element. Every model read is preceded by the same lazy creation guard, and once u_3 is
 * set, the later guards are skipped.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTitleModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ContributionSummaryLayout extends bs<ContributionTitleModel> {

  @Override
  protected final h_2 a() {
    m[] nodes = new m[4];
    Integer wrapContent = -2;
    nodes[0] = v.r(wrapContent);
    Integer matchParent = -1;
    nodes[1] = v.B(matchParent);
    Integer vertical = 1;
    nodes[2] = v.J(vertical);
    
    // The inner container gets the same wrap and match values as the outer one but no orientation
    // node.
    m[] nodes0 = new m[4];
    nodes0[0] = v.r(wrapContent);
    nodes0[1] = v.B(matchParent);
    
    m[] nodes1 = new m[7];
    // Creates the view model from the generic type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionTitleModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes1[0] = v.d(u_3.getHeading());
    // zero-sized dimension
    nodes1[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // The variable named weight holds 1.0f, and the heading is the only child given such a node.
    Float weight = 1.0f;
    nodes1[2] = v.c(weight);
    nodes1[3] = v.i(Dimensions.defaultPaddings());
    nodes1[4] = v.f(Dimensions.defaultPaddings());
    nodes1[5] = Typography.body1Style();
    nodes1[6] = Typography.singleLineEllipsisStyle();
    nodes0[2] = v.z(nodes1);
    
    m[] nodes2 = new m[5];
    nodes2[0] = v.f(Dimensions.defaultPaddings());
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionTitleModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // The content description, error and selected position come from three separate getters read
    // at build time.
    nodes2[1] = v.a(u_3.getContentDescription());
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionTitleModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes2[2] = v.a(u_3.getError());
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionTitleModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes2[3] = v.T(u_3.getSelectedPosition());
    nodes2[4] = VisualElements.visualElement(aq.als);
    nodes0[3] = v.s(nodes2);
    
    nodes[3] = v.j(nodes0);
    return v.j(nodes);
  }

}
