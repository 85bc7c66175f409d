/*
 * Item style that also exposes a transit-layer dimension through getTransitLayer.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.drawable.Dimension;

public interface DirectionsMapLayerModel extends ItemStyle {

    Dimension getTransitLayer();
}
