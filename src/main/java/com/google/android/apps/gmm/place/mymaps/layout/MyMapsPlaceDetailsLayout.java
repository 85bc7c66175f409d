/*
 * Describes the clickable details row of a MyMaps card as a text view: full width, 56dp tall,
 * vertically centred, with upper-cased body2 text in the qu_google_blue_500 colour. Three values
 * come from the ExtendedItem view model through viewModelProxy: the logging parameters, the click
 * handler and the margin.
 */
package com.google.android.apps.gmm.place.mymaps.layout;

import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingType;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for the clickable details row of MyMaps place cards.
 */
public class MyMapsPlaceDetailsLayout extends ViewModelBinder<ExtendedItem> {

  @Override
  protected final PropertyNode getLayout() {
    // Twelve properties are set. The proxy null checks before slots 5, 6 and 11 create the proxy
    // at most once, because the later checks find it already set.
    Node[] nodes = new Node[12];
    // The height below is 14337 because 56.0 is a whole number: 56 << 8 is 14336, plus unit bits
    // 1. The 7168 branch (56 × 128, combined with 0x11) applies only to fractional sizes.
    nodes[0] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // 56dp as a complex dimension value.
    nodes[1] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    nodes[2] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
    nodes[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    nodes[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The item's Ue3LoggingParams are bound to the UE3_PARAMS view property with the default
    // binding type, so the row view carries that item's logging parameters.
    Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
    nodes[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, BindingType.DEFAULT);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // A tap anywhere on the row calls the item's onItemClick.
    nodes[6] = LayoutFactory.onClick(viewModelProxy.onItemClick());
    nodes[7] = LayoutFactory.background(Typography.primaryTextProperty());
    nodes[8] = LayoutFactory.allCaps(true);
    nodes[9] = Typography.body2Style();
    nodes[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The margin is applied last and comes from the same item.
    nodes[11] = LayoutFactory.layoutMargin(viewModelProxy.getMargin());
    return LayoutFactory.textViewBinder(nodes);
  }
}
