/*
 * Holds spacerStyle, a layout value built once when the class loads from
 * ModSpacing.defaultSpacing() and the factor 0.5F, for a binder typed on DetailsModel.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.i_2;

/**
 * A view binder for the spacer for the place carousel.
 */
public class PlaceCarouselSpacerLayout extends bs<DetailsModel> {
  public static final aw spacerStyle;

  static {
    // Half of the default spacing.
    a_2 spacing = ModSpacing.defaultSpacing();
    Float fraction = 0.5F;
    // The same spacing and fraction go to i_2 twice: inside the Object array and as separate
    // arguments.
    spacerStyle = new i_2(new Object[]{spacing, fraction}, spacing, fraction);
  }

  @Override
  protected final h_2 a() {
      throw new NoSuchMethodError();

  }
}
