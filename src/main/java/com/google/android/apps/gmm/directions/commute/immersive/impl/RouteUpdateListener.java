/*
 * Receives a trend icon delivered after its route card was built. It tints the icon with the
 * route's traffic color, as the constructor does, stores it on the card, and then unbinds the card
 * through CurvularViews.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RouteUpdateListener implements ViewCallback {
  private final RouteCardImpl routeCard;

  RouteUpdateListener(RouteCardImpl routeCard) {
    this.routeCard = routeCard;
  }

  @Override
  public final void onView(DrawableValue icon) {
    routeCard.trendIcon = AndroidResource.tintedDrawable(icon,
        AndroidResource.cachedColor(RouteCardImpl.getRouteColor(routeCard.route)));
    CurvularViews.unbind(routeCard);
  }
}
