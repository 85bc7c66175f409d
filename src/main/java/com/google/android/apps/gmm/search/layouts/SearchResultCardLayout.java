/*
 * Builds a place search-result card on top of PlaceResultCardLayout. The root linear layout
 * carries the card background, click handler, UE3 logging parameters and the card id. It then
 * holds a weighted text column and, last, the layout from buildImageLayout, which here is a call
 * button in a frame. The column stacks the header from buildHeader, then the secondary title,
 * secondary details, status text and an accessibility row, each after the header gated by a
 * condition bound to the view model. Every view model read is preceded by the same lazy-creation
 * check on cachedViewModel, and only the first one creates it.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.viewmodels.api.PlaceCardViewModel;
import com.google.android.apps.gmm.base.views.colors.CardStyles;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NestedLayout;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.values.SimpleColor;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchResultCardLayout extends PlaceResultCardLayout {
  /**
   * Children are filled in property order: indices 0 to 6 are root properties, 7 is the text
   * column and 8 is the call-button area.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] propertyNodeArray = new Node[9];
    propertyNodeArray[0] = Views.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    propertyNodeArray[1] = Views.layoutHeight(wrapContent);
    propertyNodeArray[2] = CardStyles.cardBackground();
    propertyNodeArray[3] = Views.visibility(Integer.valueOf(3));
    // Creates the view model from the binder's resolved type, taking the raw class when the type
    // is generic; the repeated copies of this block below do nothing once the field is set.
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    propertyNodeArray[4] = Views.onClick(((PlaceCardViewModel) this.cachedViewModel).getClickHandler());
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // The logging params are read once here and bound to the UE3_PARAMS view property with the
    // default binding mode.
    Ue3LoggingParams loggingParams = ((PlaceCardViewModel) this.cachedViewModel).getLoggingParams();
    propertyNodeArray[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
        BindingMode.DEFAULT);
    propertyNodeArray[6] = Views.id(Integer.valueOf(R.id.card));
    PropertyNode header = buildHeader();
    Node[] nodeArray = new Node[7];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // The secondary title row is gated by a condition bound from getSecondaryTitle; the same
    // getter supplies its bound text at the end of the array.
    Boolean hasOtherPlaceTitle = Evaluators.bindCondition(
        ((PlaceCardViewModel) this.cachedViewModel).getSecondaryTitle());
    Node[] evaluatorArgs = new Node[0];
    nodeArray[0] = new ConditionalNode(hasOtherPlaceTitle, true, evaluatorArgs);
    // 5 is the platform's view-start text alignment, so text follows the layout direction; the
    // same value is reused for the details and status rows.
    Integer viewStart = 5;
    nodeArray[1] = Views.textAlignment(viewStart);
    nodeArray[2] = getTextStyle();
    SimpleColor simpleColor = AndroidResource.color(R.color.qu_black_alpha_54);
    SimpleColor simpleColor2 = AndroidResource.color(R.color.qu_white_alpha_54);
    // DayNightColor pairs 54% black with 54% white, so the secondary text color switches between
    // day and night mode.
    nodeArray[3] = Views.textColor(new DayNightColor(simpleColor, simpleColor2));
    nodeArray[4] = Views.layoutWidth(wrapContent);
    Integer one = 1;
    // The value one is reused as the single-line limit here and for the details row, and as
    // vertical orientation for the accessibility row and the text column.
    nodeArray[5] = Views.maxLines(one);
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    nodeArray[6] = Views.boundText(((PlaceCardViewModel) this.cachedViewModel).getSecondaryTitle());
    PropertyNode otherPlaceTitleText = Views.textView(nodeArray);
    // The details row copies the title row's seven properties, gated on and bound to
    // getSecondaryDetails instead.
    Node[] otherRegionProps = new Node[7];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    Boolean hasOtherPlaceDetails = Evaluators.bindCondition(
        ((PlaceCardViewModel) this.cachedViewModel).getSecondaryDetails());
    Node[] evaluatorArgs2 = new Node[0];
    otherRegionProps[0] = new ConditionalNode(hasOtherPlaceDetails, true, evaluatorArgs2);
    otherRegionProps[1] = Views.textAlignment(viewStart);
    otherRegionProps[2] = getTextStyle();
    SimpleColor simpleColor3 = AndroidResource.color(R.color.qu_black_alpha_54);
    SimpleColor simpleColor4 = AndroidResource.color(R.color.qu_white_alpha_54);
    otherRegionProps[3] = Views.textColor(new DayNightColor(simpleColor3, simpleColor4));
    otherRegionProps[4] = Views.layoutWidth(wrapContent);
    otherRegionProps[5] = Views.maxLines(one);
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    otherRegionProps[6] = Views.boundText(((PlaceCardViewModel) this.cachedViewModel).getSecondaryDetails());
    PropertyNode otherPlaceDetailsText = Views.textView(otherRegionProps);
    Node[] statusProps = new Node[7];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // The status gate comes from hasStatusText rather than from the text itself, and the row may
    // wrap to two lines, ellipsized at the end beyond that.
    Boolean hasStatus = ((PlaceCardViewModel) this.cachedViewModel).hasStatusText();
    Node[] evaluatorArgs3 = new Node[0];
    Boolean statusCondition = Evaluators.bindCondition(hasStatus);
    statusProps[0] = new ConditionalNode(statusCondition, true, evaluatorArgs3);
    statusProps[1] = getTextStyle();
    statusProps[2] = Views.maxLines(Integer.valueOf(2));
    statusProps[3] = Views.textAlignment(viewStart);
    statusProps[4] = Views.ellipsize(TextUtils.TruncateAt.END);
    SimpleColor simpleColor5 = AndroidResource.color(R.color.qu_black_alpha_54);
    SimpleColor simpleColor6 = AndroidResource.color(R.color.qu_white_alpha_54);
    statusProps[5] = Views.textColor(new DayNightColor(simpleColor5, simpleColor6));
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    statusProps[6] = Views.boundText(((PlaceCardViewModel) this.cachedViewModel).getStatusText());
    PropertyNode statusRow = Views.textView(statusProps);
    Node[] accessibilityRow = new Node[3];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    Boolean hasAccessibilityRow = ((PlaceCardViewModel) this.cachedViewModel).hasAccessibilityRow();
    Node[] evaluatorArgs4 = new Node[0];
    Boolean accessibilityCondition = Evaluators.bindCondition(hasAccessibilityRow);
    accessibilityRow[0] = new ConditionalNode(accessibilityCondition, true, evaluatorArgs4);
    accessibilityRow[1] = Views.orientation(one);
    // The row's only child comes from NestedLayout(this, 0), so its content is supplied through
    // this binder's nested layout slot 0 rather than built here.
    accessibilityRow[2] = Views.childLayout(new NestedLayout(this, 0));
    // The column built next has zero width and weight 1, so it fills whatever space the
    // call-button area leaves. Its packed width is 1, that is 0 shifted left 8 bits plus 1,
    // because 0.0 is whole. It adds padding from getContentPadding plus mediumSize above and
    // below.
    PropertyNode accessibilityRowLayout = Views.linearLayout(accessibilityRow);
    // Zero width with weight 1, so the text column takes the remaining space
    propertyNodeArray[7] = Views.linearLayout(Views.layoutWeight(Float.valueOf(1.0F)),
        Views.layoutWidthDimension((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        Views.layoutHeight(wrapContent), Views.padding(getContentPadding()),
        Views.orientation(one),
        Views.paddingTop(Dimensions.mediumSize()),
        Views.paddingBottom(Dimensions.mediumSize()), header, otherPlaceTitleText, otherPlaceDetailsText,
        statusRow, accessibilityRowLayout);
    // Added last, so the call button sits after the text column in the root, which sets no
    // orientation and so lays out horizontally by default.
    propertyNodeArray[8] = buildImageLayout();
    return Views.linearLayout(propertyNodeArray);
  }

  /**
   * Reads the call label, formatted phone number, icon, view property key and enabled flag from
   * the view model and passes them, in that order, to CallButtonLayouts.buildCallButton.
   */
  @Override
  protected final PropertyNode buildImageLayout() {
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    StringResourceSpec callLabel = ((PlaceCardViewModel) this.cachedViewModel).getCallButtonLabel();
    if (this.cachedViewModel == null) {
      Type viewModelType2 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType2 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
    }
    String phoneNumberFormatted = ((PlaceCardViewModel) this.cachedViewModel).getPhoneNumber();
    if (this.cachedViewModel == null) {
      Type viewModelType3 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType3 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType3).getRawType() : (Class) viewModelType3);
    }
    DrawableValue callIcon = ((PlaceCardViewModel) this.cachedViewModel).getCallButtonIcon();
    if (this.cachedViewModel == null) {
      Type viewModelType4 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType4 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType4).getRawType() : (Class) viewModelType4);
    }
    ViewPropertyKey viewPropertyKey = ((PlaceCardViewModel) this.cachedViewModel).getCallButtonProperty();
    if (this.cachedViewModel == null) {
      Type viewModelType5 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType5 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType5).getRawType() : (Class) viewModelType5);
    }
    PropertyNode otherBindings = CallButtonLayouts.buildCallButton(callLabel, phoneNumberFormatted, callIcon,
        viewPropertyKey, ((PlaceCardViewModel) this.cachedViewModel).isCallButtonEnabled());
    // Wrap-content width with match-parent height makes the button area take only its own width
    // while spanning the card's full height.
    return Views.frameLayout(Views.layoutWidth(Integer.valueOf(-2)),
        Views.layoutHeight(Integer.valueOf(-1)), otherBindings);
  }
}
