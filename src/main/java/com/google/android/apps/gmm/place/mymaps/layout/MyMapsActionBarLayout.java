/*
 * Describes a full-width text view for the MyMaps action bar. It has default horizontal padding,
 * equal top and bottom padding, body2 text, and a margin taken from the ExtendedItem view model.
 */
package com.google.android.apps.gmm.place.mymaps.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Custom action bar for MyMaps place cards.
 */
public class MyMapsActionBarLayout extends ViewModelBinder<ExtendedItem> {

  @Override
  protected final PropertyNode getLayout() {
    // Seven properties are set, with the view-model margin applied last, after the fixed styling.
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    nodes[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    nodes[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    // 18dp as a complex dimension value.
    nodes[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    // Bottom padding repeats the top value. Because 18.0 is a whole number, both resolve to 4609:
    // 18 << 8 is 4608, plus unit bits 1. The 2304 branch (18 × 128, combined with 0x11) is not
    // taken for this input.
    nodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    nodes[5] = Typography.body2Style();
    // The proxy is created on first use from the raw class of the declared view model type, then
    // kept in the inherited field.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // This is the only property that depends on the view model: the item decides the outer margin.
    nodes[6] = LayoutFactory.layoutMargin(viewModelProxy.getMargin());
    return LayoutFactory.textViewBinder(nodes);
  }
}
