/*
 * Builds the tappable tooltip icon as an image view binding. The view is a square of the given
 * size with equal top and bottom padding. It shows the model's icon, uses the model's body as its
 * content description and has a ripple background. A click runs TooltipBinder, which opens the
 * popup. The deferred property from TooltipLayouts.createBindingFactory registers the listeners
 * that dismiss the popup on detach or rebinding. When a visual element code is given, logging
 * params holding only that code are tagged on the view.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.BindingScope;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TagBindings;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout that wraps an info button for showing a popup tooltip when tapped. */
final class TooltipBindingLayout extends ViewModelBinder<TooltipModel> {

  /**
   * Used for both width and height, so the icon view is always square.
   */
  private final Sizeable size;

  /**
   * Applied as top and bottom padding, not as a margin.
   */
  private final DimensionValue margin;

  /**
   * Optional; null leaves out the logging tag.
   */
  private final aq loggingParams;

  TooltipBindingLayout(
      Object[] freeVariables,
      Sizeable size,
      DimensionValue margin,
      aq loggingParams) {
    super(freeVariables);
    this.size = size;
    this.margin = margin;
    this.loggingParams = loggingParams;
  }

  @Override
  protected PropertyNode getLayout() {
    Node adoptAccessibilityId = LayoutFactory.id(TooltipModel.DEFAULT);
    Node layoutHeight = LayoutFactory.layoutHeight(size);
    Node layoutWidth = LayoutFactory.layoutWidth(size);
    Node marginTop = LayoutFactory.paddingTop(margin);
    Node marginBottom = LayoutFactory.paddingBottom(margin);
    // The model proxy is created lazily from the binder's view model type, using the raw class
    // when that type is parameterized.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TooltipModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Screen readers read the body, while the popup itself shows the title.
    Node contentDescription = LayoutFactory.contentDescription(viewModelProxy.getBody());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TooltipModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node imageDrawable = LayoutFactory.imageDrawable(viewModelProxy.getIcon());
    Node scaleType = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    aq visualElementCode = loggingParams;
    Node visualElement;
    if (visualElementCode == null) {
      visualElement = Node.NONE;
    } else {
      // The builder gets only the visual element, and SELF scope binds the tag on this view
      // itself.
      LoggingParamsBuilder builder = new LoggingParamsBuilder();
      builder.visualElement = visualElementCode;
      LoggingParams params = new LoggingParams(builder);
      visualElement = TagBindings.bind(
          LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, params, BindingScope.SELF);
    }
    Node clickable = LayoutFactory.clickable(true);
    Node rippleStyle = LayoutFactory.backgroundDrawable(RippleFactory.createRipple());
    // A fresh TooltipBinder per layout build is enough, since it keeps no state; all popup
    // tracking lives in the shared map.
    Node clickHandler = LayoutFactory.onClick(new TooltipBinder());
    Node tooltipHandler = TooltipLayouts.createBindingFactory();
    return LayoutFactory.imageViewBinder(
        adoptAccessibilityId,
        layoutHeight,
        layoutWidth,
        marginTop,
        marginBottom,
        contentDescription,
        imageDrawable,
        scaleType,
        visualElement,
        clickable,
        rippleStyle,
        clickHandler,
        tooltipHandler);
  }
}
