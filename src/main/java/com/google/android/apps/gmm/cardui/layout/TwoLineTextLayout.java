/*
 * Builds a section of two single-line text rows, the title first and then the description of a
 * CardSectionViewModel. a() wraps both rows in one v.j with shared paddings and calls buildTextRow
 * twice, giving each row its own action, flags, icon tint and tracking event. buildTextRow builds
 * each row from R.layout.viewbinder_singlelinetextboxtextview_internal and sets padding, style,
 * click handling, VE logging and text colour on it. Every model read goes through
 * boundViewModel(), which creates the model once into the inherited u_3 and reuses it afterwards.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.logging.bindings.VeLogging;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The layout of a section that shows a title and a description. */
public class TwoLineTextLayout extends bs<CardSectionViewModel> {

  /**
   * Arguments line up by position. The title goes with isExpandable, getActionFor, isVisible,
   * getLeadingIcon and aq.cP, and the description with isCollapsed, getSecondaryActionFor,
   * isHighlighted, getTrailingIcon and aq.cQ. Reordering either call's arguments changes which
   * flag lands in v.k and which in v.d.
   */
  @Override
  protected final h_2 a() {
    // One constant expression goes to both v.u and v.p, and Dimensions.defaultPaddings() to v.t
    // and v.q. Every getter here runs once per a() call while the arguments are built, before
    // buildTextRow runs, and each row calls e_2.b() separately.
    return v.j(
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
            << 8 | 17 : 3329)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
            << 8 | 17 : 3329)),
        v.t(Dimensions.defaultPaddings()),
        v.q(Dimensions.defaultPaddings()),
        buildTextRow(
            boundViewModel().getTitle(),
            boundViewModel().isExpandable(),
            boundViewModel().getActionFor(e_2.b()),
            boundViewModel().isVisible(),
            boundViewModel().getLeadingIcon(),
            aq.cP),
        buildTextRow(
            boundViewModel().getDescription(),
            boundViewModel().isCollapsed(),
            boundViewModel().getSecondaryActionFor(e_2.b()),
            boundViewModel().isHighlighted(),
            boundViewModel().getTrailingIcon(),
            aq.cQ));
  }

  /** Builds one single-line, clickable text box; the text color falls back to blue without a tint. */
  private final h_2 buildTextRow(
      CharSequence description,
      Boolean isCollapsible,
      dk onClickListener,
      Boolean isViewClickable,
      @f.a.a_2 com.google.android.libraries.curvular.j.v iconTint,
      com.google.common.logging.dk trackingEvent) {
    // description carries whichever text the row shows, including the title. Both rows log with
    // boundViewModel().getIcon(); only trackingEvent differs between them. isCollapsible goes to
    // v.k, the slot CardLayout5 fills with isClickable(). isViewClickable goes to v.d ahead of the
    // text.
    return v.a(
        R.layout.viewbinder_singlelinetextboxtextview_internal,
        new m[] {
            v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                << 8 | 17 : 5121)),
            v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8
                | 17 : 1281)),
            v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                << 8 | 17 : 1281)),
            v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                << 8 | 17 : 1281)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8
                | 17 : 1281)),
            v.a(Typography.primaryTextProperty()),
            v.X(5),
            v.b(onClickListener),
            v.k(isCollapsible),
            VeLogging.bindVeWithLogging(boundViewModel().getIcon(), trackingEvent),
            cm.a(
                cm.a(iconTint),
                v.c(b_2.a(R.color.qu_google_blue_500)),
                v.c(iconTint)),
            Typography.buttonStyle(),
            v.A(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                            << 8 | 18
                        : 4098)),
            v.d(isViewClickable),
            v.d(description)});
  }

  /** Returns the bound view model, creating it from the declared type on first use. */
  private CardSectionViewModel boundViewModel() {
    // The first call fills u_3; every later call from a() and buildTextRow reads that same model,
    // so both rows reflect one object.
    if (u_3 == null) {
      Type type = b();
      // A parameterized declared type such as Foo<Bar> is reduced to Foo before e_2.a, and a Type
      // that is neither parameterized nor a Class fails the cast.
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
