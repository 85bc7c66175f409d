package com.google.android.apps.gmm.car.component.layout;

import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.common.base.Supplier;
import javax.annotation.Nullable;

/**
 * Lays the cards in a column along the start edge of the car screen and gives the map the part of
 * the screen beside them.
 */
public final class DefaultCarComponentManager implements CarComponentManager {
  private final CarComponentResources resources;
  /** The map camera's viewport state; null until the map is ready. */
  private final Supplier<ViewportState> viewportState;
  @Nullable private Point screenSize;
  @Nullable private CarCardList cardList;

  public DefaultCarComponentManager(
      CarComponentResources resources,
      Supplier<ViewportState> viewportState,
      @Nullable Point screenSize) {
    if (resources == null || viewportState == null) {
      throw new NullPointerException();
    }
    this.resources = resources;
    this.viewportState = viewportState;
    this.screenSize = screenSize == null ? null : new Point(screenSize);
  }

  @Override
  public synchronized void setCardList(CarCardList cardList) {
    if (cardList == null) {
      throw new NullPointerException();
    }
    this.cardList = cardList;
    updateViewport();
  }

  @Override
  public synchronized void setScreenSize(Point screenSize) {
    this.screenSize = new Point(screenSize);
    updateViewport();
  }

  @Override
  public synchronized Rect getViewportRect() {
    if (screenSize == null) {
      return new Rect();
    }
    Rect free = new Rect(0, 0, screenSize.x, screenSize.y);
    CarCardList cards = cardList;
    if (cards != null && cards.visible) {
      int cardsEnd =
          cards.paddingStart + resources.cardMargin + resources.cardWidth + resources.cardMargin;
      free.left = Math.min(cardsEnd, free.right);
    }
    return free;
  }

  @Override
  public synchronized CameraBounds getCameraBounds() {
    if (screenSize == null || screenSize.x <= 0 || screenSize.y <= 0) {
      return CameraBounds.DEFAULT;
    }
    Rect free = getViewportRect();
    // Normalized device coordinates: -1 to 1 from left to right and from bottom to top.
    float horizontal = 2f * free.exactCenterX() / screenSize.x - 1f;
    float vertical = 1f - 2f * free.exactCenterY() / screenSize.y;
    return CameraBounds.normalize(new CameraBounds(horizontal, vertical));
  }

  /** Tells the map camera, once it exists, which part of the screen it may use. */
  private void updateViewport() {
    ViewportState state = viewportState.get();
    if (state != null && screenSize != null) {
      state.setRects(null, getViewportRect());
    }
  }
}
