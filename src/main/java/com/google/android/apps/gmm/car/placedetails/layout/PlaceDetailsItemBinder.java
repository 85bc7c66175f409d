/*
 * Lays out and binds the in-car place details card for a PlaceDetailsViewModel. getLayoutParams
 * turns the view model's flags, the display config and the screen height into the card frame's
 * width, margins and height, using dimension constants built once in the static initializer. The
 * overridden a() assembles the view tree from the leaves up: each child's properties go into an
 * m[] array, arrays are wrapped into nodes, and four section nodes (return-to-list header, close
 * button with details list, actions, bottom row with primary and alternate-routes buttons) become
 * children of one root frame. Inside a(), the field u_3 is filled on first need from the class of
 * the Type returned by b(), and every view-model getter bound into the tree is read from it. The
 * static keys and ids tie nodes together, as in the FOCUS_CENTER references and the root's
 * DEFAULT_FOCUS.
 */
package com.google.android.apps.gmm.car.placedetails.layout;

import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.display.config.CarDisplayConfig;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsListViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsViewModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binding for {@link PlaceDetailsViewModel}. */
public class PlaceDetailsItemBinder extends bs<PlaceDetailsViewModel> {

  /**
   * Keys handed to nodes in a(): containerKey goes on the primary action frame and is also the key
   * named by the root's DEFAULT_FOCUS property, textKey on the option text, rootKey on the
   * return-to-list header section, buttonKey on the close button.
   */
  private static final ck containerKey = new ck();
  private static final ck textKey = new ck();
  private static final ck rootKey = new ck();
  private static final ck buttonKey = new ck();
  /**
   * Ids are taken from bq.a() once at class load and shared by every tree this binder builds;
   * imageViewId and frameId are passed through v.m on the icon and progress frame nodes and named
   * again in the FOCUS_CENTER properties, so both uses must keep the same field, while iconId goes
   * on the alternate-routes button.
   */
  private static final int imageViewId = bq.a();
  private static final int frameId = bq.a();
  private static final int iconId = bq.a();

  /**
   * Width resolved by getLayoutParams when the close button is shown; a ResponsiveDimension with a
   * base value and an extra node for 1024, both set in the static block.
   */
  public static final aw expandedWidth;

  /**
   * Width resolved by getLayoutParams when the close button is hidden; a single fixed dimension
   * with no breakpoints.
   */
  public static final aw collapsedWidth;

  /**
   * Start margin paired with expandedWidth, built the same way with a base value and a node for
   * 1024.
   */
  public static final aw expandedMarginStart;

  /**
   * Start margin paired with collapsedWidth; it is the shared CarSizes.iconPadding16Dp, so
   * changing that constant changes this margin too.
   */
  public static final aw collapsedMarginStart;

  /**
   * Added to the card height once for each list row beyond the first two.
   */
  private static final aw lineHeight;

  /**
   * Counted once in every computed card height, whatever the row count.
   */
  private static final aw titleHeight;

  /**
   * Shared by the return-to-list text and the details list, which pass it to v.i and v.f.
   */
  private static final aw padding;

