/*
 * Builds the collapsible implicit-destinations panel: a vertical root sized and shown from
 * DestinationListModel, a header row with a flag icon, the title string and an expand/collapse
 * icon, and a section for the bound destination rows. Every model read goes through u_3, filled
 * lazily from b() while null and cast to DestinationListModel at each use. isCollapsed() is passed
 * to the root size, the title text, the expand icon's size and image, the item section and the
 * choice between two UE3 logging params. The child-binding override passes at most the first two
 * items to ImplicitDestinationItemLayout, and createLayoutParams supplies wrap-content FrameLayout
 * params with margins.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.drawer.DrawerContext;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationListModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout for a list of implicit destinations to visit.
 */
public class ImplicitDestinationsLayout extends bs {

  /**
   * Given to the expand icon and named by the header's focusable FOCUS_CENTER entry.
   */
  private static final int expandViewId = bq.a();
  /**
   * Given to the last root section, the one built with isCollapsed() and new bx(this, 0).
   */
  private static final int footerViewId = bq.a();
  /**
   * Given to the header's AdjustableFocusRippleCenterFrameLayout; nothing else in this file refers
   * to it.
   */
  private static final int titleViewId = bq.a();
  /**
   * Same encoding pattern as heightSpec with 320.0 and 40960.0: the shifted form is 40960 << 8 |
   * 0x11 = 10485777 and the fallback is 81921. Used only in the root's size entry, paired with
   * heightSpec.
   */
  private static final com.google.android.libraries.curvular.j.a_2 widthSpec =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(320.0)
          ? (com.google.common.o.a_2.a(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 81921);
  /**
   * Identical to ImplicitDestinationItemLayout's heightSpec: 11264 << 8 | 0x11 = 2883601 when
   * a_2.a(88.0) is false, otherwise 22529.
   */
  private static final com.google.android.libraries.curvular.j.a_2 heightSpec =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
          ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 22529);

