/*
 * Computes a dimension for each DirectionsRowModel from its nesting level: xLargePadding and
 * mediumPadding are each paired with the level as a float in an i_2, the pair forms an h_2, and
 * that is resolved against the given Context.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.h_2;
import com.google.android.libraries.curvular.drawable.i_2;

/**
 * Computes a dimension scaled by the row's nesting level.
 */
final class GradientFactory implements ad {
  @Override
  public final Object a(di viewModel, Context context) {
    // The cast throws ClassCastException if the view model is not a DirectionsRowModel.
    DirectionsRowModel rowModel = (DirectionsRowModel) viewModel;
    aw gradientTarget = DirectionsEditTextLayout.xLargePadding;
    int nestingLevel = rowModel.getNestingLevel();
    aw[] scaledDimensions = new aw[2];
    // The int level becomes a float; a row at nesting level 2 gives both i_2 values 2.0f.
    Float horizDisplacement =
        (float) nestingLevel;
    scaledDimensions[0] = new i_2(new Object[] {gradientTarget, horizDisplacement},
        gradientTarget, horizDisplacement);
    aw paddingTarget = DirectionsEditTextLayout.mediumPadding;
    scaledDimensions[1] = new i_2(new Object[] {paddingTarget, horizDisplacement},
        paddingTarget, horizDisplacement);

    return new h_2(scaledDimensions, scaledDimensions)
            .c(context);
  }
}
