/*
 * Receives the result of the place request that FactualModerationHandler.handle starts. On
 * success, if the activity is resumed, it opens the place page expanded with no transition
 * animation. It then asks the handler to open moderation options for the requested attribute. When
 * the handler finds nothing to moderate, an opt-out prompt for factual moderation notifications is
 * shown instead, and load failures are ignored.
 */
package com.google.android.apps.gmm.ugc.intent;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragment;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reference.SearchResultCallback;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;

/**
 * Handles the callback from loading a place from the Factual Moderation intent.
 */
final class FactualModerationCallback implements LoadOptions {
  private final FactualModerationHandler handler;

  FactualModerationCallback(FactualModerationHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onPlaceLoaded(NetRequest request, Place place) {
    // When the activity is not resumed, the loaded place is dropped and nothing is shown.
    if (handler.navigationHelper.isResumed()) {
      PlacePresenter placeController = this.handler.placeControllerProvider.get();
      PlaceLaunchParamsBuilder b = new PlaceLaunchParamsBuilder();
      b.placeReference = new SearchResultCallback<>(null, place, true, true);
      b.initialSheetState = SheetState.EXPANDED;
      b.openedFromIntent = true;
      b.animateTransition = false;
      placeController.showPageAnimated(b, false, null);

      // tryModerate returns false when the place has no itinerary, has no routes, or has no route
      // with a matching default-mode attribute; only then does the opt-out prompt appear.
      if (!handler.tryModerate(place)) {
        OptOutFragment.showOnUiThread(handler.fragmentManager,
            NotificationType.FACTUAL_MODERATION, handler.dataStore,
            handler.uiThreadExecutor, handler.notificationManager, false);
      }
    }
  }

  @Override
  public void onPlaceLoadFailed(NetRequest request, Place place, NetworkError error) {
  }
}
