/*
 * Builds the view tree for one search item card: a CardView with a day/night background colour
 * holds five child properties, one of them an AdjustableFocusRippleCenterFrameLayout that contains
 * an icon view and a title text. Each property read from the model u_3 (isSelected, isEnabled,
 * hasIcon, getIcon, getTitle, onClick, getUeParams) comes right after the same null check that
 * fills u_3 from the type returned by b(). The icon view's id, rippleId, is also the value given
 * to the frame's FOCUS_CENTER property, which links the two nodes.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A view binder to display a single SearchItem.
 */
public class SearchCardLayout extends bs<SearchItemModel> {

  /**
   * Id of the icon view; the focus ripple of the card is centered on it.
   */
  private static final int rippleId = bq.a();

  // 72dp
  private static final com.google.android.libraries.curvular.j.a_2 cardMargin =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 18433);

  /**
   * Collects the card's children in properties: slots 0 and 2 switch on isSelected, slot 1 uses
   * CarSizes.wideCardStyle, slot 3 is the frame node and slot 4 the navigation title; every slot
   * of each array built here is filled before it is used.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[5];
    // Fills u_3 only while it is null, unwrapping a ParameterizedType to its raw class first; the
    // identical blocks further down are skipped once the field holds a value, so only the first
    // one that runs does any work.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The selected branch gets the single cardMargin value; the other branch gets a value built
    // from the pair cardMargin and CarSizes.padding4Dp.
    Boolean selected = u_3.isSelected();
    ac selectedHeight = v.a((af) cardMargin);
    // The same two-element array is passed as both constructor arguments of h_2.
    aw[] heights = {cardMargin, CarSizes.padding4Dp};
    properties[0] = cm.a(selected, selectedHeight,
        v.a((af) new com.google.android.libraries.curvular.j.h_2(heights, heights)));
    properties[1] = v.b((af) CarSizes.wideCardStyle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // 0dp when selected
    properties[2] = cm.a(u_3.isSelected(),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1)),
        v.e(CarSizes.negativePadding4Dp));
    // Eight frame slots, filled in order 0 through 7; slots 6 and 7 hold the icon and title, so
    // the icon node is added before the title node.
    m[] frameProperties = new m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Switches on the same isSelected value as properties[2], but the unselected branch here uses
    // CarSizes.padding4Dp where the card uses negativePadding4Dp.
    frameProperties[0] = cm.a(u_3.isSelected(),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1)),
        v.e(CarSizes.padding4Dp));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click binding takes whatever the model's onClick returns.
    frameProperties[1] = VisualElements.bindClick(u_3.onClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabled = u_3.isEnabled();
    // The four rippleBackground calls differ only in their integer argument: one pair gives the
    // day and night drawables for enabled items, the other pair those for disabled items.
    ag enabledDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag enabledNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac enabledBackground = v.a(new DayNightDrawable(enabledDay, enabledNight));
    ag disabledDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag disabledNight = CarIcons.rippleBackground(null, 671088639, true, false);
    frameProperties[2] = cm.a(enabled, enabledBackground,
        v.a(new DayNightDrawable(disabledDay, disabledNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabledForFocus = u_3.isEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // True only when the item is enabled and has an icon; in that case FOCUS_CENTER gets rippleId,
    // otherwise it gets the -1 held in noCenterId.
    Boolean enabledWithIcon = cm.a(enabledForFocus, u_3.hasIcon());
    Integer rippleCenterId = rippleId;
    ac focusOnIcon = cm.a(CarWidgetProperty.FOCUS_CENTER, rippleCenterId,
        com.google.android.libraries.curvular.a_2.e);
    Integer noCenterId = -1;
    frameProperties[3] = cm.a(enabledWithIcon, focusOnIcon,
        cm.a(CarWidgetProperty.FOCUS_CENTER, noCenterId,
            com.google.android.libraries.curvular.a_2.e));
    frameProperties[4] = v.u(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's UE3 params are passed unchanged under ViewPropertyKey.UE3_PARAMS.
    Ue3LoggingParams ueParams = u_3.getUeParams();
    frameProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ueParams,
        com.google.android.libraries.curvular.a_2.e);
    // Icon node: its id is rippleId, both size slots use CarSizes.iconSize36Dp, and
    // ScaleType.CENTER centres the image without scaling it.
    m[] iconProperties = new m[8];
    iconProperties[0] = v.m(Integer.valueOf(rippleId));
    iconProperties[1] = v.b((af) CarSizes.iconSize36Dp);
    iconProperties[2] = v.a((af) CarSizes.iconSize36Dp);
    // Gravity.START | Gravity.CENTER_VERTICAL
    Integer startCenterGravity = 8388627;
    iconProperties[3] = v.t(startCenterGravity);
    // 30dp
    iconProperties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(30.0)
            ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 7681));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bound directly to hasIcon, the same flag that decides the frame's focus centre above.
    iconProperties[5] = v.s(u_3.hasIcon());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[6] = v.l(u_3.getIcon());
    iconProperties[7] = v.a(ImageView.ScaleType.CENTER);
    frameProperties[6] = v.i(iconProperties);
    m[] titleProperties = new m[6];
    // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; it is passed to two title slots.
    Integer wrapContent = -2;
    titleProperties[0] = v.B(wrapContent);
    titleProperties[1] = v.r(wrapContent);
    // Reuses the start and vertical-centre gravity value set on the icon.
    titleProperties[2] = v.t(startCenterGravity);
    titleProperties[3] = v.i(CarSizes.iconSize96DpTint);
    titleProperties[4] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<AdjustableFocusRippleCenterFrameLayout> frameClass =
        AdjustableFocusRippleCenterFrameLayout.class;
    // The title text comes straight from the model's getTitle.
    titleProperties[5] = v.d(u_3.getTitle());
    frameProperties[7] = v.z(titleProperties);
    // The frame node is built from AdjustableFocusRippleCenterFrameLayout and all eight frame
    // properties, and goes into slot 3.
    properties[3] = new com.google.android.libraries.curvular.f.f_2(frameClass, frameProperties);
    m[] titleBarProperties = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The navigation title's single property is driven by isSelected.
    titleBarProperties[0] = v.r(u_3.isSelected());
    properties[4] = CarBindings.navigationTitle(titleBarProperties);
    Class cardClass = CardView.class;
    m[] cardProperties = new m[1];
    DayNightColor cardColor = CarStyles.yellowStyle;
    // The card colour is always CarStyles.yellowStyle; unlike the frame background, it does not
    // depend on selection or enablement.
    cardProperties[0] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardColor,
        com.google.android.libraries.curvular.a_2.e);
    // The card node is created with only its colour property, then .a(properties) attaches the
    // five properties collected above.
    return new com.google.android.libraries.curvular.f.f_2(cardClass, cardProperties)
        .a(properties);
  }
}
