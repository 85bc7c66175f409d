/*
 * Builds the layout for a row of previous and next image buttons with a vertical divider between
 * them, placed inside a frame. getLayout reads each button's disabled flag and click handler from
 * the DirectionsPagerModel view model, creating the model first if the field is still null. It
 * passes each set of values to buildButton, which returns one image-view node. In each button the
 * same disabled flag switches the tint, background, click handling and enabled state, and each
 * button carries its own UE3 logging params.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.model.DirectionsPagerModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binding for the previous and next navigation buttons layout. */
public class NavigationButtonsLayout extends ViewModelBinder<DirectionsPagerModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] frameProperties = new Node[1];
    // Ten slots, each filled below in index order; a slot left unfilled stays null, so adding a
    // row property means growing this array.
    Node[] buttonRowProperties = new Node[10];
    Integer wrapContent = -2;
    buttonRowProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    buttonRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    buttonRowProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    buttonRowProperties[3] = LayoutFactory.layoutMarginBottom(Dimensions.tinySize());
    buttonRowProperties[4] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    buttonRowProperties[5] = LayoutFactory.orientation(Integer.valueOf(0));
    buttonRowProperties[6] = LayoutFactory.backgroundDrawable(
        AndroidResource.cachedDrawable(R.drawable.qu_bt_white));
    DrawableValue previousIcon = TravelModeIcons.NEXT_ARROW_SIZED;
    // Lazily creates the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      // create takes a Class, so a parameterized view-model type is reduced to its raw class
      // before instantiation.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once here and handed to buildButton, where it drives tint, background, click handler
    // and enabled state alike.
    Boolean previousDisabled = viewModel.isPreviousDisabled();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The previous button fills slot 7, the divider slot 8 and the next button slot 9, so this
    // slot order sets their order within the row.
    buttonRowProperties[7] = buildButton(previousIcon, R.string.ACCESSIBILITY_PREVIOUS_NAVIGATION,
        previousDisabled, viewModel.getPreviousClickHandler(), aq.Gt);
    buttonRowProperties[8] = DividerViews.verticalDivider();
    DrawableValue nextIcon = TravelModeIcons.NEXT_ARROW;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean nextDisabled = viewModel.isNextDisabled();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonRowProperties[9] = buildButton(nextIcon, R.string.ACCESSIBILITY_NEXT_NAVIGATION,
        nextDisabled, viewModel.getNextClickHandler(), aq.Gr);
    // The button row is the frame's only child.
    frameProperties[0] = LayoutFactory.linearLayoutBinder(buttonRowProperties);
    return LayoutFactory.frameLayoutBinder(frameProperties);
  }

  /**
   * Returns an image-view node for one button from nine properties. isDisabled switches between a
   * grey300 and a grey900 tint, between a greywhite1000 background and the primary text property,
   * and between a null click handler and clickHandler. veType tags the node for UE3 logging.
   */
  private static PropertyNode buildButton(
      DrawableValue icon, int contentDescriptionId, Boolean isDisabled,
      DefaultInstanceHolder clickHandler, dk veType) {
    Node[] properties = new Node[9];
    properties[0] = LayoutFactory.layoutSize((Sizeable) Dimensions.fabSize());
    // 12.0 is a whole number, so the literal 3073 is the padding used; the branch that shifts
    // round(1536.0) and ORs in 0x11 is only taken for fractional inputs.
    properties[1] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    properties[2] = LayoutFactory.contentDescription(AndroidResource.cachedString(contentDescriptionId));
    properties[3] = Evaluators.selectExpression(
        isDisabled,
        LayoutFactory.tintTransparent(AndroidResource.cachedColor(R.color.quantum_grey300)),
        LayoutFactory.tintTransparent(AndroidResource.cachedColor(R.color.quantum_grey900)));
    properties[4] = LayoutFactory.src(icon);
    properties[5] = Evaluators.selectExpression(
        isDisabled,
        LayoutFactory.backgroundDrawable(
            (DrawableValue) AndroidResource.cachedColor(R.color.quantum_greywhite1000)),
        Typography.primaryTextProperty());
    // The click handler is switched here, and just below enabled is set to the negated flag, so
    // both follow isDisabled together.
    properties[6] = Evaluators.selectExpression(isDisabled,
        LayoutFactory.onClick((DefaultInstanceHolder) null), LayoutFactory.onClick(clickHandler));
    properties[7] = LayoutFactory.enabled(Evaluators.not(isDisabled));
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Reports an error through Logger when serverEi and serverVed are both empty and no client
    // leaf VE is set on the built params.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Attached under UE3_PARAMS with a no-op binding listener, so each button is logged under its
    // own veType.
    properties[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);
    return LayoutFactory.imageViewBinder(properties);
  }
}
