/*
 * Builds the arrival screen's view tree as curvular nodes: getLayout assembles a root frame whose
 * children, in drawing order, are a touch-absorbing background, a side gradient image, a card
 * holding the done header, a paged scroll bar, and a scroll view that includes ArrivalPanelLayout
 * bound to the panel's content view model. Two shared Dimension constants set the widths and start
 * margins, so the background, card, scroll bar and scroll view line up. The view model is read
 * while building and is created from the binder's declared type if none is bound yet. Whether a
 * touchpad is present decides the header's ripple, focusability and focus center.
 */
package com.google.android.apps.gmm.car.arrival.layout;

import android.annotation.TargetApi;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalPanelViewModel;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.NightStyle;
import com.google.android.apps.gmm.car.binding.PagedListProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.CarPagedScrollBarView;
import com.google.android.apps.gmm.car.views.PagedScrollBarScrollView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Expressions;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.Evaluators;

/**
 * Layout of the arrival panel: a header card with a done button and a scrollable content card.
 */
@TargetApi(21)
public class ArrivalLayout extends ViewModelBinder<ArrivalPanelViewModel> {

  /**
   * Id given to the done icon; when a touchpad is present, the header's FOCUS_CENTER property
   * refers to it.
   */
  private static final int focusCenterId = IdGenerator.generateId();
  /**
   * Given to the frame inside the scroll view that pads and holds the content card.
   */
  public static final int cardViewId = IdGenerator.generateId();
  /**
   * Given to the scroll view; the header's nextFocusDown targets it, so focus moves from the done
   * header into the scrolling content.
   */
  public static final int contentPaddingId = IdGenerator.generateId();
  public static final int scrollBarId = IdGenerator.generateId();
  public static final int headerId = IdGenerator.generateId();

