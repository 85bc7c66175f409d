/*
 * Produces a Space view that carries no model data; it binds a plain ViewModel and never reads it.
 * Its width is built with SumFloatSpec from two parts: the card elevation padding from CardLayouts
 * and a fixed size of 12.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

public class PlacesPaddedCardBinder extends ViewModelBinder<ViewModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[1];
        // Packed dimension: either (value << 8 | 1) or (value * 256, rounded) << 8 | 0x11.
        Dimension[] widthParts = {CardLayouts.cardElevationPadding(),
                new DimensionValue(!a_2.a(12.0d) ? (a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)};
        nodes[0] = LayoutFactory.layoutWidthSize((Sizeable) new SumFloatSpec(widthParts, widthParts));
        return LayoutFactory.spaceBinder(nodes);
    }
}
