/*
 * Builds the declarative view tree for the in-car route overview card, plus the frame layout
 * params that place the card. getLayout fills nested Node arrays from the bottom up: a header with
 * a close-and-title button and a tune button, then three route cards, a retry row and a searching
 * row. These sit in a vertical column under a DefaultFocusingFrameLayout root. The bound values
 * come from a RouteSelectViewModel proxy that getLayout creates on first need and keeps in the
 * inherited viewModel field. Static ids, generated once per class load, let focus properties point
 * at the close icon, the refresh icon and the first route card. buildButtonLayoutParams does not
 * depend on the tree and reads only CarSizes and the car-mode flag.
 */
package com.google.android.apps.gmm.car.routeselect;

import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the car route overview card.
 */
public class CarRouteOverviewLayout extends ViewModelBinder<RouteSelectViewModel> {
  /**
   * Ids are generated once when the class loads and shared by every instance, so id-based
   * references such as DEFAULT_FOCUS and FOCUS_CENTER resolve to the same views each time the
   * layout is built.
   */
  private static final int searchLayoutTagId = IdGenerator.generateId();
  private static final int closeRowTagId = IdGenerator.generateId();
  /**
   * Set as the id of the close icon and also passed to FOCUS_CENTER on the close row, so both uses
   * must keep this single field.
   */
  private static final int closeButtonTagId = IdGenerator.generateId();
  /**
   * Set as the id of the refresh icon in the retry row and passed to that row's FOCUS_CENTER, in
   * the same pattern as closeButtonTagId.
   */
  private static final int refreshButtonTagId = IdGenerator.generateId();
  private static final int outerTagId = IdGenerator.generateId();
  /**
   * Bottom padding of the main column, built once in the static block below; the field type is
   * FlexDimensionNode, so the ResponsiveDimension assigned to it is one of its subtypes.
   */
  private static final FlexDimensionNode sharedStyle;

  static {
    // Builds the base responsive value from Alignment.THIRD, an encoded DimensionValue and 400,
    // before the extra breakpoint node is attached below.
    ResponsiveDimension dimension = new ResponsiveDimension(Alignment.THIRD,
        new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), 400);
    DimensionValue widePadding = new DimensionValue(!a_2.a(2.0)
        ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    // Replaces the breakpoints value with a new FlexDimensionNode built from widePadding, 445 and
    // the previous breakpoints, so the former chain is passed into the new node instead of being
    // dropped.
    dimension.breakpoints = new FlexDimensionNode(widePadding, 445, dimension.breakpoints);
    // Assignment happens only after breakpoints is rewritten, so every reader of sharedStyle sees
    // the extended chain.
    sharedStyle = dimension;
  }

  /**
   * Builds the layout params that size and place this card.
   */
  public static FrameLayout.LayoutParams buildButtonLayoutParams(CarContext carContext) {
    // Width comes from the medium card style converted to pixels for this context; height wraps
    // the card's content.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        CarSizes.mediumCardStyle.getPixelSize(carContext.context),
        FrameLayout.LayoutParams.WRAP_CONTENT);
    int iconPadding16Px = CarSizes.iconPadding16Dp.getPixelOffset(carContext.context);
    // Only the top margin depends on car mode: iconPadding16Dp when car mode is on, otherwise the
    // defaultStateTint offset.
    int iconPaddingPx =
        CarModeHolder.isCarModeEnabled()
            ? CarSizes.iconPadding16Dp.getPixelOffset(carContext.context)
            : CarSizes.defaultStateTint.getPixelOffset(carContext.context);
    // Left, right and bottom margins all use iconPadding16Px, so the card is inset evenly on those
    // three sides whatever the mode.
    layoutParams.setMargins(iconPadding16Px, iconPaddingPx, iconPadding16Px, iconPadding16Px);

