/*
 * Stores the route from a finished future on its NavigationViewHolder and attaches it at once if
 * the holder is already attached; a failure is only logged, leaving the stored route as it was.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.directions.departure.CurrentRoute;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.concurrent.FutureCallback;
import javax.annotation.Nullable;

/**
 * Stores the current route in a {@link NavigationViewHolder} when it arrives.
 */
final class RouteFutureCallback implements FutureCallback {

  private final NavigationViewHolder owner;


  RouteFutureCallback(NavigationViewHolder navigationViewHolder) {
    owner = navigationViewHolder;
  }


  @Override
  public final void onFailure(Throwable exception) {
    Logger.logMessage("%s", exception);
  }


  @Override
  public final void onSuccess(@Nullable Object kindObject) {
    // A null result still overwrites the stored route with null, but nothing is attached.
    CurrentRoute currentRoute = (CurrentRoute) kindObject;
    NavigationViewHolder arglePayload;
    arglePayload = owner;
    arglePayload.currentRoute = currentRoute;
    if (currentRoute != null) {
      if (arglePayload.isAttached) {
        currentRoute.attach();
      }
    }
  }
}
