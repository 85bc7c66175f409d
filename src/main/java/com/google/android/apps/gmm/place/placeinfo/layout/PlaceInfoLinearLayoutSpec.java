/*
 * Describes a GmmLinearLayout that spans its parent's width, wraps its height and holds one child:
 * the text layout bound to the view model's text model. The view-model proxy is built the first
 * time getLayout needs it and is then reused for the included child's binding.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoLinearModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceInfoLinearLayoutSpec extends ViewModelBinder<PlaceInfoLinearModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.layoutWidth(-1);
    nodes[1] = LayoutFactory.layoutHeight(-2);
    nodes[2] = GmmLinearLayout.dividerPadding(new DimensionValue(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

    PlaceInfoTextLayout block = new PlaceInfoTextLayout();

    // Lazily creates the view-model proxy used to bind properties.
    if (cachedViewModel == null) {
      // A parameterized view-model type is reduced to its raw class before the proxy is created,
      // because the proxy factory is given a Class.
      Type type = getViewModelType();
      cachedViewModel = (PlaceInfoLinearModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> clazz = GmmLinearLayout.class;
    // Width 0 with weight 1 lets the text block take all the width the linear layout has left,
    // under Android's weight rules.
    nodes[3] = LayoutFactory.include(
      block,
      cachedViewModel.getTextModel(),
      LayoutFactory.layoutHeight(-2),
      LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(Float.valueOf(1.0F)));
    nodes[4] = PropertyNode.NONE;

    return new ViewTypeNode(clazz, nodes);
  }
}
