/*
 * Describes a promo bubble as a tree of node arrays built in a() and handed to BubbleView.bubble.
 * The bubble's own attributes come first, followed by one row that holds a text column and a close
 * button. The column stacks the title, body and footer entries, each read from the PromoViewModel
 * held in u_3. Every read of u_3 is preceded by a guard that fills it via e_2.a from the type
 * returned by b(), so no getter call depends on an earlier one having set u_3.
 */
package com.google.android.apps.gmm.locationsharing.ui.promos;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.bubble.BubbleView;
import com.google.android.apps.gmm.locationsharing.ui.shared.SharedLayoutFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument PromoViewModel matches what ViewModelTypeResolverImpl returns for this class.
 */
public class LocationSharingPromoLayout extends bs<PromoViewModel>
{
  /**
   * The tree is assembled bottom-up: each inner array is filled before it is wrapped and stored in
   * its parent's slot. As a result bubbleNodes[10] is set last, only after the whole row is
   * complete.
   */
  @Override
  protected final h_2 a()
  {
    // All eleven slots, 0 to 10, are assigned below. Adding a node means resizing this array,
    // since an unassigned slot would stay null when passed to BubbleView.bubble.
    m[] bubbleNodes = new m[11];
    Boolean layoutCondition = bs.t_3;
    // The value here depends on a test of 600.0. When the test fails, 76800.0 (600 times 128) is
    // rounded half-even, masked to 24 bits, shifted left 8 and ORed with 0x11; otherwise the
    // constant 153601 is used. The same shape recurs later with 8.0/1024.0/2049, 1.0/128.0/257 and
    // 0.0/0.0/1.
    ac dimensionNode = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(600.0)
        ? (com.google.common.o.a_2.a(76800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 153601));
    // -1 is reused at rowNodes[1], and -2 for nearly every child entry below, so changing either
    // local changes all of those entries together.
    Integer matchParent = -1;
    // bs.t_3 and both candidate nodes, dimensionNode and the -1 node, go to cm.a together, and the
    // result fills slot 0.
    bubbleNodes[0] = cm.a(layoutCondition, dimensionNode, v.B(matchParent));
    Integer wrapContent = -2;
    bubbleNodes[1] = v.r(wrapContent);
    bubbleNodes[2] = v.i(SharedLayoutFactory.defaultAttributes);
    bubbleNodes[3] = v.f(SharedLayoutFactory.defaultAttributes);
    // The view model instance is created lazily from the layout's type argument.
    if (u_3 == null) {
      // A parameterized type contributes its raw class, while a plain Class is passed as is; the
      // result of e_2.a is then cast to PromoViewModel.
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bubbleNodes[4] = v.a(u_3.getBackground());
    // This repeats the guard above before each u_3 read, so every read stands on its own. Once u_3
    // is set, these blocks are skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The logging params are bound under ViewPropertyKey.UE3_PARAMS together with
    // com.google.android.libraries.curvular.a_2.e.
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    bubbleNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bubbleNodes[6] = BubbleView.pointerDirection(u_3.getPointerDirection());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bubbleNodes[7] = BubbleView.pointerOffset(u_3.getPointerOffset());
    // The corner radius uses the same 8.0/1024.0/2049 value that textColumnNodes[1] and
    // closeButtonNodes[2] use.
    bubbleNodes[8] = BubbleView.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bubbleNodes[9] = BubbleView.bubbleColor(u_3.getBubbleColor());
    // The row has five slots: 0 to 2 hold its own attributes, 3 holds the text column and 4 holds
    // the close button.
    m[] rowNodes = new m[5];
    rowNodes[0] = v.J(Integer.valueOf(0));
    rowNodes[1] = v.B(matchParent);
    rowNodes[2] = v.r(wrapContent);
    // These entries are not placed in textColumnNodes. They are applied to the finished column
    // through .a(...) when it is stored in rowNodes[3], and they combine the 0.0 encoded value, -2
    // and 1.0F.
    m[] textColumnParams = {v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), v.r(wrapContent),
        v.c(Float.valueOf(1.0F))};
    m[] textColumnNodes = new m[5];
    // The column passes 1 to v.J, while the row passes 0.
    textColumnNodes[0] = v.J(Integer.valueOf(1));
    textColumnNodes[1] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    m[] titleNodes = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The title is read twice: once through cm.a for the Boolean that, with an empty node array,
    // forms titleNodes[0], and once at slot 4 as content. Body and footer follow the same pattern.
    Boolean titleEmpty = cm.a(u_3.getTitleText());
    m[] titleEmptyNodes = new m[0];
    titleNodes[0] = new ag(titleEmpty, true, titleEmptyNodes);
    titleNodes[1] = v.B(wrapContent);
    titleNodes[2] = v.r(wrapContent);
    titleNodes[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleNodes[4] = v.d(u_3.getTitleText());
    titleNodes[5] = v.a(Typography.lightTypeface);
    titleNodes[6] = Typography.grey1000Color();
    textColumnNodes[2] = v.z(titleNodes);
    // The body uses both v.u and v.p with the 1.0 encoded value, where the title uses only v.p and
    // the footer only v.u. The body also has no typeface entry.
    m[] bodyNodes = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean bodyEmpty = cm.a(u_3.getBodyText());
    m[] bodyEmptyNodes = new m[0];
    bodyNodes[0] = new ag(bodyEmpty, true, bodyEmptyNodes);
    bodyNodes[1] = v.B(wrapContent);
    bodyNodes[2] = v.r(wrapContent);
    bodyNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    bodyNodes[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bodyNodes[5] = v.d(u_3.getBodyText());
    bodyNodes[6] = Typography.grey1000Color();
    textColumnNodes[3] = v.z(bodyNodes);
    // The footer has six slots, one fewer than the title and body, and uses
    // Typography.white54Color instead of grey1000Color.
    m[] footerNodes = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean footerEmpty = cm.a(u_3.getFooterText());
    m[] footerEmptyNodes = new m[0];
    footerNodes[0] = new ag(footerEmpty, true, footerEmptyNodes);
    footerNodes[1] = v.B(wrapContent);
    footerNodes[2] = v.r(wrapContent);
    footerNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    footerNodes[4] = v.d(u_3.getFooterText());
    footerNodes[5] = Typography.white54Color();
    textColumnNodes[4] = v.z(footerNodes);
    // The column built with v.j receives textColumnParams and is cast to h_2 before being stored
    // in the row.
    rowNodes[3] = (h_2) v.j(textColumnNodes).a(textColumnParams);
    m[] closeButtonNodes = new m[6];
    closeButtonNodes[0] = v.B(wrapContent);
    closeButtonNodes[1] = v.r(wrapContent);
    closeButtonNodes[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The close button is built from the TUTORIAL_CLOSE_POPUP string id, the ic_x_cross drawable
    // and, at slot 5, the view model's close click handler.
    closeButtonNodes[3] = v.g(Integer.valueOf(R.string.TUTORIAL_CLOSE_POPUP));
    closeButtonNodes[4] = v.V(R.drawable.ic_x_cross);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PromoViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    closeButtonNodes[5] = v.b(u_3.getCloseClickHandler());
    rowNodes[4] = v.i(closeButtonNodes);
    // The finished row fills the last bubble slot, so the bubble array is complete when it is
    // passed to BubbleView.bubble.
    bubbleNodes[10] = v.j(rowNodes);
    return BubbleView.bubble(bubbleNodes);
  }
}
