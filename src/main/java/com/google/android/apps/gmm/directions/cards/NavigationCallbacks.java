/*
 * Listener for navigation requests that reports a navigation start back to the card UI. It does
 * this by dispatching the stored card action to the descriptor's listener with a CardContent
 * holding the card type and label. Refresh requests are only logged.
 */
package com.google.android.apps.gmm.directions.cards;

import com.google.ah.messages.CardActionProto;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.directions.routing.NavigationRequestListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.maps.proto.UserActionEvent;

/**
 * Callbacks to handle responses to the navigation request.
 */
final class NavigationCallbacks implements NavigationRequestListener {

  private final CardDescriptor cardData;
  private final CardActionProto directionsItem;

  NavigationCallbacks(CardDescriptor cardData, CardActionProto directionsItem) {
    this.cardData = cardData;
    this.directionsItem = directionsItem;
  }

  @Override
  public final void onStartNavigation(int routeIndex, boolean isOfflineRoute) {
    // An offline route only adds an error log; the action is dispatched either way, and routeIndex
    // is not used.
    if (isOfflineRoute) {
      Logger.error("Could not start navigation.");
    }
    cardData.listener.handleCardAction(
        directionsItem,
        new CardContent(
            cardData.cardType, null, null, Float.NaN, cardData.label, null));
  }

  @Override
  public final void onRefresh(UserActionEvent actionType) {
    // Refresh is not supported from a card; it only logs and triggers no action.
    Logger.error("Could not refresh.");
  }
}
