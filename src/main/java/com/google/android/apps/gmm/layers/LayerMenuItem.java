package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.dk;

/**
 * Menu item style that redeclares getColor and adds an availability flag and a visual spec.
 */
public interface LayerMenuItem extends ItemStyle {
    @Override
    dk getColor();

    Boolean isAvailable();

    com.google.android.libraries.curvular.j.aw getVisualSpec();
}
