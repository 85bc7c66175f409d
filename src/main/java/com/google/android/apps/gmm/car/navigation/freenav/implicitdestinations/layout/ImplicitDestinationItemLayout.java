/*
 * Builds the view tree for one destination row. The root is an
 * AdjustableFocusRippleCenterFrameLayout whose entries carry size, a day/night ripple background,
 * focus, click and logging bindings, then a white circle, the destination icon, a column with
 * title and subtitle, and an end button. Every model-dependent entry reads the bound
 * DestinationItemModel held in u_3, which a() fills lazily from the type returned by b() while u_3
 * is null. isFocusable() feeds three entries and isEndButtonVisible() feeds both the text column
 * and the end button, so each group must be changed together. ImplicitDestinationsLayout binds
 * this layout through its child-binding override.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.q;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout for a single implicit destination to visit.
 */
public class ImplicitDestinationItemLayout extends bs<DestinationItemModel> {

  /**
   * Static, so every instance uses the same id: it goes to v.m on the icon view and is named by
   * the focusable FOCUS_CENTER entry.
   */
  private static final int itemViewId = bq.a();
  /**
   * Passed to v.m on the end button; nothing else in this file refers to it.
   */
  private static final int rippleViewId = bq.a();
  /**
   * Chooses between two encodings. When com.google.common.o.a_2.a(88.0) is false, 11264.0 is
   * rounded half-even, masked to 24 bits, shifted left by 8 and OR-ed with 0x11, giving 11264 << 8
   * | 0x11 = 2883601; otherwise the literal 22529 is used. ImplicitDestinationsLayout builds the
   * same value for its own heightSpec.
   */
  private static final aw heightSpec = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(88.0)
          ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 22529);

  @Override
  protected final h_2 a() {
    // Twelve slots, each filled once below and handed whole to the root node at the end; a slot
    // left unfilled would be passed on as null.
    m[] rootChildren = new m[12];
    // Boxed once and reused as the -1 argument for the root, the non-focusable FOCUS_CENTER entry,
    // the circle, the icon, the text column and the end button.
    Integer minusOne = -1;
    rootChildren[0] = v.B(minusOne);
    rootChildren[1] = v.a((af) heightSpec);
    // The bound view model is resolved from the class's type argument on first use.
    if (u_3 == null) {
      // If b() returns a ParameterizedType its raw class is used; a plain Class is cast directly
      // before going to e_2.a.
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The same flag is read again for the focus-center entry and for v.u below; reading all three
    // from isFocusable() keeps those entries consistent with each other.
    Boolean focusable = u_3.isFocusable();
    // Focusable ripple pair: day and night differ only in the color argument, and the
    // non-focusable pair below passes the same flags with other colors.
    ag dayFocusableBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag nightFocusableBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac focusableBackground =
        v.a(new DayNightDrawable(dayFocusableBackground, nightFocusableBackground));
    ag dayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
    ag nightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
    rootChildren[2] = cm.a(focusable, focusableBackground,
        v.a(new DayNightDrawable(dayBackground, nightBackground)));
    // Skipped once an earlier guard has set u_3; because every read has its own guard, entries can
    // be moved without depending on the first guard running.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean focusCenterEnabled = u_3.isFocusable();
    Integer focusCenterId = itemViewId;
    // isFocusable() is passed with a FOCUS_CENTER entry naming itemViewId first and one naming -1
    // second, the same focusable-then-plain order as the background entry above.
    rootChildren[3] = cm.a(focusCenterEnabled,
        cm.a(CarWidgetProperty.FOCUS_CENTER, focusCenterId,
            com.google.android.libraries.curvular.a_2.e),
        cm.a(CarWidgetProperty.FOCUS_CENTER, minusOne,
            com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rootChildren[4] = v.u(u_3.isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The model's onClick() goes through VisualElements.visualElement, and getLoggingParams() is
    // attached under UE3_PARAMS next, both on the root entries.
    rootChildren[5] = VisualElements.visualElement(u_3.onClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    rootChildren[6] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    rootChildren[7] = CarBindings.emptyLayout();
    // Five entries for the circle ImageView; it uses the same CarSizes.size64Dp and gravityStart
    // as the icon view, so the two get matching size and gravity.
    m[] circleChildren = new m[5];
    circleChildren[0] = v.r(minusOne);
    circleChildren[1] = v.b((af) CarSizes.size64Dp);
    // Gravity.START
    Integer gravityStart = 8388611;
    circleChildren[2] = v.t(gravityStart);
    circleChildren[3] = v.V(R.drawable.car_only_circle_white);
    circleChildren[4] = v.a(ImageView.ScaleType.CENTER);
    rootChildren[8] = v.i(circleChildren);
    m[] iconChildren = new m[6];
    // This is the id the focusable FOCUS_CENTER entry names.
    iconChildren[0] = v.m(Integer.valueOf(itemViewId));
    iconChildren[1] = v.r(minusOne);
    iconChildren[2] = v.b((af) CarSizes.size64Dp);
    iconChildren[3] = v.t(gravityStart);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    iconChildren[4] = v.l(u_3.getIcon());
    iconChildren[5] = v.a(ImageView.ScaleType.CENTER);
    rootChildren[9] = v.i(iconChildren);
    // Nine entries for the column holding the title and the ShortOptionTextView subtitle; it
    // receives vertical, the same value the end-button entries receive.
    m[] textChildren = new m[9];
    Integer vertical = 1;
    textChildren[0] = v.J(vertical);
    textChildren[1] = v.B(minusOne);
    textChildren[2] = v.r(Integer.valueOf(-2));
    textChildren[3] = v.t(Integer.valueOf(16));
    textChildren[4] = v.t(CarSizes.size80Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // size80Dp goes with the visible-end-button case and iconInset16Dp with the other; the same
    // isEndButtonVisible() flag drives endButtonChildren[5], so change both together.
    textChildren[5] = cm.a(u_3.isEndButtonVisible(), v.q(CarSizes.size80Dp),
        v.q(CarSizes.iconInset16Dp));
    // Boxed true, reused by the column, the title and the subtitle entries.
    Boolean enabled = true;
    textChildren[6] = v.o(enabled);
    m[] titleChildren = new m[4];
    titleChildren[0] = v.k(gravityStart);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleChildren[1] = v.d(u_3.getTitle());
    titleChildren[2] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    titleChildren[3] = v.L(enabled);
    textChildren[7] = v.z(titleChildren);
    m[] subtitleChildren = new m[7];
    subtitleChildren[0] = v.k(gravityStart);
    subtitleChildren[1] = v.o(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The subtitle gets both getLongSubtitle() under LONG_TEXT and getShortSubtitle() under
    // SHORT_TEXT, for the ShortOptionTextView built below.
    q longSubtitle = u_3.getLongSubtitle();
    subtitleChildren[2] = cm.a(CarWidgetProperty.LONG_TEXT, longSubtitle,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Class<ShortOptionTextView> subtitleViewClass = ShortOptionTextView.class;
    q shortSubtitle = u_3.getShortSubtitle();
    subtitleChildren[3] = cm.a(CarWidgetProperty.SHORT_TEXT, shortSubtitle,
        com.google.android.libraries.curvular.a_2.e);
    subtitleChildren[4] = v.A(CarSizes.size26Dp);
    // The subtitle uses a one-entry array of TextStyles.defaultStyle plus v.A(size26Dp), while the
    // title gets roseStyle at size26Dp.
    m[] subtitleStyles = {TextStyles.defaultStyle};
    subtitleChildren[5] = new com.google.android.libraries.curvular.f.l(subtitleStyles);
    subtitleChildren[6] = v.L(enabled);
    textChildren[8] =
        new com.google.android.libraries.curvular.f.f_2(subtitleViewClass, subtitleChildren);
    rootChildren[10] = v.j(textChildren);
    // Eight entries for the end button: rippleViewId, the isEndButtonVisible() flag, and a
    // focusable day/night icon on a transparent base.
    m[] endButtonChildren = new m[8];
    endButtonChildren[0] = v.J(vertical);
    endButtonChildren[1] = v.r(minusOne);
    endButtonChildren[2] = v.b((af) CarSizes.size64Dp);
    // Gravity.END
    endButtonChildren[3] = v.t(Integer.valueOf(8388613));
    endButtonChildren[4] = v.m(Integer.valueOf(rippleViewId));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DestinationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Declared here but only used for the root node returned at the end.
    Class<AdjustableFocusRippleCenterFrameLayout> rootViewClass =
        AdjustableFocusRippleCenterFrameLayout.class;
    endButtonChildren[5] = v.s(u_3.isEndButtonVisible());
    endButtonChildren[6] = v.l(CarIcons.focusableDayNightIcon(
        android.R.color.transparent, -3851991, -2072491, -5953772, -1203557));
    endButtonChildren[7] = v.a(ImageView.ScaleType.CENTER);
    rootChildren[11] = v.i(endButtonChildren);
    // The twelve root entries become the children of an AdjustableFocusRippleCenterFrameLayout
    // node returned to the caller.
    return new com.google.android.libraries.curvular.f.f_2(rootViewClass, rootChildren);
  }

}
