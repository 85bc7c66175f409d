package com.google.android.apps.gmm.iamhere.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/**
 * Controls the "I'm Here" card.
 */
public interface HereManager {

  /**
   * Applies a new state to the card. fromUser marks changes the user started, and
   * fragmentCallbacks may be null.
   */
  void updateState(IAmHereState currentState, boolean isProductionState, boolean fromUser,
                   @Nullable FragmentCallbacks fragmentCallbacks);

  /**
   * Turns the card on or off. fromUser and fragmentCallbacks have the same meaning as in
   * updateState.
   */
  void setActive(boolean active, boolean fromUser, @Nullable FragmentCallbacks fragmentCallbacks);

  /**
   * Logs an event at the location that triggered the card. fragmentCallbacks may be null.
   */
  void logEvent(LatLng2 triggerLatLng, @Nullable FragmentCallbacks fragmentCallbacks);

  /**
   * Shows the "I'm here" Card.
   */
  void showCard(@Nullable HereCandidate card);

  /**
   * Shows the given card.
   */
  void showCardWithView(HereCandidate card, SheetState openMode, @Nullable int positiveAction);

  void clear();

  /**
   * Shows the notification with the given place.
   */
  void showNotification(@Nullable Place place, int positiveAction, @Nullable aq logEvent);

  /**
   * Removes the notification.
   */
  void removeNotification(@Nullable int eventCode);

  /**
   * Gets the current state.
   */
  IAmHereState getState();

  /**
   * Re-evaluates the current state.
   */
  void refresh();

  /**
   * Adds a presence listener.
   */
  void addListener(PresenceListener listener);

  /**
   * Sets the notification ID.
   */
  void setNotificationId(int notificationId);

  /**
   * Whether the card is shown right now.
   */
  boolean isShowing();

  /**
   * Removes the listener.
   */
  void removeListener(PresenceListener listener);
}
