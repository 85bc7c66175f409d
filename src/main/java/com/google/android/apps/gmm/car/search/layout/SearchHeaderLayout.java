/*
 * Describes the view tree for a search header as a CardView with a day/night background colour and
 * three entries: two spacing entries that depend on the model's loading and visibility flags, and
 * a child AdjustableFocusRippleCenterFrameLayout. The child frame gets a ripple background and
 * focus centre chosen by the expanded flag, a click binding to the model's action, logging params
 * chosen by the loading flag, an icon node and a text node showing the offline touch-to-retry
 * string. Before each model read, u_3 is checked for null and, if null, assigned from the class of
 * the Type returned by b(). The raw class is used when that Type is parameterized.
 */
package com.google.android.apps.gmm.car.search.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ClickBindings;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.search.model.SearchHeaderModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Renders the search header as a card.
 */
public class SearchHeaderLayout extends bs<SearchHeaderModel> {

  /**
   * Evaluated once when the class loads. It is given as the ripple frame's focus-centre value when
   * the header is expanded, and -1 is given instead when it is collapsed.
   */
  private static final int elementId = bq.a();

  /**
   * Each padding constant's ternary gets a whole-number literal, so isMathematicalInteger is true
   * and the constant branch is taken. That gives 1025 here, 4097 for the 16.0 constants and 8193
   * for 32.0. The shifted HALF_EVEN branch is never reached.
   */
  private static final com.google.android.libraries.curvular.j.a_2 smallPadding =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  private static final com.google.android.libraries.curvular.j.a_2 mediumPadding =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  /**
   * Holds the same value as mediumPadding (4097), but only the icon node reads it.
   */
  private static final com.google.android.libraries.curvular.j.a_2 iconPadding =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  /**
   * Used only as the icon node's first entry, where it is cast to af.
   */
  private static final com.google.android.libraries.curvular.j.a_2 largePadding =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
          ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

