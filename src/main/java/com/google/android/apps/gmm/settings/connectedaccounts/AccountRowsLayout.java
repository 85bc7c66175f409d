/*
 * Builds the view tree for one account row from an AccountRowModel: an icon, a text column with
 * the title above the subtitle, an overflow menu and a divider, all passed as children to v.p.
 * Each view is described by an array of f.m entries, and nested views are built first so that a
 * finished child can be stored in its parent's array. Model values are read through u_3, which is
 * filled on demand before each getter call. The divider's rule names the text column's id, so the
 * text column must exist before the divider is built.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A view binder for a single account row and its connection status.
 */
class AccountRowsLayout extends bs<AccountRowModel> {

  /**
   * One static ck shared by every AccountRowsLayout, so each row's overflow view gets this same
   * object as its first entry.
   */
  public static final ck DEFAULT_BINDER = new ck();

  /**
   * Builds a new description tree on each call. Every array is sized to exactly the number of
   * entries it receives, so adding a property means enlarging the matching array, or the new entry
   * has no slot.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] textColumnProperties =
        new com.google.android.libraries.curvular.f.m[10];
    textColumnProperties[0] = v.J(Integer.valueOf(1));
    // Passed to v.B and v.r for the text column, title, subtitle and overflow view; the outer row
    // passes -1 to v.B instead.
    Integer wrapContent = -2;
    textColumnProperties[1] = v.B(wrapContent);
    textColumnProperties[2] = v.r(wrapContent);
    textColumnProperties[3] = v.t(Dimensions.largePaddings());
    textColumnProperties[4] = v.q(Dimensions.defaultPaddings());
    textColumnProperties[5] = v.u(Dimensions.mediumSize());
    textColumnProperties[6] = v.p(Dimensions.mediumSize());
    // One Boolean reused for the false-valued v.u entries of the text column, title and subtitle.
    Boolean falseValue = false;
    textColumnProperties[7] = v.u(falseValue);
    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[6];
    titleProperties[0] = v.B(wrapContent);
    titleProperties[1] = v.r(wrapContent);
    titleProperties[2] = v.e(Dimensions.tinyCornerSize());
    titleProperties[3] = v.u(falseValue);
    // Resolves the view model proxy on first use.
    if (u_3 == null) {
      // A ParameterizedType contributes its raw type; any other Type is cast straight to Class,
      // which throws ClassCastException for kinds such as a type variable.
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    titleProperties[4] = v.d(u_3.getTitle());
    titleProperties[5] = Typography.body1Style();
    // Title and subtitle are each wrapped by v.z and stored as the text column's last two entries,
    // title first.
    textColumnProperties[8] = v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] subtitleProperties =
        new com.google.android.libraries.curvular.f.m[6];
    subtitleProperties[0] = v.B(wrapContent);
    subtitleProperties[1] = v.r(wrapContent);
    subtitleProperties[2] = v.u(falseValue);
    // Repeated before every model read; once u_3 has been assigned these later checks do nothing,
    // and they only run again if u_3 is still null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    subtitleProperties[3] = v.d(u_3.getSubtitle());
    subtitleProperties[4] =
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    // Packed dimension value.
    int subtitleTextSize = !com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
        : 3330;
    Class<GmmLinearLayout> textColumnClass = GmmLinearLayout.class;
    // subtitleTextSize depends on the check on 13.0: when it returns false, the value computed for
    // 1664.0 keeps its low 24 bits, is shifted left by 8 and gets 0x12 as its low byte, so a value
    // of 1664 gives 1664 << 8 | 0x12 = 426002; when it returns true, 3330 is used.
    subtitleProperties[5] =
        v.A(new com.google.android.libraries.curvular.j.a_2(subtitleTextSize));
    textColumnProperties[9] = v.z(subtitleProperties);
    // Kept as a local rather than written straight into rowProperties because the divider later
    // reads its c, d and b fields to get its id.
    com.google.android.libraries.curvular.f.f_2 textColumn =
        new com.google.android.libraries.curvular.f.f_2(textColumnClass, textColumnProperties);
    com.google.android.libraries.curvular.f.m[] rowProperties =
        new com.google.android.libraries.curvular.f.m[10];
    // Indexes 6 to 9 hold the icon, text column, overflow menu and divider, in that order.
    rowProperties[0] = v.J(Integer.valueOf(0));
    rowProperties[1] = v.B(Integer.valueOf(-1));
    rowProperties[2] = v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // Action text and click action go into the row's own array, not a child's, so they belong to
    // the whole row.
    rowProperties[3] = v.a(u_3.getActionText());
    rowProperties[4] = v.k(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    rowProperties[5] = v.b(u_3.getClickAction());
    com.google.android.libraries.curvular.f.m[] iconProperties =
        new com.google.android.libraries.curvular.f.m[7];
    iconProperties[0] = v.b((af) Dimensions.smallSize());
    iconProperties[1] = v.a((af) Dimensions.smallSize());
    iconProperties[2] = v.i(Dimensions.defaultPaddings());
    iconProperties[3] = v.j(Dimensions.mediumSize());
    ci[] iconRules = new ci[1];
    // The icon gets one rule with no target id, the overflow view gets two, and the divider gets
    // one that names the text column.
    int alignStart = com.google.android.libraries.curvular.f_2.a(20);
    iconRules[0] = new as(alignStart, null);
    iconProperties[4] = v.a(iconRules);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // getIcon is marked nullable and is read twice, once through cm.a for index 5 and once
    // directly for index 6, so both entries receive whatever the model returns, including null.
    iconProperties[5] = v.r(cm.a(u_3.getIcon()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    iconProperties[6] = v.i(u_3.getIcon());
    rowProperties[6] = v.i(iconProperties);
    rowProperties[7] = textColumn;
    com.google.android.libraries.curvular.f.m[] overflowProperties =
        new com.google.android.libraries.curvular.f.m[8];
    overflowProperties[0] = v.d(AccountRowsLayout.DEFAULT_BINDER);
    overflowProperties[1] = v.B(wrapContent);
    overflowProperties[2] = v.r(wrapContent);
    ci[] overflowRules = new ci[2];
    int alignEnd = com.google.android.libraries.curvular.f_2.a(21);
    overflowRules[0] = new as(alignEnd, null);
    int alignTop = com.google.android.libraries.curvular.f_2.a(10);
    overflowRules[1] = new as(alignTop, null);
    overflowProperties[3] = v.a(overflowRules);
    // Packed dimension value.
    int overflowSize = !com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1281;
    // overflowSize uses the same scheme as the subtitle size: if the check on 5.0 fails, the value
    // for 640.0 is masked to 24 bits, shifted left 8 and given 0x11 as its low byte; otherwise
    // 1281 is used.
    overflowProperties[4] = v.j(new com.google.android.libraries.curvular.j.a_2(overflowSize));
    overflowProperties[5] = v.q(Dimensions.defaultPaddings());
    overflowProperties[6] = v.o(Integer.valueOf(2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The menu content comes from the model's getClickHandler and is added as the last of the
    // eight entries before OverflowMenu.create builds the view.
    overflowProperties[7] = OverflowMenu.properties(u_3.getClickHandler());
    rowProperties[8] = OverflowMenu.create(overflowProperties);
    com.google.android.libraries.curvular.f.m[] dividerProperties =
        new com.google.android.libraries.curvular.f.m[1];
    ci[] dividerRules = new ci[1];
    // The lookup on the column's c and d fields is tried first. Only if it yields null is the id
    // taken from b, which c() fills on first need and which is then kept on the view.
    ck textColumnId =
        com.google.android.libraries.curvular.f.j_2.a(textColumn.c, textColumn.d);
    if (textColumnId == null) {
      if (textColumn.b == null) {
        textColumn.b = textColumn.c();
      }
      textColumnId = textColumn.b;
    }
    int below = com.google.android.libraries.curvular.f_2.a(3);
    // The divider's only rule, of the kind stored as below, names that id, so the divider's
    // position depends on the text column.
    dividerRules[0] = new as(below, textColumnId);
    dividerProperties[0] = v.a(dividerRules);
    // The divider is inflated from a layout resource rather than a view class, with that rule as
    // its only property.
    rowProperties[9] = v.a(R.layout.viewbinder_horizontaldivider_internal, dividerProperties);
    return v.p(rowProperties);
  }
}
