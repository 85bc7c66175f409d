/*
 * Adapts one leg icon DrawableValue to DirectionsIconItem so RouteCardViewModel can expose its leg
 * icons as a list.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.DirectionsIconItem;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RouteIconWrapper implements DirectionsIconItem {

  private final DrawableValue ldrawable;

  RouteIconWrapper(DrawableValue drawable) {
    this.ldrawable = drawable;
  }

  @Override 
  public final DrawableValue getIcon() {
    return ldrawable;
  }
}