  /**
   * Builds the tree from the inside out. The icon, ripple and card entry arrays are filled first,
   * the ripple node becomes the card's third entry, and the finished card is the root array's only
   * element.
   */
  @Override
  protected final h_2 a() {
    m[] root = new m[1];
    m[] cardProperties = new m[3];
    // Each access lazily creates the view model proxy.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The loading flag is captured first and is the key of the outer call, with smallPadding as
    // its last argument. The inner call is keyed on isVisible() and pairs mediumPadding with a
    // zero literal.
    Boolean paddingLoading = u_3.isLoading();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isMathematicalInteger(0.0) is true, so the inline zero literal passes 1 rather than the
    // shifted value.
    cardProperties[0] = cm.a(paddingLoading,
        cm.a(u_3.isVisible(), v.j(mediumPadding),
            v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
        v.j(smallPadding));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean marginLoading = u_3.isLoading();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Mirrors entry 0, but wraps the values with v.e instead of v.j and puts the zero literal
    // before mediumPadding in the visibility-keyed call.
    cardProperties[1] = cm.a(marginLoading,
        cm.a(u_3.isVisible(),
            v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.e(mediumPadding)),
        v.e(smallPadding));
    // The seven entries are background, focus centre, enabled flag, click, logging, icon node and
    // text node, in that order.
    m[] rippleProperties = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean backgroundExpanded = u_3.isExpanded();
    // The four ripple backgrounds take literal colour ints. The expanded pair and the collapsed
    // pair are each wrapped in a DayNightDrawable, and entry 0 is keyed on isExpanded().
    ag expandedFocused = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag expandedIdle = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac expandedBackground = v.a(new DayNightDrawable(expandedFocused, expandedIdle));
    ag collapsedFocused = CarIcons.rippleBackground(null, 385875968, true, false);
    ag collapsedIdle = CarIcons.rippleBackground(null, 671088639, true, false);
    rippleProperties[0] = cm.a(backgroundExpanded, expandedBackground,
        v.a(new DayNightDrawable(collapsedFocused, collapsedIdle)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When expanded, the focus centre points at elementId; when collapsed, it gets -1.
    Boolean focusExpanded = u_3.isExpanded();
    Integer focusId = elementId;
    ac expandedFocus = cm.a(CarWidgetProperty.FOCUS_CENTER, focusId,
        com.google.android.libraries.curvular.a_2.e);
    Integer noFocusId = -1;
    rippleProperties[1] = cm.a(focusExpanded, expandedFocus,
        cm.a(CarWidgetProperty.FOCUS_CENTER, noFocusId, com.google.android.libraries.curvular.a_2.e));
    // This single true value is reused for v.u here and for v.o, v.L and v.d on the text node.
    Boolean enabled = true;
    rippleProperties[2] = v.u(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getAction() is read when the tree is built, so the binding receives whatever the model
    // returns at that moment.
    rippleProperties[3] = ClickBindings.onClick(u_3.getAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both logging param sets are built on every call, whichever one the loading flag ends up
    // keying.
    Boolean loggingLoading = u_3.isLoading();
    aq loadingVeType = aq.eN;
    ParamsBuilder2 loadingBuilder = Ue3LoggingParams.builder();
    loadingBuilder.clientLeafVe = loadingVeType;
    Ue3LoggingParams loadingParams = loadingBuilder.build();
    // The error is logged only when serverEi and serverVed are both null or empty and clientLeafVe
    // is null. This builder sets only clientLeafVe.
    if (Strings.isNullOrEmpty(loadingParams.serverEi)
        && Strings.isNullOrEmpty(loadingParams.serverVed)
        && loadingParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ac loadingLogging = cm.a(ViewPropertyKey.UE3_PARAMS, loadingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The idle params are built the same way as the loading ones, with aq.gz as the leaf type.
    aq idleVeType = aq.gz;
    ParamsBuilder2 idleBuilder = Ue3LoggingParams.builder();
    idleBuilder.clientLeafVe = idleVeType;
    Ue3LoggingParams idleParams = idleBuilder.build();
    if (Strings.isNullOrEmpty(idleParams.serverEi)
        && Strings.isNullOrEmpty(idleParams.serverVed)
        && idleParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    Class<AdjustableFocusRippleCenterFrameLayout> rippleClass = AdjustableFocusRippleCenterFrameLayout.class;
    // Entry 4 pairs the loading params with the idle params, keyed on the loading flag captured
    // earlier.
    rippleProperties[4] = cm.a(loggingLoading, loadingLogging,
        cm.a(ViewPropertyKey.UE3_PARAMS, idleParams,
            com.google.android.libraries.curvular.a_2.e));
    // The icon node uses largePadding, the integer 16, iconPadding and an empty binding. The same
    // 16 is later passed to v.k on the text node.
    m[] iconProperties = new m[4];
    iconProperties[0] = v.c((af) largePadding);
    Integer sixteen = 16;
    iconProperties[1] = v.t(sixteen);
    iconProperties[2] = v.i(iconPadding);
    iconProperties[3] = v.l(EmptyBinding.create());
    rippleProperties[5] = v.i(iconProperties);
    // The text node shows R.string.OFFLINE_TOUCH_TO_RETRY in the teal gradient style at size26Dp
    // and is given size80Dp.
    rippleProperties[6] = v.z(v.o(enabled), v.L(enabled), v.i(CarSizes.size80Dp), v.k(sixteen),
        TextStyles.create(CarStyles.tealGradientStyle, CarSizes.size26Dp), v.d(enabled),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.OFFLINE_TOUCH_TO_RETRY)));
    // The ripple node is built from rippleClass and all seven entries, and becomes the card's
    // third entry.
    cardProperties[2] = new com.google.android.libraries.curvular.f.f_2(rippleClass, rippleProperties);
    Class cardClass = CardView.class;
    m[] cardStyle = new m[1];
    // The card's only style entry sets CARD_BACKGROUND_COLOR to the yellow day/night colour.
    DayNightColor backgroundColor = CarStyles.yellowBackgroundColor;
    cardStyle[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
        com.google.android.libraries.curvular.a_2.e);
    // The card node is built from CardView and its style, then .a is called with the three card
    // entries. The result is cast to h_2 and becomes the root's single element.
    root[0] = (h_2) new com.google.android.libraries.curvular.f.f_2(cardClass, cardStyle).a(cardProperties);
    return v.e(root);
  }
}
