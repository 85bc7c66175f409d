/*
 * Computes the collapsed height of a search card. It starts from the shared
 * SearchResponsiveLayout.dimension value and, on taller screens, adds one or two extra steps of
 * this class's own responsive value, depending on how many place actions the SearchCardModel
 * holds. The step value is built once in the constructor. a() reads everything else from the model
 * and context passed to it and keeps no other state.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

/** A dynamic {@link ad} to determine the collapsed height of the card. */
final class ResponsiveOffsetProvider implements ad {

  /**
   * Increment added for cards with three or more actions; it is assigned once in the constructor
   * and never reassigned.
   */
  private final aw dimension;

  ResponsiveOffsetProvider() {
    // The base value is paired with 445 and a second value is chained at 640; the new
    // FlexDimensionNode takes the previous chain as its tail, so the 640 node becomes the head.
    ResponsiveDimension responsive = new ResponsiveDimension(Alignment.SCREEN,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), 445);
    com.google.android.libraries.curvular.j.a_2 size640 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    responsive.breakpoints = new FlexDimensionNode(size640, 640, responsive.breakpoints);
    dimension = responsive;
  }

  @Override
  @f.a.a_2
  public final Object a(di model, Context context) {
    float screenHeight = new com.google.android.libraries.curvular.j.aa().a(context);
    float condensedHeightThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        445.0F, context.getResources().getDisplayMetrics());
    int defaultHeight = SearchResponsiveLayout.dimension.c(context);

    // Two cases keep the plain default height: a value read from the context that is at or below
    // 445dp (converted to pixels with the display metrics), or any model that is not a
    // SearchCardModel.
    if (screenHeight <= condensedHeightThreshold || !(model instanceof SearchCardModel)) {
      return defaultHeight;
    }

    int borderHeight = dimension.c(context);
    int actionCount = ((SearchCardModel) model).getPlaceDetails().getActionCount();
    // Example: five actions give the default plus two increments, three actions give the default
    // plus one, and zero to two actions give just the default.
    return actionCount >= 4
        ? defaultHeight + borderHeight + borderHeight
        : actionCount == 3
            ? defaultHeight + borderHeight
            : defaultHeight;
  }
}
