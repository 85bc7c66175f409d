/*
 * Builds a full-width FrameLayout row that hosts an AlertCardLayout for a StationFragmentHost. The
 * row has a 44dp minimum height, a white background and 12dp top padding. Its visibility follows
 * whether the host's getValue() has a value. The host instance is created lazily into
 * cachedViewModel from the binder's generic type, and getLayout reads getValue() from it for both
 * the visibility toggle and the card's binding source.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.layout.common.AlertCardLayout;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationRowLayout extends ViewModelBinder<StationFragmentHost> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The 44dp minimum height below is the
    // integer form 11265 = 44 << 8 | 1, where unit 1 means dp.
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // 44dp, packed as a complex dimension value
    nodes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(44.0)
        ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
    nodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Created once from the raw class of the resolved generic type; the second check below does
    // nothing once the field is set.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StationFragmentHost) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = LayoutFactory.visibilityToggleGone(Evaluators.hasValue(cachedViewModel.getValue()));
    // 12dp, packed as a complex dimension value
    nodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    AlertCardLayout alertCardLayout = new AlertCardLayout();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StationFragmentHost) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The alert card takes the host's value as its binding source, using
    // bindingWithSourceAndDefault.
    nodes[6] = LayoutFactory.bindingWithSourceAndDefault(alertCardLayout, cachedViewModel.getValue());
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
