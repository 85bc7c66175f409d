/*
 * Footer action that starts navigation from a destination card, using the card model's compact
 * flag, context, logging params and directions API. It always reports itself hidden and enabled.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class NavigationFooterButton implements TrafficDestinationAction {
  private final TrafficDestinationCardModel model;

  NavigationFooterButton(TrafficDestinationCardModel model) {
    this.model = model;
  }

  @Override
  public final Boolean isHidden() {
    return true;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final DrawableValue getButtonIcon() {
    // Compact cards get the navigation icon tinted white; other cards get a cached drawable with
    // no tint.
    return model.compact
        ? AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_navigation_black_24,
            AndroidResource.cachedColor(R.color.google_white))
        : AndroidResource.cachedDrawable(R.drawable.ic_qu_navigation);
  }

  @Override
  public final CharSequence getLabel() {
    return model.context.getText(R.string.PERSISTENT_FOOTER_START_BUTTON);
  }

  @Override
  public final Ue3LoggingParams getAction() {
    return model.alternatesParams;
  }

  /**
   * Despite its getter form, each call starts navigation through the directions API with params
   * built for navigation mode. It then returns the shared DefaultInstanceHolder instance.
   */
  @Override
  public final DefaultInstanceHolder getColor4() {
    model.directionsApi.get().start(model.buildNavigationParams(DirectionsMode.NAVIGATION));
    return DefaultInstanceHolder.INSTANCE;
  }
}
