package com.google.android.apps.gmm.car.overlay.card;

import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;

/**
 * Lays the car screen's cards over the map and tells the map which part of the screen stays
 * free for it.
 */
public interface CarComponentManager {
  /** Shows the given cards; the map's viewport shrinks to the space they leave free. */
  void setCardList(CarCardList cardList);

  /** The part of the screen, in pixels, that the cards leave free for the map. */
  Rect getViewportRect();

  /** Where the camera target sits on the screen: the centre of {@link #getViewportRect()}. */
  CameraBounds getCameraBounds();

  /** The size of the car screen in pixels changed. */
  void setScreenSize(Point screenSize);
}
