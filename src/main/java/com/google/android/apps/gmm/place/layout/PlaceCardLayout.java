/*
 * Wraps a DetailsModel in a card. getLayout hands CardLayouts.createCardLayout four nodes: start
 * and end margins, an empty node, and a binding of PlaceItemViewBinder to a DetailsModel proxy.
 * ImageCarouselLayout.bindView adds this layout for each carousel item's details.
 */
package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.base.cards.model.DetailsModel;
import com.google.android.apps.gmm.base.layouts.PlaceItemViewBinder;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceCardLayout extends ViewModelBinder<DetailsModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] children = new Node[4];
        // The start and end margins use the same packed value, picked from two branches by the
        // check on 0.0.
        children[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        children[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // Node.NONE fills slot 2, so the array passed to the card layout still has four entries.
        children[2] = Node.NONE;
        PlaceItemViewBinder itemBinder = new PlaceItemViewBinder();
        // Lazily creates the view-model proxy the binding below is built against.
        if (this.cachedViewModel == null) {
            // A parameterized type is reduced to its raw class before the proxy is created.
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The empty Node array adds no properties on top of the item binding.
        children[3] = LayoutFactory.bindingWithSource(itemBinder, (DetailsModel) this.cachedViewModel, new Node[0]);
        return CardLayouts.createCardLayout(children);
    }
}