  static {
    // Every dimension in this class is built the same way: when a_2.a(x) is false, the rounded
    // second value is masked to its low 24 bits, shifted left by 8 and ORed with 0x11; otherwise a
    // fixed integer is used, and the result goes to the j.a_2 constructor. Here the base width
    // gets Alignment.FIRST and 800.
    ResponsiveDimension responsiveWidth = new ResponsiveDimension(Alignment.FIRST,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(336.0)
            ? (com.google.common.o.a_2.a(43008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 86017), 800);
    com.google.android.libraries.curvular.j.a_2 wideWidth = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(368.0)
            ? (com.google.common.o.a_2.a(47104.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 94209);
    // The current breakpoints chain is read first and passed as the new node's last argument, so
    // the node for 1024 is linked in front of whatever the constructor set; reversing the read and
    // the write would lose that chain.
    responsiveWidth.breakpoints = new FlexDimensionNode(wideWidth, 1024, responsiveWidth.breakpoints);
    expandedWidth = responsiveWidth;
    collapsedWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(400.0)
        ? (com.google.common.o.a_2.a(51200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 102401);
    ResponsiveDimension responsiveMarginStart = new ResponsiveDimension(Alignment.FIRST,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577), 800);
    com.google.android.libraries.curvular.j.a_2 wideMarginStart = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(128.0)
            ? (com.google.common.o.a_2.a(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769);
    // Same linking step as for the width: the chain is read before the field is overwritten.
    responsiveMarginStart.breakpoints =
        new FlexDimensionNode(wideMarginStart, 1024, responsiveMarginStart.breakpoints);
    expandedMarginStart = responsiveMarginStart;
    collapsedMarginStart = CarSizes.iconPadding16Dp;
    lineHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    titleHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(176.0)
        ? (com.google.common.o.a_2.a(22528.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 45057);
    padding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  }

  /**
   * Builds FrameLayout params for the card; -1 in the constructor and in the height is
   * FrameLayout.LayoutParams.MATCH_PARENT. isCloseButtonShown, isReturnToListShown and getRowCount
   * return boxed values, so a null from any of them would throw on unboxing.
   */
  public static FrameLayout.LayoutParams getLayoutParams(PlaceDetailsViewModel viewModel,
      CarContext carContext) {
    // Width is expandedWidth with the close button and collapsedWidth without it; the -1 height
    // set here is always overwritten before return.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        (viewModel.isCloseButtonShown().booleanValue() ? expandedWidth : collapsedWidth)
            .c(carContext.context), -1);
    // largeMargins acts as a flag that is 1 only when the close button is shown and return-to-list
    // is hidden; it selects the larger fixed dimension for both the top and the bottom margin.
    int largeMargins;
    if (viewModel.isCloseButtonShown()) {
      if (!viewModel.isReturnToListShown()) {
        largeMargins = 1;
      } else {
        largeMargins = 0;
      }
    } else {
      largeMargins = 0;
    }
    int topMargin;
    // Top margin by priority: an inset layout always uses iconInset16Dp, whatever the flags;
    // otherwise the large fixed dimension when largeMargins is set, iconPadding16Dp when the close
    // button is shown with return-to-list, and defaultMargin when the close button is hidden.
    if (CarDisplayConfig.isInsetLayout()) {
      topMargin = CarSizes.iconInset16Dp.b(carContext.context);
    } else {
      topMargin = (largeMargins != 0
          ? new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
              ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)
          : viewModel.isCloseButtonShown().booleanValue() ? CarSizes.iconPadding16Dp : CarSizes.defaultMargin)
          .b(carContext.context);
    }
    // The bottom margin does not check the inset layout: it is the same large fixed dimension or
    // iconPadding16Dp, and only the step below adds defaultMargin in an inset layout without the
    // close button.
    int bottomMargin = (largeMargins != 0
        ? new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)
        : CarSizes.iconPadding16Dp)
        .b(carContext.context);
    if (CarDisplayConfig.isInsetLayout() && !viewModel.isCloseButtonShown()) {
      bottomMargin += CarSizes.defaultMargin.b(carContext.context);
    }
    // Start margin follows the same close-button choice as the width; the end margin is
    // iconPadding16Dp in every case.
    params.setMarginStart((viewModel.isCloseButtonShown().booleanValue()
        ? expandedMarginStart : collapsedMarginStart).b(carContext.context));
    params.setMarginEnd(CarSizes.iconPadding16Dp.b(carContext.context));
    // Screen height is resolved from a new aa against the context; the card gets an explicit
    // height only when this reaches the threshold dimension below, and -1 otherwise.
    int screenHeight = new com.google.android.libraries.curvular.j.aa().c(carContext.context);
    int height;
    if (screenHeight >= new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(445.0)
        ? (com.google.common.o.a_2.a(56960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 113921)
        .c(carContext.context)) {
      PlaceDetailsListViewModel listViewModel = viewModel.getListViewModel();
      int rowHeight = CarSizes.compactCardStyle.c(carContext.context);
      int lineHeightPx = lineHeight.c(carContext.context);
      // Sums titleHeight, one compactCardStyle row and one lineHeight for each list row beyond
      // two. With 5 rows that is 3 lines; 0, 1 or 2 rows add none because of the max with 0. With
      // lineHeight L, titleHeight T and row R, 5 rows plus return-to-list plus a visible action
      // row give 3L + T + 3R.
      height = Math.max(listViewModel.getRowCount().intValue() - 2, 0) * lineHeightPx
          + titleHeight.c(carContext.context) + rowHeight;
      // One more row for the return-to-list header section.
      if (viewModel.isReturnToListShown()) {
        height += rowHeight;
      }
      // One row for the actions section if either its action row or its secondary row is visible;
      // both visible still add only one row.
      if (viewModel.getActionsViewModel().isActionRowVisible()
          || viewModel.getActionsViewModel().isSecondaryRowVisible()) {
        height += rowHeight;
      }
      // Fall back to wrapping the content when the card would not fit on screen.
      if (height + topMargin + bottomMargin >= screenHeight) {
        // The check counts both margins and uses >=, so a card that would exactly fill the screen
        // also falls back to -1.
        height = -1;
      }
    } else {
      height = -1;
    }
    // The constructor's -1 height is replaced here by the computed value, or by -1 again.
    params.height = height;
    params.topMargin = topMargin;
    params.bottomMargin = bottomMargin;
    return params;
  }

  /**
   * Builds the whole card tree on each call. Each m[] is filled slot by slot up to its declared
   * size, and a slot left unset stays null, so adding a property means growing that array as well.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Ten properties for the return-to-list header section, whose last slot holds the header's
    // text child.
    m[] rootProperties = new m[10];
    rootProperties[0] = v.d(rootKey);
    Integer matchParent = -1;
    rootProperties[1] = v.B(matchParent);
    rootProperties[2] = v.a((af) CarSizes.compactCardStyle);
    // Header background: two DayNightDrawables, each made from two yellow ripple tints, combined
    // in a ConditionalDrawable keyed on hasTouchpad(). The same four tint constants recur for the
    // close, primary and alternate-routes buttons, there with a null style and false as the third
    // argument.
    Boolean headerFocusNavigation = CarApiHolder.instance.hasTouchpad();
    DayNightColor yellow = CarStyles.yellowStyle;
    ag headerDefaultTint = CarIcons.rippleBackground(yellow, -1384273465, true, false);
    ag headerFocusedTint = CarIcons.rippleBackground(yellow, -1375731713, true, false);
    DayNightDrawable headerIdleBackground = new DayNightDrawable(headerDefaultTint, headerFocusedTint);
    ag headerPressedTint = CarIcons.rippleBackground(yellow, 385875968, true, false);
    ag headerActiveTint = CarIcons.rippleBackground(yellow, 671088639, true, false);
    DayNightDrawable headerActiveBackground = new DayNightDrawable(headerPressedTint, headerActiveTint);
    rootProperties[3] = v.a(new ConditionalDrawable(headerFocusNavigation, headerIdleBackground,
        headerActiveBackground));
    // u_3 is filled at most once per binder: the first null guard creates it from the Type
    // returned by b(), using its raw type when it is parameterized, and every later guard finds it
    // set. Any new u_3 read placed earlier in the method needs its own guard.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[4] = v.s(u_3.isReturnToListShown());
    rootProperties[5] = v.c(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[6] = VisualElements.visualElement(u_3.getReturnToListVe());
    rootProperties[7] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    // UE3 params carry only the client leaf VE aq.gh. After building, Logger.error runs only when
    // serverEi and serverVed both satisfy bf.a and clientLeafVe is null. The close and
    // alternate-routes buttons repeat this build-and-check sequence with their own aq constants.
    aq returnToListVeType = aq.gh;
    ParamsBuilder2 returnToListBuilder = Ue3LoggingParams.builder();
    returnToListBuilder.clientLeafVe = returnToListVeType;
    Ue3LoggingParams returnToListParams = returnToListBuilder.build();
    if (bf.a(returnToListParams.serverEi) && bf.a(returnToListParams.serverVed)
        && returnToListParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    rootProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, returnToListParams,
        com.google.android.libraries.curvular.a_2.e);
    // Header text: the CAR_RETURN_TO_RESULT_LIST string in gradient blue at size26Dp, with padding
    // passed to v.i and v.f, wrapContent and matchParent sizes, and gravity 16.
    m[] returnToListProperties = new m[9];
    Boolean trueValue = true;
    returnToListProperties[0] = v.o(trueValue);
    Integer wrapContent = -2;
    returnToListProperties[1] = v.B(wrapContent);
    returnToListProperties[2] = v.r(matchParent);
    returnToListProperties[3] = v.i(padding);
    returnToListProperties[4] = v.f(padding);
    Integer centerVertical = 16;
    returnToListProperties[5] = v.k(centerVertical);
    returnToListProperties[6] =
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CAR_RETURN_TO_RESULT_LIST));
    returnToListProperties[7] = v.L(trueValue);
    returnToListProperties[8] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    rootProperties[9] = v.z(returnToListProperties);
    // rootProperties is complete at this point; v.e turns it into the header section, the first of
    // the root frame's four sections.
    com.google.android.libraries.curvular.f.h_2 returnToListNode = v.e(rootProperties);
    // Content section: slots 0 and 1 take zero and 1.0F, slot 2 the close button and slot 3 the
    // details list.
    m[] contentProperties = new m[4];
    Integer zero = 0;
    contentProperties[0] = v.r(zero);
    contentProperties[1] = v.c(Float.valueOf(1.0F));
    // Close button: size64Dp on both v.b and v.a, gravity 8388659, bound to isCloseButtonShown,
    // with the shared ripple background, a day/night close icon, its VE and UE3 params for aq.gb.
    m[] closeButtonProperties = new m[11];
    closeButtonProperties[0] = v.d(buttonKey);
    closeButtonProperties[1] = v.b((af) CarSizes.size64Dp);
    closeButtonProperties[2] = v.a((af) CarSizes.size64Dp);
    closeButtonProperties[3] = v.t(Integer.valueOf(8388659));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    closeButtonProperties[4] = v.r(u_3.isCloseButtonShown());
    Boolean closeFocusNavigation = CarApiHolder.instance.hasTouchpad();
    ag closeDefaultTint = CarIcons.rippleBackground(null, -1384273465, false, false);
    ag closeFocusedTint = CarIcons.rippleBackground(null, -1375731713, false, false);
    DayNightDrawable closeIdleBackground = new DayNightDrawable(closeDefaultTint, closeFocusedTint);
    ag closePressedTint = CarIcons.rippleBackground(null, 385875968, false, false);
    ag closeActiveTint = CarIcons.rippleBackground(null, 671088639, false, false);
    DayNightDrawable closeActiveBackground = new DayNightDrawable(closePressedTint, closeActiveTint);
    closeButtonProperties[5] = v.a(new ConditionalDrawable(closeFocusNavigation, closeIdleBackground,
        closeActiveBackground));
    // Each icon is tinted with PorterDuff SRC_IN, which keeps only the drawable's alpha shape and
    // fills it with the fixed color; one color is used per day/night variant.
    ag closeIconDark = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_close,
        new ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag closeIconLight = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_close,
        new ac(-2171170), PorterDuff.Mode.SRC_IN);
    closeButtonProperties[6] = v.l(new DayNightDrawable(closeIconDark, closeIconLight));
    closeButtonProperties[7] = v.a(ImageView.ScaleType.CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    closeButtonProperties[8] = VisualElements.visualElement(u_3.getCloseVe());
    aq closeVeType = aq.gb;
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = closeVeType;
    Ue3LoggingParams closeParams = closeBuilder.build();
    if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    closeButtonProperties[9] = cm.a(ViewPropertyKey.UE3_PARAMS, closeParams,
        com.google.android.libraries.curvular.a_2.e);
    closeButtonProperties[10] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    contentProperties[2] = v.i(closeButtonProperties);
    // Details list: two padding properties are paired through cm.a with isCloseButtonShown
    // (padding against size80Dp, then two fixed dimensions), and PlaceDetailsListLayout is bound
    // to getListViewModel(), the same list view model whose row count getLayoutParams uses.
    m[] listProperties = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[0] = cm.a(u_3.isCloseButtonShown(), v.i(padding), v.i(CarSizes.size80Dp));
    listProperties[1] = v.f(padding);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[2] = cm.a(u_3.isCloseButtonShown(),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
    PlaceDetailsListLayout listLayout = new PlaceDetailsListLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[3] = v.a(listLayout, u_3.getListViewModel(), new m[0]);
    contentProperties[3] = v.e(listProperties);
    com.google.android.libraries.curvular.f.h_2 contentNode = v.e(contentProperties);
    // Actions section: a divider bound to isActionRowVisible, then PlaceActionsLayout bound to
    // getActionsViewModel(); getLayoutParams reads the same actions view model when it adds a row.
    m[] actionsProperties = new m[4];
    actionsProperties[0] = v.B(matchParent);
    actionsProperties[1] = v.r(wrapContent);
    m[] dividerProperties = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dividerProperties[0] = v.s(u_3.getActionsViewModel().isActionRowVisible());
    actionsProperties[2] = CarBindings.divider(dividerProperties);
    m[] actionsLayoutProperties = new m[3];
    actionsLayoutProperties[0] = v.B(matchParent);
    actionsLayoutProperties[1] = v.r(wrapContent);
    PlaceActionsLayout actionsLayout = new PlaceActionsLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    actionsLayoutProperties[2] = v.a(actionsLayout, u_3.getActionsViewModel(), new m[0]);
    actionsProperties[3] = v.e(actionsLayoutProperties);
    com.google.android.libraries.curvular.f.h_2 actionsNode = v.e(actionsProperties);
    // Bottom row sized with compactCardStyle like the header: primary action frame in slot 3,
    // alternate-routes container in slot 4, divider in slot 5.
    m[] bottomRowProperties = new m[6];
    bottomRowProperties[0] = v.B(matchParent);
    bottomRowProperties[1] = v.a((af) CarSizes.compactCardStyle);
    bottomRowProperties[2] = v.c(zero);
    // Sixteen properties for the primary action frame; containerKey set here is the key named by
    // the root's DEFAULT_FOCUS property.
    m[] primaryButtonProperties = new m[16];
    primaryButtonProperties[0] = v.d(containerKey);
    primaryButtonProperties[1] = v.B(matchParent);
    primaryButtonProperties[2] = v.r(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // One padding is paired through cm.a with isAlternateRoutesShown, between a fixed dimension
    // and iconInset16Dp; the alternate-routes button shares this bottom row.
    primaryButtonProperties[3] = cm.a(u_3.isAlternateRoutesShown(),
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
        v.f(CarSizes.iconInset16Dp));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The other padding follows isCloseButtonShown, between iconInset16Dp and a zero-valued
    // dimension.
    primaryButtonProperties[4] = cm.a(u_3.isCloseButtonShown(), v.i(CarSizes.iconInset16Dp),
        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    Boolean primaryFocusNavigation = CarApiHolder.instance.hasTouchpad();
    ag primaryDefaultTint = CarIcons.rippleBackground(null, -1384273465, false, false);
    ag primaryFocusedTint = CarIcons.rippleBackground(null, -1375731713, false, false);
    DayNightDrawable primaryIdleBackground = new DayNightDrawable(primaryDefaultTint, primaryFocusedTint);
    ag primaryPressedTint = CarIcons.rippleBackground(null, 385875968, false, false);
    ag primaryActiveTint = CarIcons.rippleBackground(null, 671088639, false, false);
    DayNightDrawable primaryActiveBackground = new DayNightDrawable(primaryPressedTint, primaryActiveTint);
    primaryButtonProperties[5] = v.a(new ConditionalDrawable(primaryFocusNavigation, primaryIdleBackground,
        primaryActiveBackground));
    Boolean focusCenterEnabled = CarApiHolder.instance.hasTouchpad();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // loading is read once for the nested FOCUS_CENTER choice; the progress frame and the icon
    // below are bound to the same isLoading flag, which is why frameId and imageViewId are named
    // in both places.
    Boolean loading = u_3.isLoading();
    Integer frameIdValue = frameId;
    com.google.android.libraries.curvular.f.ac frameFocusCenter = cm.a(CarWidgetProperty.FOCUS_CENTER,
        frameIdValue, com.google.android.libraries.curvular.a_2.e);
    Integer imageViewIdValue = imageViewId;
    // The focus ripple is centered on the visible icon view, or on the whole button without focus navigation.
    primaryButtonProperties[6] = cm.a(focusCenterEnabled, cm.a(loading, frameFocusCenter,
            cm.a(CarWidgetProperty.FOCUS_CENTER, imageViewIdValue, com.google.android.libraries.curvular.a_2.e)),
        cm.a(CarWidgetProperty.FOCUS_CENTER, matchParent, com.google.android.libraries.curvular.a_2.e));
    primaryButtonProperties[7] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    primaryButtonProperties[8] = VisualElements.visualElement(u_3.getPrimaryActionVe());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    primaryButtonProperties[9] = v.p(u_3.getPrimaryAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the header, close and alternate-routes buttons, the primary action takes its UE3
    // params straight from the view model, without the build-and-check step.
    Ue3LoggingParams primaryParams = u_3.getPrimaryActionLoggingParams();
    primaryButtonProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, primaryParams,
        com.google.android.libraries.curvular.a_2.e);
    // Progress frame carrying frameId: size64Dp via v.b, matchParent, gravityStart, iconInset16Dp,
    // and isLoading through v.s.
    m[] progressFrameProperties = new m[6];
    progressFrameProperties[0] = v.m(Integer.valueOf(frameId));
    progressFrameProperties[1] = v.b((af) CarSizes.size64Dp);
    progressFrameProperties[2] = v.r(matchParent);
    Integer gravityStart = 8388611;
    progressFrameProperties[3] = v.t(gravityStart);
    progressFrameProperties[4] = v.a((Object) CarSizes.iconInset16Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressFrameProperties[5] = v.s(u_3.isLoading());
    primaryButtonProperties[11] = v.m(progressFrameProperties);
    // Icon view carrying imageViewId and the view model's icon; it gets the same isLoading flag as
    // the progress frame, but through v.r rather than v.s.
    m[] iconProperties = new m[8];
    iconProperties[0] = v.o(trueValue);
    iconProperties[1] = v.m(Integer.valueOf(imageViewId));
    iconProperties[2] = v.b((af) CarSizes.size64Dp);
    iconProperties[3] = v.r(matchParent);
    iconProperties[4] = v.t(gravityStart);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[5] = v.r(u_3.isLoading());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[6] = v.l(u_3.getIcon());
    iconProperties[7] = v.a(ImageView.ScaleType.CENTER);
    primaryButtonProperties[12] = v.i(iconProperties);
    // Option text, created as a ShortOptionTextView: LONG_TEXT and SHORT_TEXT come from the view
    // model, 2 is passed to v.F, and isOptionHighlighted is paired through cm.a with the teal and
    // blue gradient styles and also passed to v.d.
    m[] optionTextProperties = new m[13];
    optionTextProperties[0] = v.o(trueValue);
    optionTextProperties[1] = v.d(textKey);
    optionTextProperties[2] = v.r(matchParent);
    optionTextProperties[3] = v.i(CarSizes.size80Dp);
    optionTextProperties[4] = v.t(gravityStart);
    optionTextProperties[5] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    optionTextProperties[6] = v.s(u_3.hasOptionText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer longText = u_3.getLongText();
    optionTextProperties[7] = cm.a(CarWidgetProperty.LONG_TEXT, longText,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer shortText = u_3.getShortText();
    optionTextProperties[8] = cm.a(CarWidgetProperty.SHORT_TEXT, shortText,
        com.google.android.libraries.curvular.a_2.e);
    optionTextProperties[9] = v.F(Integer.valueOf(2));
    optionTextProperties[10] = TextStyles.textStyle(CarSizes.size26Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    optionTextProperties[11] = cm.a(u_3.isOptionHighlighted(), v.c(CarStyles.tealGradientStyle),
        v.c(CarStyles.gradientBlueStyle));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<ShortOptionTextView> shortOptionTextViewClass = ShortOptionTextView.class;
    optionTextProperties[12] = v.d(u_3.isOptionHighlighted());
    primaryButtonProperties[13] =
        new com.google.android.libraries.curvular.f.f_2(shortOptionTextViewClass, optionTextProperties);
    // Action label: gets hasOptionText through v.r where the option text uses v.s, so both text
    // views follow the same flag; its text and style come from getActionLabel and
    // getActionLabelStyle.
    m[] actionTextProperties = new m[10];
    actionTextProperties[0] = v.o(trueValue);
    actionTextProperties[1] = v.r(matchParent);
    actionTextProperties[2] = v.i(CarSizes.size80Dp);
    actionTextProperties[3] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    actionTextProperties[4] = v.r(u_3.hasOptionText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    actionTextProperties[5] = v.d(u_3.getActionLabelStyle());
    actionTextProperties[6] = v.L(trueValue);
    actionTextProperties[7] = TextStyles.textStyle(CarSizes.size26Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<AdjustableFocusRippleCenterFrameLayout> rippleFrameClass = AdjustableFocusRippleCenterFrameLayout.class;
    actionTextProperties[8] = v.c(u_3.getActionLabel());
    actionTextProperties[9] = v.d(trueValue);
    primaryButtonProperties[14] = v.z(actionTextProperties);
    primaryButtonProperties[15] = m.e;
    // The finished primary properties become one AdjustableFocusRippleCenterFrameLayout node in
    // the bottom row's slot 3.
    bottomRowProperties[3] = new com.google.android.libraries.curvular.f.f_2(rippleFrameClass, primaryButtonProperties);
    // Wrap-sized container with gravity 8388629 holding the alternate-routes button: size64Dp,
    // bound to isAlternateRoutesShown, with the close button's ripple and tinted-icon scheme and
    // UE3 params for aq.fZ.
    m[] alternateRoutesContainerProperties = new m[4];
    alternateRoutesContainerProperties[0] = v.B(wrapContent);
    alternateRoutesContainerProperties[1] = v.r(wrapContent);
    alternateRoutesContainerProperties[2] = v.t(Integer.valueOf(8388629));
    m[] alternateRoutesProperties = new m[11];
    alternateRoutesProperties[0] = v.m(Integer.valueOf(iconId));
    alternateRoutesProperties[1] = v.b((af) CarSizes.size64Dp);
    alternateRoutesProperties[2] = v.a((af) CarSizes.size64Dp);
    alternateRoutesProperties[3] = v.t(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    alternateRoutesProperties[4] = v.s(u_3.isAlternateRoutesShown());
    Boolean alternateRoutesFocusNavigation = CarApiHolder.instance.hasTouchpad();
    ag alternateRoutesDefaultTint = CarIcons.rippleBackground(null, -1384273465, false, false);
    ag alternateRoutesFocusedTint = CarIcons.rippleBackground(null, -1375731713, false, false);
    DayNightDrawable alternateRoutesIdleBackground =
        new DayNightDrawable(alternateRoutesDefaultTint, alternateRoutesFocusedTint);
    ag alternateRoutesPressedTint = CarIcons.rippleBackground(null, 385875968, false, false);
    ag alternateRoutesActiveTint = CarIcons.rippleBackground(null, 671088639, false, false);
    DayNightDrawable alternateRoutesActiveBackground =
        new DayNightDrawable(alternateRoutesPressedTint, alternateRoutesActiveTint);
    alternateRoutesProperties[5] = v.a(new ConditionalDrawable(alternateRoutesFocusNavigation,
        alternateRoutesIdleBackground, alternateRoutesActiveBackground));
    ag alternateRoutesIconDark = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_alternateroutes, new ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag alternateRoutesIconLight = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_alternateroutes, new ac(-2171170), PorterDuff.Mode.SRC_IN);
    alternateRoutesProperties[6] = v.l(new DayNightDrawable(alternateRoutesIconDark, alternateRoutesIconLight));
    alternateRoutesProperties[7] = v.a(ImageView.ScaleType.CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    alternateRoutesProperties[8] = VisualElements.visualElement(u_3.getAlternateRoutesVe());
    alternateRoutesProperties[9] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    aq alternateRoutesVeType = aq.fZ;
    ParamsBuilder2 alternateRoutesBuilder = Ue3LoggingParams.builder();
    alternateRoutesBuilder.clientLeafVe = alternateRoutesVeType;
    Ue3LoggingParams alternateRoutesParams = alternateRoutesBuilder.build();
    if (bf.a(alternateRoutesParams.serverEi) && bf.a(alternateRoutesParams.serverVed)
        && alternateRoutesParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // This class is taken here but used only for the root frame at the end of the method.
    Class<DefaultFocusingFrameLayout> defaultFocusingFrameClass = DefaultFocusingFrameLayout.class;
    alternateRoutesProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, alternateRoutesParams,
        com.google.android.libraries.curvular.a_2.e);
    alternateRoutesContainerProperties[3] = v.i(alternateRoutesProperties);
    bottomRowProperties[4] = v.j(alternateRoutesContainerProperties);
    bottomRowProperties[5] = CarBindings.divider();
    com.google.android.libraries.curvular.f.h_2 bottomRowNode = v.e(bottomRowProperties);
    // Root frame: DEFAULT_FOCUS names containerKey, the key on the primary action frame; the
    // sections are passed after v.J(1) in the fixed order header, content, actions, bottom row.
    m[] rootFrameProperties = new m[2];
    ck defaultFocusKey = containerKey;
    rootFrameProperties[0] = cm.a(CarWidgetProperty.DEFAULT_FOCUS, defaultFocusKey,
        com.google.android.libraries.curvular.a_2.e);
    rootFrameProperties[1] = v.j(v.J(Integer.valueOf(1)), returnToListNode, contentNode, actionsNode,
        bottomRowNode);
    return new com.google.android.libraries.curvular.f.f_2(defaultFocusingFrameClass, rootFrameProperties);
  }
}
