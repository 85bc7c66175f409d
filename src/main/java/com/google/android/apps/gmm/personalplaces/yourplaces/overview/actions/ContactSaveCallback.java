package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;

/**
 * Reloads the overview's places when the store reports a change, so that contact cards get
 * refreshed.
 */
final class ContactSaveCallback implements PlaceStateListener {

  private final ContactCard card;

  ContactSaveCallback(ContactCard card) {
    this.card = card;
  }

  @Override
  public void onStateChanged(boolean isExisting) {
    // Reloads only when isExisting is true; a false report leaves the cards untouched. Each call
    // makes a new updater for the presenter.
    if (isExisting) {
      YourPlacesPresenter presenter = card.overviewModel;
      ContactProfileUpdater listener = new ContactProfileUpdater(presenter);
      presenter.placeCollection.requestPlaces(listener);
    }
  }
}
