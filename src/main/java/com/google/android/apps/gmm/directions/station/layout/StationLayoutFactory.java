/*
 * Builds the error-state block for station screens: a full-width vertical linear layout with
 * default side padding and compact top and bottom padding. It holds a faded warning icon and a
 * text block showing the given error text, followed by any children the caller passes.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public final class StationLayoutFactory {
    /**
     * The ten fixed nodes are always set. The varargs children may be empty, and then only the
     * icon and the message show.
     */
    public static PropertyNode createStationLayout(StringSpec errorTextSpec, Node... children) {
        Node[] nodes = new Node[10];
        nodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[2] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        nodes[3] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        nodes[4] = LayoutFactory.paddingTop(Dimensions.compactPaddings());
        nodes[5] = LayoutFactory.paddingBottom(Dimensions.compactPaddings());
        nodes[6] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[7] = LayoutFactory.gravity(Integer.valueOf(1));
        // The warning icon is drawn at 30 percent opacity.
        nodes[8] = LayoutFactory.imageViewBinder(LayoutFactory.alpha((Number) Float.valueOf(0.3F)), LayoutFactory.src(
                AndroidResource.cachedDrawable(R.drawable.ic_qu_warning)));
        nodes[9] = ErrorStateLayout.textBlock("", LayoutFactory.text(errorTextSpec));
        // Children are appended after the fixed nodes, so in the vertical orientation they appear
        // below the error message.
        return LayoutFactory.linearLayoutBinder(nodes).addAll(children);
    }
}
