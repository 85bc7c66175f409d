/*
 * Fills a StationRowLayout2 row with exactly two nodes, start content then end content, both built
 * from the same view model.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.node.Node;

public class StationLineBindings extends StationRowLayout2 {

    @Override // com.google.android.apps.gmm.directions.station.layout.StationRowLayout2
    protected final Node[] rowContents() {
        return new Node[]{StationLayouts2.startContent(getViewModel()), StationLayouts2.endContent(getViewModel())};
    }
}
