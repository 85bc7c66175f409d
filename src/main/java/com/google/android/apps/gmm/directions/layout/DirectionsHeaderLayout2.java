/*
 * Adds to the layout from SwapDestinationButtonLayout: a vertical orientation, zero layout weight,
 * start and end margins of the medium size minus the edit text's medium spacing, wrap-content
 * width and match-parent height.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;

public class DirectionsHeaderLayout2 extends SwapDestinationButtonLayout {
    @Override
    protected final PropertyNode getLayout() {
        // The five nodes are added to the container returned by the superclass, so they come in
        // addition to the properties set there.
        PropertyContainer propertyContainer = super.getLayout();
        Node[] nodeArr = new Node[5];
        nodeArr[0] = LayoutFactory.layoutWeight(Float.valueOf(0.0f));
        Dimension mediumPaddings = Dimensions.mediumSize();
        Dimension dimension = DirectionsEditTextLayout.mediumSpacing;
        // The margin is given as a DifferenceFloatSpec of the two dimensions rather than a fixed
        // number; the end margin below is built the same way from fresh reads.
        nodeArr[1] = LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[]{mediumPaddings, dimension}, mediumPaddings, dimension));
        mediumPaddings = Dimensions.mediumSize();
        dimension = DirectionsEditTextLayout.mediumSpacing;
        nodeArr[2] = LayoutFactory.layoutMarginEnd(new DifferenceFloatSpec(new Object[]{mediumPaddings, dimension}, mediumPaddings, dimension));
        // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT layout constants.
        nodeArr[3] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr[4] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        return (PropertyNode) propertyContainer.addAll(nodeArr);
    }

    @Override
    protected final boolean isVertical() {
        return true;
    }
}
