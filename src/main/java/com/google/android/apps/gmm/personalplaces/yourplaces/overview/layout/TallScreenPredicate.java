/*
 * Decides, from the display height in density-independent pixels and the bound item's image,
 * whether the card's conditional nodes take their true value.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;

/**
 * True only on screens at least 530dp tall, and then only depending on the view model's image.
 */
final class TallScreenPredicate implements ad<PlaceItem, Boolean> {
  @Override
  public final Boolean a(PlaceItem viewModel, Context context) {
    boolean tallScreen;
    Point point = new Point();
    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
    // Converts pixels to dp by dividing by density and truncating. For example, 1920 px at density
    // 3.0 gives 640, which passes. 1280 px at 2.75 gives 465.45, cut to 465, which fails whatever
    // the image.
    int screenHeightDp =
        (int) (point.y / context.getResources().getDisplayMetrics().density);
    boolean visible;
    if (screenHeightDp >= 530) {
      visible = true;
    } else {
      visible = false;
    }
    if (visible) {
      boolean not;
      // Returns true only when cm.a(viewModel.getImage()) yields false. Every other path reaches
      // the false return below.
      if (!cm.a(viewModel.getImage()).booleanValue()) {
        visible = true;
      } else {
        visible = false;
      }
      not = visible;
      if (not) {
        visible = true;
        tallScreen = visible;
        return Boolean.valueOf(tallScreen);
      }
    }
    visible = false;
    tallScreen = visible;
    return Boolean.valueOf(tallScreen);
  }
}