    return layoutParams;
  }

  /**
   * Returns a new tree on each call, but the view model proxy created here stays in viewModel and
   * is reused by later calls.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Each Node array is sized to the exact number of slots filled below, so adding a child means
    // growing the matching array, or an index will run past its end.
    Node[] rootNodes = new Node[4];
    rootNodes[0] = LayoutFactory.id(Integer.valueOf(outerTagId));
    // Default focus goes to the first route card's id, a static field of RouteSelectionCardLayout
    // that this class does not generate.
    Integer firstCardTagId = RouteSelectionCardLayout.firstTagId;
    rootNodes[1] = Evaluators.createExpression(CarWidgetProperty.DEFAULT_FOCUS, firstCardTagId,
        NoOpBindingListener.noOpListener);
    Integer wrapContent = FrameLayout.LayoutParams.WRAP_CONTENT;
    rootNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    // Column children in order: orientation, height, bottom padding, header, route list, retry
    // row, searching row; that order is the top-to-bottom order on screen.
    Node[] columnNodes = new Node[7];
    Integer vertical = 1;
    columnNodes[0] = LayoutFactory.orientation(vertical);
    columnNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    columnNodes[2] = LayoutFactory.paddingBottom(sharedStyle);
    Node[] headerNodes = new Node[4];
    headerNodes[0] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!a_2.a(64.0)
        ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    // Integer 0 as the header background color, set explicitly instead of left to the view
    // default.
    headerNodes[1] = LayoutFactory.backgroundColor(Integer.valueOf(0));
    // Properties of the close row, an AdjustableFocusRippleCenterFrameLayout that holds the close
    // icon and the title text.
    Node[] closeNodes = new Node[10];
    Integer matchParent = FrameLayout.LayoutParams.MATCH_PARENT;
    closeNodes[0] = LayoutFactory.layoutWidth(matchParent);
    closeNodes[1] = LayoutFactory.layoutHeight(matchParent);
    // Lazily creates the view model proxy.
    if (viewModel == null) {
      // When the declared view model type is generic, its raw class is used, because
      // ViewModelFactory.create is given a Class here rather than a Type.
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // End margin is chosen by isEnabled, the same value that toggles the tune button's visibility,
    // picking between size64Dp (the tune button's width) and iconInset16Dp.
    closeNodes[2] = Evaluators.selectNode(viewModel.isEnabled(),
        LayoutFactory.layoutMarginEnd(CarSizes.size64Dp),
        LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The close row is focusable only as far as isNavigationActive allows.
    closeNodes[3] = LayoutFactory.focusable(viewModel.isNavigationActive());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Ripple background chosen by isNavigationActive between two day/night pairs; DayNightDrawable
    // holds both colors so the theme switch needs no rebuild.
    Boolean closeBackgroundActive = viewModel.isNavigationActive();
    DrawableValue closeIdleDay = CarIcons.rippleBackground(null, -1384273465, false, false);
    DrawableValue closeIdleNight = CarIcons.rippleBackground(null, -1375731713, false, false);
    Property closeIdleBackground = LayoutFactory.backgroundDrawable(
        new DayNightDrawable(closeIdleDay, closeIdleNight));
    DrawableValue closeFocusDay = CarIcons.rippleBackground(null, 385875968, false, false);
    DrawableValue closeFocusNight = CarIcons.rippleBackground(null, 671088639, false, false);
    closeNodes[4] = Evaluators.selectExpression(closeBackgroundActive, closeIdleBackground,
        LayoutFactory.backgroundDrawable(new DayNightDrawable(closeFocusDay, closeFocusNight)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean closeFocusActive = viewModel.isNavigationActive();
    Integer closeFocusId = closeButtonTagId;
    // The focus ripple center is chosen by isNavigationActive: either the close icon's id, or the
    // MATCH_PARENT value passed in the same id argument.
    closeNodes[5] = Evaluators.selectNode(closeFocusActive,
        Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, closeFocusId,
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, matchParent,
            NoOpBindingListener.noOpListener));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Click handling is bound to onCloseClick through VisualElements.
    closeNodes[6] = VisualElements.create(viewModel.onCloseClick());
    aq closeVeType = aq.gn;
    // Logging params carry only a client leaf visual element type; the check below only logs an
    // error, and the params are attached to the row whatever its result.
    ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
    closeParamsBuilder.clientLeafVe = closeVeType;
    Ue3LoggingParams closeParams = closeParamsBuilder.build();
    if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed)
        && closeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // Held here but used only later, when the finished closeNodes array is wrapped in a
    // ViewTypeNode for the header.
    Class<AdjustableFocusRippleCenterFrameLayout> closeClass =
        AdjustableFocusRippleCenterFrameLayout.class;
    closeNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeParams,
        NoOpBindingListener.noOpListener);
    // The close icon is a square size64Dp image view; its id is what FOCUS_CENTER on the row can
    // reference.
    Node[] closeIconNodes = new Node[6];
    closeIconNodes[0] = LayoutFactory.id(Integer.valueOf(closeButtonTagId));
    closeIconNodes[1] = LayoutFactory.layoutWidth((Dimension) CarSizes.size64Dp);
    closeIconNodes[2] = LayoutFactory.layoutHeight((Dimension) CarSizes.size64Dp);
    // Shared gravity value, reused for the close icon, the title, the refresh icon and the row
    // texts so they line up the same way.
    Integer startCenterVertical = 8388627;
    closeIconNodes[3] = LayoutFactory.layoutGravity(startCenterVertical);
    // The same close drawable is tinted with two different colors through SRC_IN, and
    // DayNightDrawable picks between them.
    DrawableValue closeIconDay = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_close, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue closeIconNight = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_close, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    closeIconNodes[4] = LayoutFactory.src(new DayNightDrawable(closeIconDay, closeIconNight));
    closeIconNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    closeNodes[8] = LayoutFactory.imageViewBinder(closeIconNodes);
    Node[] titleNodes = new Node[6];
    Boolean enabled = true;
    // The title takes its drawable state from the parent close row, so it reacts when the row is
    // focused or pressed. The enabled flag is reused below for singleLine and allCaps.
    titleNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    // The size80Dp start margin offsets the text from the start edge, where the size64Dp close
    // icon sits.
    titleNodes[1] = LayoutFactory.layoutMarginStart(CarSizes.size80Dp);
    titleNodes[2] = LayoutFactory.gravity(startCenterVertical);
    titleNodes[3] = LayoutFactory.webViewHtml(
        AndroidResource.cachedString(R.string.CAR_ROUTE_OVERVIEW));
    titleNodes[4] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    titleNodes[5] = LayoutFactory.singleLine(enabled);
    closeNodes[9] = LayoutFactory.textViewBinder(titleNodes);
    // The close row is added to the header only after all ten of its slots are filled, since the
    // ViewTypeNode takes the finished array.
    headerNodes[2] = new ViewTypeNode(closeClass, closeNodes);
    // Properties of the tune image button at the header's end; its id field is closeRowTagId.
    Node[] tuneNodes = new Node[11];
    tuneNodes[0] = LayoutFactory.id(Integer.valueOf(closeRowTagId));
    tuneNodes[1] = LayoutFactory.layoutWidth((Dimension) CarSizes.size64Dp);
    tuneNodes[2] = LayoutFactory.layoutHeight((Dimension) CarSizes.size64Dp);
    tuneNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388629));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility follows isEnabled, which also sets the close row's end margin above, so the title
    // never runs under this button.
    tuneNodes[4] = LayoutFactory.visibilityToggleVisible(viewModel.isEnabled());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean tuneFocusUnlocked = viewModel.isUnlocked();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When isUnlocked is false the button is forced non-focusable; otherwise focusability follows
    // isNavigationActive, as on the close row.
    tuneNodes[5] = Evaluators.selectNode(tuneFocusUnlocked,
        LayoutFactory.focusable(viewModel.isNavigationActive()),
        LayoutFactory.focusable(Boolean.valueOf(false)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isUnlocked picks between normal tints and a second set of tints for the same tune drawable.
    Boolean tuneIconUnlocked = viewModel.isUnlocked();
    DrawableValue tuneIconDay = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_tune, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue tuneIconNight = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_tune, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    Property tuneIcon = LayoutFactory.src(new DayNightDrawable(tuneIconDay, tuneIconNight));
    DrawableValue tuneIconFadedDay = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_tune, new ColorValue(1279476547), PorterDuff.Mode.SRC_IN);
    DrawableValue tuneIconFadedNight = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_tune, new ColorValue(1289674462), PorterDuff.Mode.SRC_IN);
    tuneNodes[6] = Evaluators.selectExpression(tuneIconUnlocked, tuneIcon,
        LayoutFactory.src(new DayNightDrawable(tuneIconFadedDay, tuneIconFadedNight)));
    tuneNodes[7] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean tuneBackgroundUnlocked = viewModel.isUnlocked();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean tuneBackgroundActive = viewModel.isNavigationActive();
    DrawableValue tuneIdleDay = CarIcons.rippleBackground(null, -1384273465, false, false);
    DrawableValue tuneIdleNight = CarIcons.rippleBackground(null, -1375731713, false, false);
    Property tuneIdleBackground = LayoutFactory.backgroundDrawable(
        new DayNightDrawable(tuneIdleDay, tuneIdleNight));
    DrawableValue tuneFocusDay = CarIcons.rippleBackground(null, 385875968, false, false);
    DrawableValue tuneFocusNight = CarIcons.rippleBackground(null, 671088639, false, false);
    // Nested choice: isUnlocked decides between no background at all (a null drawable) and a
    // ripple background, which isNavigationActive then picks from two day/night pairs.
    tuneNodes[8] = Evaluators.selectExpression(tuneBackgroundUnlocked,
        Evaluators.selectExpression(tuneBackgroundActive, tuneIdleBackground,
            LayoutFactory.backgroundDrawable(new DayNightDrawable(tuneFocusDay, tuneFocusNight))),
        LayoutFactory.backgroundDrawable((DrawableValue) null));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The tune button's click is bound to onStartClick, and its logging uses its own visual
    // element type.
    tuneNodes[9] = VisualElements.create(viewModel.onStartClick());
    aq tuneVeType = aq.gr;
    ParamsBuilder2 tuneParamsBuilder = Ue3LoggingParams.builder();
    tuneParamsBuilder.clientLeafVe = tuneVeType;
    Ue3LoggingParams tuneParams = tuneParamsBuilder.build();
    if (bf.a(tuneParams.serverEi) && bf.a(tuneParams.serverVed)
        && tuneParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    tuneNodes[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, tuneParams,
        NoOpBindingListener.noOpListener);
    headerNodes[3] = LayoutFactory.imageViewBinder(tuneNodes);
    // Header is complete: height, background color, close row and tune button, in that order.
    columnNodes[3] = LayoutFactory.frameLayoutBinder(headerNodes);
    Node[] routeListNodes = new Node[6];
    routeListNodes[0] = LayoutFactory.id(Integer.valueOf(searchLayoutTagId));
    routeListNodes[1] = LayoutFactory.orientation(vertical);
    routeListNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    // Three RouteSelectionCardLayout binders, each given the route item at index 0, 1 and 2, so at
    // most three routes are shown by this layout.
    RouteSelectionCardLayout firstCard = new RouteSelectionCardLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // An empty Node array means no extra properties are layered on the bound card.
    routeListNodes[3] = LayoutFactory.bindingWithSource(firstCard, viewModel.getRouteItem(0),
        new Node[0]);
    RouteSelectionCardLayout secondCard = new RouteSelectionCardLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    routeListNodes[4] = LayoutFactory.bindingWithSource(secondCard, viewModel.getRouteItem(1),
        new Node[0]);
    RouteSelectionCardLayout thirdCard = new RouteSelectionCardLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    routeListNodes[5] = LayoutFactory.bindingWithSource(thirdCard, viewModel.getRouteItem(2),
        new Node[0]);
    // The route list, with id searchLayoutTagId, becomes the column's fifth child, below the
    // header.
    columnNodes[4] = LayoutFactory.linearLayoutBinder(routeListNodes);
    Node[] retryNodes = new Node[10];
    retryNodes[0] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!a_2.a(64.0)
        ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The retry row is shown only when hasNoRoutes holds; CarBindings.emptyLayout follows as its
    // next property.
    retryNodes[1] = LayoutFactory.visibilityToggleVisible(viewModel.hasNoRoutes());
    retryNodes[2] = CarBindings.emptyLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Focus, background and focus-center handling copy the close row's pattern, except that
    // rippleBackground is called with true as its third argument here.
    retryNodes[3] = LayoutFactory.focusable(viewModel.isNavigationActive());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean retryBackgroundActive = viewModel.isNavigationActive();
    DrawableValue retryIdleDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue retryIdleNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    Property retryIdleBackground = LayoutFactory.backgroundDrawable(
        new DayNightDrawable(retryIdleDay, retryIdleNight));
    DrawableValue retryFocusDay = CarIcons.rippleBackground(null, 385875968, true, false);
    DrawableValue retryFocusNight = CarIcons.rippleBackground(null, 671088639, true, false);
    retryNodes[4] = Evaluators.selectExpression(retryBackgroundActive, retryIdleBackground,
        LayoutFactory.backgroundDrawable(new DayNightDrawable(retryFocusDay, retryFocusNight)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean retryFocusActive = viewModel.isNavigationActive();
    Integer retryFocusId = refreshButtonTagId;
    // Focus center is chosen by isNavigationActive between the refresh icon's id and the
    // MATCH_PARENT value.
    retryNodes[5] = Evaluators.selectNode(retryFocusActive,
        Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, retryFocusId,
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, matchParent,
            NoOpBindingListener.noOpListener));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clicking the retry row calls onCancelClick, not a retry-specific handler, and logs with its
    // own visual element type.
    retryNodes[6] = VisualElements.create(viewModel.onCancelClick());
    aq retryVeType = aq.gq;
    ParamsBuilder2 retryParamsBuilder = Ue3LoggingParams.builder();
    retryParamsBuilder.clientLeafVe = retryVeType;
    Ue3LoggingParams retryParams = retryParamsBuilder.build();
    if (bf.a(retryParams.serverEi) && bf.a(retryParams.serverVed)
        && retryParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // Retry row reuses the close row's view class, so both rows get the same adjustable
    // focus-ripple behaviour.
    Class<AdjustableFocusRippleCenterFrameLayout> retryClass =
        AdjustableFocusRippleCenterFrameLayout.class;
    retryNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, retryParams,
        NoOpBindingListener.noOpListener);
    Node[] refreshIconNodes = new Node[6];
    refreshIconNodes[0] = LayoutFactory.id(Integer.valueOf(refreshButtonTagId));
    refreshIconNodes[1] = LayoutFactory.layoutWidth((Dimension) CarSizes.size64Dp);
    refreshIconNodes[2] = LayoutFactory.layoutHeight((Dimension) CarSizes.size64Dp);
    refreshIconNodes[3] = LayoutFactory.layoutGravity(startCenterVertical);
    DrawableValue refreshIconDay = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_refresh, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue refreshIconNight = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_refresh, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    refreshIconNodes[4] = LayoutFactory.src(new DayNightDrawable(refreshIconDay, refreshIconNight));
    refreshIconNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    retryNodes[8] = LayoutFactory.imageViewBinder(refreshIconNodes);
    // Retry label uses the same margins and text style as the searching label, plus allCaps.
    retryNodes[9] = LayoutFactory.textViewBinder(
        LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
        LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp),
        LayoutFactory.gravity(startCenterVertical),
        LayoutFactory.webViewHtml(AndroidResource.cachedString(R.string.CAR_RETRY)),
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
        LayoutFactory.singleLine(enabled),
        LayoutFactory.allCaps(enabled));
    // Retry row becomes the sixth column child, placed below the route list.
    columnNodes[5] = new ViewTypeNode(retryClass, retryNodes);
    Node[] searchingNodes = new Node[5];
    searchingNodes[0] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!a_2.a(64.0)
        ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (RouteSelectViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Root view class, held here but used only in the final return.
    Class<DefaultFocusingFrameLayout> rootClass = DefaultFocusingFrameLayout.class;
    // The searching row is shown only when isOfflineRouteSelected holds; it has no click or focus
    // binding.
    searchingNodes[1] = LayoutFactory.visibilityToggleVisible(viewModel.isOfflineRouteSelected());
    searchingNodes[2] = CarBindings.emptyLayout();
    // Progress spinner fills the row's height in a size64Dp-wide slot at the start, padded inward
    // by iconInset16Dp.
    searchingNodes[3] = LayoutFactory.progressBarBinder(
        LayoutFactory.layoutWidth((Dimension) CarSizes.size64Dp),
        LayoutFactory.layoutHeight(matchParent),
        LayoutFactory.layoutGravity(Integer.valueOf(8388611)),
        LayoutFactory.padding((Object) CarSizes.iconInset16Dp));
    // Label uses the size80Dp start margin so it clears the spinner slot, in the same way the
    // other row labels clear their icons.
    searchingNodes[4] = LayoutFactory.textViewBinder(
        LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
        LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp),
        LayoutFactory.gravity(startCenterVertical),
        LayoutFactory.webViewHtml(
            AndroidResource.cachedString(R.string.CAR_SEARCHING_LIVE_TRAFFIC)),
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
        LayoutFactory.singleLine(enabled));
    columnNodes[6] = LayoutFactory.frameLayoutBinder(searchingNodes);
    // The finished column is placed last in rootNodes, after the id, default focus and height
    // properties.
    rootNodes[3] = LayoutFactory.linearLayoutBinder(columnNodes);
    // The tree is rooted in a DefaultFocusingFrameLayout, the view class that receives the
    // DEFAULT_FOCUS reference to the first route card.
    return new ViewTypeNode(rootClass, rootNodes);
  }
}
