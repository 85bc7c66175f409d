package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.MyPlacesItem;

/**
 * Told whether a delete can go ahead: the confirmation message and the item to delete once loaded,
 * or that the delete service can't be reached. The store calls the second name of each pair; it
 * leads on to the first, which implementors write.
 */
public interface DeleteServiceCallbacks {
  void onItemLoaded(String message, MyPlacesItem item);

  void onServiceUnavailable();

  default void onDeleteConfirmationReady(String message, MyPlacesItem item) {
    onItemLoaded(message, item);
  }

  /** Without a signed-in account the delete service can't be reached. */
  default void onLoginRequired() {
    onServiceUnavailable();
  }

  default void onError() {
    onServiceUnavailable();
  }
}
