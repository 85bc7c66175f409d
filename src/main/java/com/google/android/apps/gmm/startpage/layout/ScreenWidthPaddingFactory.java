/*
 * Computes the side padding, in dp, that leaves a 600dp column in the middle of the display. It
 * reads the screen width in pixels from the default display, converts it to dp with the display
 * density, and gives half of any width beyond 600dp to each side.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;

/** Side padding that centers a 600dp wide column on screens wider than that. */
final class ScreenWidthPaddingFactory implements ValueProvider {
  @Override public final Object resolve(ViewModel viewModel, Context context) {
    Point size = new Point();
((WindowManager)context.getSystemService(("window"))).getDefaultDisplay().getSize(size);
      
     float density = context.getResources().getDisplayMetrics().density;
     // Example: a 1600px-wide screen at density 2.0 is 800dp wide, so extraWidth is 200 and each
     // side gets 100dp.
     float extraWidth = size.x / density + -600.0f;
     DimensionValue padding;
     // Screens 600dp wide or narrower get zero padding instead of a negative value.
     if (extraWidth > 0.0f) {
       padding = DimensionValue.dip(extraWidth / 2.0f);
     } else {
       padding = DimensionValue.dip(0.0f);
     }
     return padding;
  }
}
