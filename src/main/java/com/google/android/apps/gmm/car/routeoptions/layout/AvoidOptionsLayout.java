/*
 * Builds a vertical list of three avoid-option rows, for highways, tolls and ferries, by calling
 * buildAvoidOption once for each AvoidType with its label string, a pair of keys and its position
 * index. Each row reads its checked state, focusability, click handler, logging params and divider
 * height from the RouteOptionsViewModel, so the layout only describes views and bindings while the
 * view model owns all state. The public highwaysFocusKey lets RouteOptionsLayout name the first
 * row as its default focus.
 */
package com.google.android.apps.gmm.car.routeoptions.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarLayouts;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the options to avoid highways, tolls and ferries in the car app.
 */
public class AvoidOptionsLayout extends bs<RouteOptionsViewModel> {

  /**
   * Each row has its own pair of keys: the plain key goes to the row's inner checked-state view as
   * imageKey, and the focus key goes to the row's outer frame as focusImageKey.
   */
  private static final ck highwaysKey = new ck();
  /**
   * Key of the highways option row. Used as the default focus by the layout containing this
   * layout.
   */
  public static final ck highwaysFocusKey = new ck();
  /**
   * Rows must never share keys, or the three rows could no longer be told apart.
   */
  private static final ck tollsKey = new ck();
  private static final ck tollsFocusKey = new ck();
  private static final ck ferriesKey = new ck();
  private static final ck ferriesFocusKey = new ck();
  /**
   * A single id, created once when the class loads and reused by all three rows. It is passed to
   * the inner 64dp node of each row and also referenced by that row's FOCUS_CENTER property.
   */
  private static final int focusCenterId = bq.a();

  @Override
  protected final h_2 a() {
    // The rows are listed top to bottom with indices 0, 1 and 2. Each index is passed on to
    // getDividerHeight, so reordering these calls without also changing their indices would change
    // which row gets which divider height.
    return v.j(
        v.J(Integer.valueOf(LinearLayout.VERTICAL)),
        v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
        buildAvoidOption(
            AvoidType.AVOID_HIGHWAYS,
            R.string.DIRECTIONS_OPTIONS_AVOID_HIGHWAYS,
            highwaysKey,
            highwaysFocusKey,
            0 /* index */),
        buildAvoidOption(
            AvoidType.AVOID_TOLLS,
            R.string.DIRECTIONS_OPTIONS_AVOID_TOLLS,
            tollsKey,
            tollsFocusKey,
            1 /* index */),
        buildAvoidOption(
            AvoidType.AVOID_FERRIES,
            R.string.DIRECTIONS_OPTIONS_AVOID_FERRIES,
            ferriesKey,
            ferriesFocusKey,
            2 /* index */));
  }

  /**
   * Builds one row from an AvoidType, such as AVOID_TOLLS, whose label, checked state, click
   * handler and logging params all come from the view model for that type. The row stacks a spacer
   * sized by getDividerHeight(index), a 64dp box holding the checked-state view, and the text
   * label, all inside an AdjustableFocusRippleCenterFrameLayout.
   */
  private final h_2 buildAvoidOption(
      AvoidType avoidType,
      int textId,
      ck imageKey,
      ck focusImageKey,
      int index) {
    // Lazily creates the view model proxy from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      // Takes the raw class when the type is parameterized, because casting a ParameterizedType
      // straight to Class would throw ClassCastException.
      u_3 = (RouteOptionsViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The first argument of each cm.a pair here is isFocusable(), which selects between a pair of
    // ripple backgrounds and between FOCUS_CENTER set to focusCenterId or to View.NO_ID. The same
    // flag is also passed to the frame directly. Changing focusability in the view model therefore
    // has to keep these three in step.
    return new f_2(
        AdjustableFocusRippleCenterFrameLayout.class,
        new m[] {
            v.d(focusImageKey),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
            v.a((af) CarSizes.compactCardStyle),
            cm.a(
                u_3.isFocusable(),
                v.a(new DayNightDrawable(
                    CarIcons.rippleBackground(null, 0xAD7DA9C7, true, false),
                    CarIcons.rippleBackground(null, 0xADFFFFFF, true, false))),
                v.a(new DayNightDrawable(
                    CarIcons.rippleBackground(null, 0x17000000, true, false),
                    CarIcons.rippleBackground(null, 0x27FFFFFF, true, false)))),
            cm.a(
                u_3.isFocusable(),
                cm.a(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(focusCenterId), a_2.e),
                cm.a(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(View.NO_ID), a_2.e)),
            v.u(u_3.isFocusable()),
            cm.a(
                ViewPropertyKey.UE3_PARAMS, u_3.getUe3Params(avoidType), a_2.e),
            v.b(u_3.onAvoidOptionClicked(avoidType)),
            CarLayouts.emptyLayout(new m[] {
                v.r(u_3.getDividerHeight(index)),
                v.i(CarSizes.size80Dp)}),
            v.e(new m[] {
                v.m(Integer.valueOf(focusCenterId)),
                v.b((af) CarSizes.size64Dp),
                v.a((af) CarSizes.size64Dp),
                v.b(new m[] {
                    v.d(imageKey),
                    v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                    v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                    v.t(Integer.valueOf(Gravity.CENTER)),
                    v.k(Boolean.valueOf(false)),
                    v.u(Boolean.valueOf(false)),
                    v.j(u_3.isAvoidOptionChecked(avoidType)),
                    cm.a(com.google.android.libraries.curvular.v7support.b_2.BUTTON_TINT_LIST,
                        DayNightPalettes.scrimColors, a_2.e)})}),
            v.z(
                v.o(Boolean.valueOf(true)),
                v.t(CarSizes.size80Dp),
                v.q(CarSizes.iconInset16Dp),
                v.k(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
                v.c(b_2.d(textId)))});
  }
}