  // Fractional values are stored as fixed point, whole values directly.
  private static final Dimension transparentBackground =
          new DimensionValue(!DoubleMath.isMathematicalInteger(336.0)
                  ? (DoubleMath.roundToInt(43008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 86017);
  /**
   * As in the field above, both literals are whole numbers (336.0 and 96.0), so each ternary takes
   * its second operand, 86017 and 24577. shadowGradient is reused as the card and scroll view
   * start margin, as the scroll bar width and as half the gradient width.
   */
  private static final Dimension shadowGradient =
          new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
                  ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);

  /**
   * Builds the whole tree in one pass; as a side effect it may create and store viewModel.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] backgroundProperties = new Node[4];
    Dimension[] widthParts = {ArrivalLayout.transparentBackground, ArrivalLayout.shadowGradient};
    // The width is transparentBackground + shadowGradient, which equals the card's start margin
    // plus its width, so the background ends exactly at the card's end edge.
    backgroundProperties[0] = Views.layoutWidthSize((Sizeable) new SumFloatSpec(widthParts, widthParts));
    Integer matchParent = -1;
    backgroundProperties[1] = Views.layoutHeight(matchParent);
    Boolean trueValue = true;
    // Being clickable, the background takes touches over its area, so they stop at this panel;
    // being not focusable, it is skipped by touchpad focus navigation.
    backgroundProperties[2] = Views.clickable(trueValue);
    Boolean falseValue = false;
    backgroundProperties[3] = Views.focusable(falseValue);
    PropertyNode background = Views.bindingFrameLayoutCore(backgroundProperties);

    Node[] gradientProperties = new Node[4];
    gradientProperties[0] = Views.layoutHeight(matchParent);
    Dimension shadow = ArrivalLayout.shadowGradient;
    Float two = 2.0F;
    // The gradient is twice shadowGradient wide, and FIT_XY stretches the image over the full
    // height.
    gradientProperties[1] =
            Views.layoutWidthSize((Sizeable) new ScaledFloatSpec(new Object[] {shadow, two}, shadow, two));
    gradientProperties[2] = Views.scaleType(ImageView.ScaleType.FIT_XY);
    // isExpanded() is read next, so a model must exist; if none is bound, one is created from the
    // binder's declared view model type, using the raw class when that type is parameterized.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ArrivalPanelViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    Boolean expanded = viewModel.isExpanded();
    Property2 nightGradient = Views.src(AndroidResource.cachedDrawable(R.drawable.car_only_sidegradient_night));
    DrawableValue dayGradientDrawable = AndroidResource.cachedDrawable(R.drawable.car_only_sidegradient_day);
    DrawableValue nightGradientDrawable = AndroidResource.cachedDrawable(R.drawable.car_only_sidegradient_night);
    // Evaluators.select picks by isExpanded() between a fixed night gradient and a
    // DayNightDrawable that follows the day/night mode.
    gradientProperties[3] = Evaluators.select(expanded, nightGradient,
            Views.src(new DayNightDrawable(dayGradientDrawable, nightGradientDrawable)));
    PropertyNode gradient = Views.bindingImageViewCore(gradientProperties);

    Node[] cardProperties = new Node[6];
    cardProperties[0] = Views.layoutWidthSize((Sizeable) ArrivalLayout.transparentBackground);
    cardProperties[1] = Views.layoutHeightSize((Sizeable) CarSizes.compactCardStyle);
    // With a shadowGradient start margin and transparentBackground width, the card covers the same
    // horizontal span as the background.
    cardProperties[2] = Views.layoutMarginStart(ArrivalLayout.shadowGradient);
    cardProperties[3] = Views.layoutMarginEnd(CarSizes.iconPadding16Dp);
    cardProperties[4] = Views.layoutMarginTop(CarSizes.iconPadding16Dp);
    Node[] headerProperties = new Node[9];
    headerProperties[0] = Views.id(Integer.valueOf(headerId));
    Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
    DrawableValue primaryDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue primaryNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    DayNightDrawable primaryBackground = new DayNightDrawable(primaryDay, primaryNight);
    DrawableValue secondaryDay = CarIcons.rippleBackground(null, 385875968, true, false);
    DrawableValue secondaryNight = CarIcons.rippleBackground(null, 671088639, true, false);
    DayNightDrawable secondaryBackground = new DayNightDrawable(secondaryDay, secondaryNight);
    // ConditionalDrawable chooses by touchpad presence between the primary and secondary ripple
    // pairs; each pair switches between day and night through DayNightDrawable.
    headerProperties[1] = Views.backgroundDrawable(
            new ConditionalDrawable(focusNavigation, primaryBackground, secondaryBackground));
    Boolean focusNavigationForCenter = CarApiHolder.instance.hasTouchpad();
    Integer focusCenter = ArrivalLayout.focusCenterId;
    // With a touchpad, the focus center is the done icon's id; without one, the -1 held in
    // matchParent is passed instead.
    headerProperties[2] = Evaluators.select(focusNavigationForCenter,
            Expressions.create(CarWidgetProperty.FOCUS_CENTER, focusCenter, NoOpBindingListener.INSTANCE),
            Expressions.create(CarWidgetProperty.FOCUS_CENTER, matchParent, NoOpBindingListener.INSTANCE));
    // The header is focusable only when a touchpad is present, which is the case where
    // nextFocusDown matters.
    headerProperties[3] = Views.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    headerProperties[4] = Views.nextFocusDown(contentPaddingId);
    // Same creation guard as above, repeated before getLoggingParams() is read.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ArrivalPanelViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The header carries two logging sources: the model's own params as a visual element, and a
    // fixed CAR_ARRIVAL_DONE UE3 leaf built below.
    headerProperties[5] = VisualElements.fromParams(viewModel.getLoggingParams());
    EventCode doneVeType = EventCode.CAR_ARRIVAL_DONE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = doneVeType;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    // The check reports only when serverEi and serverVed are both null or empty and clientLeafVe
    // is null. It just logs through Logger; the params are still attached below.
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
            && loggingParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // The header node is built from this class once all nine properties are filled.
    Class<AdjustableFocusRippleCenterFrameLayout> headerClass = AdjustableFocusRippleCenterFrameLayout.class;
    headerProperties[6] =
            Expressions.create(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
    Node[] iconProperties = new Node[7];
    // The icon and label duplicate the header's drawable state, so they show its pressed and
    // focused look.
    iconProperties[0] = Views.duplicateParentStateEnabled(trueValue);
    iconProperties[1] = Views.id(Integer.valueOf(ArrivalLayout.focusCenterId));
    iconProperties[2] = Views.layoutWidthSize((Sizeable) CarSizes.size64Dp);
    iconProperties[3] = Views.layoutHeightSize((Sizeable) CarSizes.size64Dp);
    Integer startCenterVertical = 8388627; // Gravity.START | Gravity.CENTER_VERTICAL
    iconProperties[4] = Views.layoutGravity(startCenterVertical);
    iconProperties[5] = Views.src(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_done, -13408298, -12417548,
            -14002490, -1118482));
    iconProperties[6] = Views.scaleType(ImageView.ScaleType.CENTER);
    headerProperties[7] = Views.bindingImageViewCore(iconProperties);
    Node[] labelProperties = new Node[10];
    labelProperties[0] = Views.duplicateParentStateEnabled(trueValue);
    Integer wrapContent = -2;
    labelProperties[1] = Views.layoutWidth(wrapContent);
    labelProperties[2] = Views.layoutHeight(wrapContent);
    // The 80dp start margin clears the 64dp icon at the start edge, leaving 16dp between the icon
    // and the text (80 − 64 = 16).
    labelProperties[3] = Views.layoutMarginStart(CarSizes.size80Dp);
    labelProperties[4] = Views.layoutGravity(startCenterVertical);
    labelProperties[5] = Views.layoutMarginEnd(CarSizes.iconInset16Dp);
    labelProperties[6] = Views.text(AndroidResource.cachedString(R.string.DONE));
    labelProperties[7] = Views.singleLine(trueValue);
    labelProperties[8] = TextStyles.textStyle(CarStyles.tealGradientStyle, CarSizes.size28Dp);
    labelProperties[9] = Views.allCaps(trueValue);
    headerProperties[8] = Views.bindingTextViewCore(labelProperties);
    // The header node goes in as the last entry of cardProperties, so the card receives both its
    // layout params and the header.
    cardProperties[5] = new ViewTypeNode(headerClass, headerProperties);
    Class cardClass = CardView.class;
    Node[] cardBackgroundProperties = new Node[1];
    DayNightColor cardColor = CarStyles.cardBackgroundColor;
    cardBackgroundProperties[0] =
            Expressions.create(CompatProperty.CARD_BACKGROUND_COLOR, cardColor, NoOpBindingListener.INSTANCE);
    // The CardView node carries only its background color; cardProperties, including the header,
    // are added through withChildren.
    PropertyNode card = new ViewTypeNode(cardClass, cardBackgroundProperties).withChildren(cardProperties);

    Node[] scrollProperties = new Node[7];
    scrollProperties[0] = Views.id(Integer.valueOf(contentPaddingId));
    scrollProperties[1] = Views.layoutWidth(wrapContent);
    // Uses the same start and end margins as the header card, so the content lines up under it,
    // and the scroll bar fits in this start margin.
    scrollProperties[2] = Views.layoutMarginStart(ArrivalLayout.shadowGradient);
    scrollProperties[3] = Views.layoutMarginEnd(CarSizes.iconPadding16Dp);
    scrollProperties[4] = Views.focusable(falseValue);
    Dimension spacing = CarSizes.defaultStateTint;
    Float half = 0.5F;
    // The top margin is half of defaultStateTint and the inner frame adds the other half as top
    // padding, so the content starts one full defaultStateTint down, matching the scroll bar's top
    // margin.
    scrollProperties[5] = Views.layoutMarginTop(new ScaledFloatSpec(new Object[] {spacing, half}, spacing, half));
    Node[] contentProperties = new Node[4];
    contentProperties[0] = Views.id(Integer.valueOf(cardViewId));
    Dimension paddingSpacing = CarSizes.defaultStateTint;
    contentProperties[1] = Views.paddingTop(
            new ScaledFloatSpec(new Object[] {paddingSpacing, half}, paddingSpacing, half));
    contentProperties[2] = Views.layoutMarginBottom(CarSizes.iconPadding16Dp);
    Node[] panelProperties = new Node[2];
    panelProperties[0] = Views.layoutHeight(matchParent);
    ArrivalPanelLayout panelLayout = new ArrivalPanelLayout();
    // Same creation guard again, needed before getContentViewModel() is read.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ArrivalPanelViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    Class<PagedScrollBarScrollView> scrollClass = PagedScrollBarScrollView.class;
    // ArrivalPanelLayout is bound to the content sub-model, not to the panel model itself.
    panelProperties[1] = Views.includeLayout(panelLayout, viewModel.getContentViewModel(), new Node[0]);
    Class panelCardClass = CardView.class;
    Node[] panelCardProperties = new Node[1];
    DayNightColor panelCardColor = CarStyles.cardBackgroundColor;
    panelCardProperties[0] =
            Expressions.create(CompatProperty.CARD_BACKGROUND_COLOR, panelCardColor, NoOpBindingListener.INSTANCE);
    contentProperties[3] = new ViewTypeNode(panelCardClass, panelCardProperties).withChildren(panelProperties);
    scrollProperties[6] = Views.bindingFrameLayoutCore(contentProperties);
    ViewTypeNode scrollView = new ViewTypeNode(scrollClass, scrollProperties);

    // FrameLayout draws later children on top, so the scroll view, added last, lies above the
    // card, gradient and background.
    Node[] rootChildren = new Node[5];
    rootChildren[0] = background;
    rootChildren[1] = gradient;
    rootChildren[2] = card;
    Class scrollBarClass = CarPagedScrollBarView.class;
    // The scroll bar is shadowGradient wide, which is exactly the scroll view's start margin, so
    // the two sit side by side.
    Node[] scrollBarProperties = {Views.id(Integer.valueOf(scrollBarId)),
            Views.layoutMarginTop(CarSizes.defaultStateTint),
            Views.layoutMarginBottom(CarSizes.iconPadding16Dp),
            Views.layoutWidthSize((Sizeable) ArrivalLayout.shadowGradient)};
    rootChildren[3] = new ViewTypeNode(scrollBarClass, scrollBarProperties)
            .withChildren(Expressions.create(PagedListProperty.NIGHT_AWARE, new NightStyle(),
                    NoOpBindingListener.INSTANCE));
    rootChildren[4] = scrollView;
    return Views.bindingFrameLayoutCore(rootChildren);
  }
}
