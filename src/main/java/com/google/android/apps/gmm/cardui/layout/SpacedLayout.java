/*
 * Produces an empty full-height View whose width is derived from the card width and a small fixed
 * spacing through a DifferenceFloatSpec; it reads nothing from its view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.layouts.LayoutDimensions;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.values.DimensionSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.math.RoundingMode;

public class SpacedLayout
extends ViewModelBinder<ViewModel> {
    public SpacedLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[2];
        // cardWidth comes from LayoutDimensions; the spacing on the next statement uses the
        // literal 769 when a_2.a returns true for 3.0, and otherwise encodes 384.0 (3 × 128)
        // rounded half-even.
        DimensionSpec cardWidth = LayoutDimensions.cardWidth();
        // Whole dp values use the compact encoding, fractional ones are scaled by 128.
        DimensionValue spacing = new DimensionValue(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        // Both operands are passed twice, once in an array and once as separate arguments, with
        // cardWidth first in each.
        nodes[0] = Views.layoutWidth((Sizeable) new DifferenceFloatSpec(new Object[]{cardWidth,
                spacing}, cardWidth, spacing));
        // -1 is MATCH_PARENT, so the spacer spans its parent's full height.
        nodes[1] = Views.layoutHeight(Integer.valueOf(-1));
        return Views.view(nodes);
    }
}
