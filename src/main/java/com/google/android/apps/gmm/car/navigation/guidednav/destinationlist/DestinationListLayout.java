/*
 * Builds the declarative node tree for one destination list row. An outer CardView with a
 * day/night background color holds a focusable ripple row, which contains a round badge with text,
 * a vertical title/subtitle stack and an action frame whose visibility follows the view model.
 * Text, click handler, logging parameters and visibility are read from a lazily created view model
 * instance. Each group of properties is collected into a fixed-size Node array sized to exactly
 * the slots it fills, then wrapped into its parent node from the innermost out.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binding for a row of the car's destination list.
 */
public class DestinationListLayout extends ViewModelBinder<DestinationListViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Basic layout properties.
    Node[] rootNodes = new Node[3];
    // -1 and -2 are Android's LayoutParams MATCH_PARENT and WRAP_CONTENT values; the same boxed
    // Integers are reused by later nodes.
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // The focusable row.
    Node[] rowNodes = new Node[10];
    rowNodes[0] = LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdFirst));
    rowNodes[1] = LayoutFactory.layoutWidth(matchParent);
    // The row height comes from DestinationListLayout2.ROW_HEIGHT, so changing that constant
    // changes this row as well.
    rowNodes[2] = LayoutFactory.layoutHeight((Sizeable) DestinationListLayout2.ROW_HEIGHT);
    // hasTouchpad() is read when the layout is built, once for focusability and again below as the
    // condition that picks between the two day/night ripple backgrounds.
    rowNodes[3] = LayoutFactory.focusable(
        Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
    DrawableValue primaryDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue primaryNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    DayNightDrawable primaryBackground = new DayNightDrawable(primaryDay, primaryNight);
    DrawableValue alternateDay = CarIcons.rippleBackground(null, 385875968, true, false);
    DrawableValue alternateNight = CarIcons.rippleBackground(null, 671088639, true, false);
    DayNightDrawable alternateBackground = new DayNightDrawable(alternateDay, alternateNight);
    rowNodes[4] = LayoutFactory.backgroundDrawable(
        new ConditionalDrawable(focusNavigation, primaryBackground, alternateBackground));
    // The view model is created on first need from getViewModelType(), using the raw class when
    // the type is parameterized. The same guard is repeated before each later read, and after the
    // first creation those guards do nothing.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DestinationListViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's click goes to the view model's onAction() handler.
    rowNodes[5] = VisualElements.onClick(cachedViewModel.onAction());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DestinationListViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging parameters are attached as a UE3_PARAMS property expression with a no-op binding
    // listener.
    Ue3LoggingParams loggingParams = cachedViewModel.getUe3Params();
    rowNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    // The round badge frame.
    Node[] badgeFrameNodes = new Node[5];
    // The badge frame is 64dp wide and fills the row's height; it holds a 36dp square card and the
    // badge text.
    badgeFrameNodes[0] = LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp);
    badgeFrameNodes[1] = LayoutFactory.layoutHeight(matchParent);
    badgeFrameNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
    Node[] cardNodes = new Node[6];
    DrawableValue dayBorder = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_icon_border, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue nightBorder = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_icon_border, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    cardNodes[0] = LayoutFactory.backgroundDrawable(new DayNightDrawable(dayBorder, nightBorder));
    cardNodes[1] = LayoutFactory.layoutWidth((Sizeable) CarSizes.iconInset36Dp);
    cardNodes[2] = LayoutFactory.layoutHeight((Sizeable) CarSizes.iconInset36Dp);
    Integer center = 17;
    cardNodes[3] = LayoutFactory.layoutGravity(center);
    // When a_2.a(0.0) is false, the low 24 bits of the HALF_EVEN-rounded a_2.a(0.0, ...) result
    // are shifted up 8 bits and 0x11 fills the low byte; otherwise the value is 1. For a rounded
    // result of 3 this gives (3 << 8) | 0x11 = 785. The bottom margin below uses the same
    // expression.
    int elevation = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    Class<CardView> cardClass = CardView.class;
    DimensionValue elevationValue = new DimensionValue(elevation);
    cardNodes[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevationValue,
        NoOpBindingListener.noOpListener);
    DimensionValue cardSize = CarSizes.iconInset36Dp;
    Float half = 0.5F;
    Object[] radiusArgs = {cardSize, half};
    // The radius is the 36dp card size scaled by 0.5, which gives 18dp, half the side, so the
    // square card draws as a circle.
    ScaledFloatSpec cornerRadius = new ScaledFloatSpec(radiusArgs, cardSize, half);
    cardNodes[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
        NoOpBindingListener.noOpListener);
    // The badge text is added as a sibling of the card inside the badge frame, not as a child of
    // the card.
    badgeFrameNodes[3] = new ViewTypeNode(cardClass, cardNodes);
    // The badge text.
    Node[] badgeTextNodes = new Node[6];
    badgeTextNodes[0] = LayoutFactory.gravity(center);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DestinationListViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    badgeTextNodes[1] = LayoutFactory.text(cachedViewModel.getBadgeText());
    // This one true value serves every singleLine and duplicateParentStateEnabled node below.
    Boolean enabled = true;
    badgeTextNodes[2] = LayoutFactory.singleLine(enabled);
    badgeTextNodes[3] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    badgeTextNodes[4] = TextStyles.createTextStyle(CarSizes.size26Dp);
    badgeTextNodes[5] = LayoutFactory.textColor(CarStyles.roseStyle);
    badgeFrameNodes[4] = LayoutFactory.textViewBinder(badgeTextNodes);
    rowNodes[7] = LayoutFactory.frameLayoutBinder(badgeFrameNodes);
    // The text frame.
    Node[] textFrameNodes = new Node[4];
    // The text frame, the linear layout and both text views each copy their parent's drawable
    // state. This chain carries the row's focused or pressed state down to the text.
    textFrameNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    // The 80dp start margin equals the 64dp badge frame width plus 16dp, matching the 16dp end
    // margin.
    textFrameNodes[1] = LayoutFactory.layoutMarginStart(CarSizes.size80Dp);
    textFrameNodes[2] = LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp);
    Node[] linearNodes = new Node[6];
    linearNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    // Orientation 1 is LinearLayout's vertical orientation, so the title sits above the subtitle.
    linearNodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    linearNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    linearNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    // Title text view.
    Node[] titleNodes = new Node[7];
    titleNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    titleNodes[1] = LayoutFactory.layoutWidth(matchParent);
    Integer zero = 0;
    // Height 0 with weight 1 on both the title and the subtitle makes the linear layout divide its
    // height between them by equal weight, not by each line's own height.
    titleNodes[2] = LayoutFactory.layoutHeight(zero);
    Float weight = 1.0F;
    titleNodes[3] = LayoutFactory.layoutWeight(weight);
    titleNodes[4] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DestinationListViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[5] = LayoutFactory.text(cachedViewModel.getTitle());
    titleNodes[6] = LayoutFactory.singleLine(enabled);
    linearNodes[4] = LayoutFactory.textViewBinder(titleNodes);
    // Subtitle text view.
    Node[] subtitleNodes = new Node[7];
    subtitleNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    subtitleNodes[1] = LayoutFactory.layoutWidth(matchParent);
    subtitleNodes[2] = LayoutFactory.layoutHeight(zero);
    subtitleNodes[3] = LayoutFactory.layoutWeight(weight);
    // The subtitle differs from the title only in its style and its text source.
    subtitleNodes[4] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DestinationListViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[5] = LayoutFactory.text(cachedViewModel.getSubtitle());
    subtitleNodes[6] = LayoutFactory.singleLine(enabled);
    linearNodes[5] = LayoutFactory.textViewBinder(subtitleNodes);
    textFrameNodes[3] = LayoutFactory.linearLayoutBinder(linearNodes);
    rowNodes[8] = LayoutFactory.frameLayoutBinder(textFrameNodes);
    // The action frame.
    Node[] actionNodes = new Node[2];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DestinationListViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When isActionVisible() is false, the action frame is hidden as GONE and takes no space.
    actionNodes[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isActionVisible());
    int bottomMargin = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // Declared here but used only at the end, as the view type of the whole focusable row.
    Class<AdjustableFocusRippleCenterFrameLayout> rowClass =
        AdjustableFocusRippleCenterFrameLayout.class;
    actionNodes[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(bottomMargin));
    // The action nodes go through CarBindings.navigationTitle and become the row's last child.
    rowNodes[9] = CarBindings.navigationTitle(actionNodes);
    rootNodes[2] = new ViewTypeNode(rowClass, rowNodes);
    // The outer card.
    Class cardViewClass = CardView.class;
    Node[] cardBackgroundNodes = new Node[1];
    DayNightColor cardBackground = CarStyles.yellowStyle_CardStyle;
    cardBackgroundNodes[0] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR,
        cardBackground, NoOpBindingListener.noOpListener);
    return new ViewTypeNode(cardViewClass, cardBackgroundNodes).addAll(rootNodes);
  }
}
