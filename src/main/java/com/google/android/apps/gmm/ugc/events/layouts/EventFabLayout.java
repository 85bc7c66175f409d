/*
 * Builds the layout for the event category floating action button: a frame with top and start
 * padding around a FAB spec created from the bound ItemStyle. As with the other binders here, the
 * style model is created on demand as a proxy when nothing is bound. Every dimension uses the
 * packed DimensionValue form.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import static com.google.android.libraries.curvular.Attributes.frameLayoutBinder;
import static com.google.android.libraries.curvular.Attributes.paddingStart;
import static com.google.android.libraries.curvular.Attributes.paddingTop;

import com.google.android.apps.gmm.base.layouts.fab.FabLayouts;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The layout for the event category fab. */
public class EventFabLayout extends ViewModelBinder<ItemStyle> {
  @Override
  protected final PropertyNode getLayout() {
    // There are three nodes: two paddings and the FAB. The top padding 36.0 is whole, so it packs
    // to (36 << 8) | 1 = 9217. The 4608 in the other branch is 36 × 128.
    Node[] nodes = new Node[3];
    // Whole values are packed as (value << 8) | 1, others in 1/128 steps with flag 0x11.
    nodes[0] = paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    // Start padding 16.0 packs to (16 << 8) | 1 = 4097. The 2048 is 16 × 128.
    nodes[1] = paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The style must be non-null before it is handed to the FAB factory, so a proxy of the
    // declared class is created if none is bound.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ItemStyle) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The two trailing dimensions are zero. Zero is whole, so each packs to (0 << 8) | 1 = 1.
    nodes[2] = FabLayouts.createFabSpecWithOptions(cachedViewModel, true, true, true, null, null,
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    return frameLayoutBinder(nodes);
  }
}
