/*
 * Supplies the scrim's height in pixels. Each resolve fills one reused DisplayMetrics from the
 * default display and returns its pixel height plus 400, which offsets the scrim's -400 px top
 * margin.
 */
package com.google.android.apps.gmm.tutorial.navigation.layout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** ValueProvider that returns the screen height plus 400 pixels. */
final class ScreenHeightOffsetProvider implements ValueProvider {

  private final DisplayMetrics displayMetrics = new DisplayMetrics();

  @Override
  public Object resolve(ViewModel model, Context context) {
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels + 400;
  }
}