  @Override
  protected final h_2 a() {
    // Five root entries: vertical, the isCollapsed() size pair, isVisible(), the header group and
    // the item section.
    m[] rootChildren = new m[5];
    Integer vertical = 1;
    rootChildren[0] = v.J(vertical);
    // The bound view model is resolved from the class's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      // u_3 is typed as di here, so every read below casts it to DestinationListModel; a bound
      // model of another di type fails with ClassCastException at the first cast.
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // isCollapsed() is passed with heightSpec first and widthSpec second, both wrapped by v.b, so
    // this one entry ties the root's size to the collapse flag.
    rootChildren[1] = cm.a(((DestinationListModel) u_3).isCollapsed(),
        v.b((af) heightSpec), v.b((af) widthSpec));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rootChildren[2] = v.s(((DestinationListModel) u_3).isVisible());
    // Four header entries ending with the title view; its fixed spec follows the same pattern with
    // 64.0 and 8192.0, giving 8192 << 8 | 0x11 = 2097169 or the fallback 16385.
    m[] headerChildren = new m[4];
    Integer minusOne = -1;
    headerChildren[0] = v.B(minusOne);
    headerChildren[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 16385));
    headerChildren[2] = v.c(Integer.valueOf(0));
    m[] titleChildren = new m[11];
    titleChildren[0] = v.m(Integer.valueOf(titleViewId));
    titleChildren[1] = v.B(minusOne);
    titleChildren[2] = v.r(minusOne);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Same ripple colors as the item layout, but the third argument here is false instead of true.
    Boolean focusable = ((DestinationListModel) u_3).isFocusable();
    ag dayFocusableBackground = CarIcons.rippleBackground(null, -1384273465, false, false);
    ag nightFocusableBackground = CarIcons.rippleBackground(null, -1375731713, false, false);
    ac focusableBackground =
        v.a(new DayNightDrawable(dayFocusableBackground, nightFocusableBackground));
    ag dayBackground = CarIcons.rippleBackground(null, 385875968, false, false);
    ag nightBackground = CarIcons.rippleBackground(null, 671088639, false, false);
    titleChildren[3] = cm.a(focusable, focusableBackground,
        v.a(new DayNightDrawable(dayBackground, nightBackground)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean focusCenterEnabled = ((DestinationListModel) u_3).isFocusable();
    Integer focusCenterId = expandViewId;
    // The focusable branch names expandViewId, the expand icon, rather than the header itself; the
    // other branch holds -1.
    titleChildren[4] = cm.a(focusCenterEnabled,
        cm.a(CarWidgetProperty.FOCUS_CENTER, focusCenterId,
            com.google.android.libraries.curvular.a_2.e),
        cm.a(CarWidgetProperty.FOCUS_CENTER, minusOne,
            com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleChildren[5] = v.u(((DestinationListModel) u_3).isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The model's onToggle() is attached to the header view through VisualElements.visualElement.
    titleChildren[6] = VisualElements.visualElement(((DestinationListModel) u_3).onToggle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Both logging params are built on every run of a(), and isCollapsed() is passed with the
    // aq.eC params first and the aq.eB params second.
    Boolean collapsed = ((DestinationListModel) u_3).isCollapsed();
    aq collapsedElement = aq.eC;
    ParamsBuilder2 collapsedBuilder = Ue3LoggingParams.builder();
    collapsedBuilder.clientLeafVe = collapsedElement;
    Ue3LoggingParams collapsedParams = collapsedBuilder.build();
    // The check only logs through Logger.error and does not stop the build, so params that fail it
    // are still attached below.
    if (bf.a(collapsedParams.serverEi) && bf.a(collapsedParams.serverVed)
        && collapsedParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ac collapsedLogging = cm.a(ViewPropertyKey.UE3_PARAMS, collapsedParams,
        com.google.android.libraries.curvular.a_2.e);
    aq expandedElement = aq.eB;
    ParamsBuilder2 expandedBuilder = Ue3LoggingParams.builder();
    expandedBuilder.clientLeafVe = expandedElement;
    Ue3LoggingParams expandedParams = expandedBuilder.build();
    if (bf.a(expandedParams.serverEi) && bf.a(expandedParams.serverVed)
        && expandedParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    titleChildren[7] = cm.a(collapsed, collapsedLogging,
        cm.a(ViewPropertyKey.UE3_PARAMS, expandedParams,
            com.google.android.libraries.curvular.a_2.e));
    // Flag icon, given CarSizes.size64Dp for both size entries; car_only_ic_flag is tinted with
    // SRC_IN, so its shape keeps its alpha but takes the day or night color.
    m[] flagChildren = new m[5];
    flagChildren[0] = v.b((af) CarSizes.size64Dp);
    flagChildren[1] = v.a((af) CarSizes.size64Dp);
    // Gravity.START | Gravity.CENTER_VERTICAL
    Integer gravityStartCenterVertical = 8388627;
    flagChildren[2] = v.t(gravityStartCenterVertical);
    ag dayFlag = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_flag,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag nightFlag = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_flag,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    flagChildren[3] = v.l(new DayNightDrawable(dayFlag, nightFlag));
    flagChildren[4] = v.a(ImageView.ScaleType.CENTER);
    titleChildren[8] = v.i(flagChildren);
    // Title text: IMPLICIT_DESTINATIONS_TITLE in gradientBlueStyle at size26Dp, with a spec from
    // 52.0 and 6656.0 (6656 << 8 | 0x11 = 1703953, fallback 13313), the same value the expand icon
    // gets in its collapsed branch.
    m[] titleTextChildren = new m[8];
    Boolean enabled = true;
    titleTextChildren[0] = v.o(enabled);
    titleTextChildren[1] = v.t(CarSizes.size80Dp);
    titleTextChildren[2] = v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(52.0)
            ? (com.google.common.o.a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 13313));
    titleTextChildren[3] = v.k(gravityStartCenterVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // isCollapsed() is passed straight to v.r here, as the item section also does.
    titleTextChildren[4] = v.r(((DestinationListModel) u_3).isCollapsed());
    titleTextChildren[5] = v.L(enabled);
    titleTextChildren[6] = v.W(R.string.IMPLICIT_DESTINATIONS_TITLE);
    titleTextChildren[7] =
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    titleChildren[9] = v.z(titleTextChildren);
    m[] expandChildren = new m[6];
    expandChildren[0] = v.m(Integer.valueOf(expandViewId));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // isCollapsed() is passed with the 52.0-based spec first and size64Dp second; the spec
    // recomputes the same value as titleTextChildren[2].
    expandChildren[1] = cm.a(((DestinationListModel) u_3).isCollapsed(),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(52.0)
                ? (com.google.common.o.a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11
                : 13313)),
        v.b((af) CarSizes.size64Dp));
    expandChildren[2] = v.a((af) CarSizes.size64Dp);
    // Gravity.END | Gravity.CENTER_VERTICAL
    expandChildren[3] = v.t(Integer.valueOf(8388629));
    expandChildren[4] = v.a(ImageView.ScaleType.CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Declared here but only used for the header view built after the expand icon.
    Class<AdjustableFocusRippleCenterFrameLayout> titleViewClass =
        AdjustableFocusRippleCenterFrameLayout.class;
    // expand_more goes with the collapsed case and expand_less with the other; both use the flag's
    // day and night tint colors.
    Boolean showExpandIcon = ((DestinationListModel) u_3).isCollapsed();
    ag dayExpandMore = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_expand_more_24,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag nightExpandMore = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_expand_more_24,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    ac expandMoreIcon = v.l(new DayNightDrawable(dayExpandMore, nightExpandMore));
    ag dayExpandLess = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_expand_less_24,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag nightExpandLess = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_expand_less_24,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    expandChildren[5] = cm.a(showExpandIcon, expandMoreIcon,
        v.l(new DayNightDrawable(dayExpandLess, nightExpandLess)));
    titleChildren[10] = v.i(expandChildren);
    headerChildren[3] =
        new com.google.android.libraries.curvular.f.f_2(titleViewClass, titleChildren);
    rootChildren[3] = v.e(headerChildren);
    m[] listChildren = new m[4];
    listChildren[0] = v.m(Integer.valueOf(footerViewId));
    listChildren[1] = v.J(vertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    listChildren[2] = v.r(((DestinationListModel) u_3).isCollapsed());
    // bx receives this layout and 0; the child-binding override below does not read its index
    // argument.
    listChildren[3] = v.l(new bx(this, 0));
    rootChildren[4] = v.j(listChildren);
    return v.j(rootChildren);
  }

  /**
   * -2 is FrameLayout's WRAP_CONTENT for both dimensions; left, right and bottom margins come from
   * CarSizes.iconPadding16Dp and the top from CarSizes.defaultStateTint, both resolved against
   * drawerContext.context.
   */
  public static FrameLayout.LayoutParams createLayoutParams(DrawerContext drawerContext) {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
    int margin = CarSizes.iconPadding16Dp.b(drawerContext.context);
    params.setMargins(margin, CarSizes.defaultStateTint.b(drawerContext.context), margin, margin);
    return params;
  }

  /**
   * Casts the view model to DestinationListModel and passes ImplicitDestinationItemLayout with the
   * first items to childBinder.a. Math.min(2, size) keeps subList in range: 5 items give 2, 1
   * gives 1, and 0 gives an empty list. index and context are not read.
   */
  @Override
  protected final void a(int index, di viewModel, Context context, by childBinder) {
    en<? extends DestinationItemModel> items = ((DestinationListModel) viewModel).getItems();
    // Shows at most two destinations.
    childBinder.a(new ImplicitDestinationItemLayout(),
        (en) items.subList(0, Math.min(2, items.size())));
  }
}
