/*
 * Takes the node from CloseButtonLayout.a() and appends two attributes: a GradientFactory, whose
 * value depends on the row's nesting level, and an h_2 dimension built from Dimensions.smallSize()
 * and mediumSpacing.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;

/**
 * Layout for close button in directions edittext, sized from the row's nesting level.
 */
public class GradientCloseButtonLayout extends CloseButtonLayout {

  @Override
  protected final h_2 a() {
    j_2 container = super.a();
    m[] attributes = new m[2];
    attributes[0] = v.j(new GradientFactory());
    // The same array is passed as both h_2 arguments: smallSize first, then 12 dp mediumSpacing
    // twice.
    aw[] widths = {Dimensions.smallSize(),
        DirectionsEditTextLayout.mediumSpacing, DirectionsEditTextLayout.mediumSpacing};
    attributes[1] = v.b((af) new com.google.android.libraries.curvular.j.h_2(widths, widths));
    return (h_2) container.a(attributes);
  }
}
