/*
 * Builds the view for a single chip: one input chip, labelled with the model's chip text, inside a
 * linear layout. The chip is fixed at non-clickable, with its text size and minimum height given
 * as packed dimensions. The widget layout creates one of these for each element of a chips model's
 * list.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlaceQaChipLayout extends ViewModelBinder<PlaceQaChipModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[1];
    // Before a real model is bound, a proxy of the view model's class stands in so the layout tree
    // can still be built. A parameterized type is reduced to its raw class first, because the
    // proxy factory takes a Class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceQaChipModel) ViewModelProxies.newProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence chipText = viewModel.getChipText();
    // The same false flag goes both to the chip factory and to the clickable property, so the chip
    // never reacts to taps.
    Boolean clickable = false;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceQaChipModel) ViewModelProxies.newProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Packed complex dimensions: 12sp text size and 28dp minimum height.
    nodes[0] = ChipComponentFactory.inputChipWithLabel(chipText, clickable, viewModel.getChipText(),
        LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(28.0)
            ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169)),
        LayoutFactory.clickable(clickable));
    // The single chip node is the only child of the returned linear layout binder.
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
