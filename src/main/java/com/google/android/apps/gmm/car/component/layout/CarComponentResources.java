package com.google.android.apps.gmm.car.component.layout;

import android.content.res.Resources;
import com.google.android.apps.gmm.car.directions.CarContext;

/** The sizes, in pixels for the car screen, that the component manager lays the cards out with. */
public final class CarComponentResources {
  /** The width of a card: 376 dp, as the car's card layouts use. */
  public final int cardWidth;
  /** The margin around the card column: 16 dp. */
  public final int cardMargin;

  public CarComponentResources(Resources resources, CarContext carContext) {
    if (resources == null || carContext == null) {
      throw new NullPointerException();
    }
    float density = resources.getDisplayMetrics().density;
    this.cardWidth = Math.round(376f * density);
    this.cardMargin = Math.round(16f * density);
  }
}
