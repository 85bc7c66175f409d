/*
 * Binds the directions card model to a standalone overflow-menu image view with a fixed width and
 * height, a divider background, the model's getItems() as displayed values, UE3 logging params and
 * an accessibility description. populateLayoutListAdapter adds this view for list type 2 when the
 * card is enabled, while OneDirectionQueryFormLayout2 builds a similar button inline with padding
 * and margins instead.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Overflow menu button of the directions card.
 */
public class OverflowMenuLayout extends ViewModelBinder<DirectionsCardModel2> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[9];
    nodes[0] = LayoutFactory.indexedSpacerTwo(DirectionsViewTags.listViewTag);
    // The width combines smallSpacing with touchPadding twice, the same parts
    // OneDirectionQueryFormLayout2 uses, but here it sets an exact width instead of a minimum. The
    // height is the edit-text row height.
    Sizeable[] widthParts = {Dimensions.smallSpacing(), SwapDestinationButtonLayout.touchPadding,
        SwapDestinationButtonLayout.touchPadding};
    nodes[1] = LayoutFactory.layoutWidthDimension((Dimension) new SumFloatSpec(widthParts,
        widthParts));
    nodes[2] = LayoutFactory.layoutHeightDimension((Dimension) DirectionsEditTextLayout.rowHeight);
    // cachedViewModel is created on first use from the raw class of getViewModelType(), so
    // getItems() has an object to read.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DirectionsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[3] = LayoutFactory.displayedValues(((DirectionsCardModel2) cachedViewModel).getItems());
    nodes[4] = LayoutFactory.backgroundDrawable(Typography.dividerProperty());
    // aq.lU is set as the client leaf VE. The warning fires only if serverEi, serverVed and
    // clientLeafVe are all empty or null, and the params are bound either way.
    aq veType = aq.lU;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    nodes[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.INSTANCE);
    // CENTER scaling draws the overflow icon, coloured with qu_grey_white_1000, unscaled in the
    // middle of the view.
    nodes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    nodes[7] = LayoutFactory.src(AndroidResource.cachedDrawable(
        R.drawable.ic_qu_appbar_overflow, AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    nodes[8] = LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.ACCESSIBILITY_OVERFLOW_MENU));
    return LayoutFactory.imageViewBinder(nodes);
  }
}
