/*
 * Builds the station header as a full-width, wrap-height frame layout with a minimum height and a
 * fixed background colour. It nests StationTitleLayout to show the host's title, and the whole
 * header is gone when that title is empty.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

public class StationHeaderLayout2 extends ViewModelBinder<StationFragmentHost> {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[6];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Dimensions are packed into ints in dp units.
        nodes[2] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(44.0)
                ? (a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
        nodes[3] = LayoutFactory
                .backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // A gone view takes no space, so an empty title drops the header's minimum height along
        // with its content.
        nodes[4] = LayoutFactory
                .visibilityToggleGone(Evaluators.isEmpty3(getViewModel().getTitle()));
        // Nests StationTitleLayout and hands it the host's title, the same value that the
        // visibility check above reads.
        nodes[5] = LayoutFactory
                .bindingWithSourceAndDefault(new StationTitleLayout(), getViewModel().getTitle());

        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
