/*
 * Runs when the place store reports a state change after a contact write. On success, it reloads
 * the current place's personal places from the place store and writes back a rebuilt Place with
 * that list into the item's placeSource. The presenter and every sibling row hold that same
 * reference, so they all see the new list. When shouldRefresh is set, it also posts a
 * RefreshRunnable to the UI thread to unbind the item. ContactWriteCallback creates it with false
 * and RemoveConfirmListener with true; a failed write changes nothing.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.api.PlaceStore;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.List;

/**
 * A callback after contacts have been updated.
 */
final class ContactsUpdateCallback implements PlaceStateListener {

  public final ContactItemImpl item;
  private final boolean shouldRefresh;

  /**
   * @param item the owning Contact Item object.
   * @param shouldRefresh whether the view for the item should be updated.
   */
  ContactsUpdateCallback(ContactItemImpl item, boolean shouldRefresh) {
    this.item = item;
    this.shouldRefresh = shouldRefresh;
  }

  @Override
  public final void onStateChanged(final boolean isWriteSuccess) {
    ThreadType.UI_THREAD.checkThread(false);
    if (isWriteSuccess) {
      // If the write succeeds, update placesheet.
      PlaceStore placeStore = this.item.placesRepository.getPlaceStore();
      // The reference is read here and again below, and each read must hold a place or this
      // throws.
      Place currentPlace = this.item.placeSource.get();
      if (currentPlace == null) {
        throw new NullPointerException();
      }
      List<AddressItem> updatedPersonalPlaces = placeStore
          .getPersonalPlaces(currentPlace);
      // Update item.
      Place placeToUpdate = this.item.placeSource.get();
      if (placeToUpdate == null) {
        throw new NullPointerException();
      }
      PlaceMarkBuilder placeBuilder = placeToUpdate.toBuilder();
      placeBuilder.personalPlaces = updatedPersonalPlaces;
      // Replaces the Place for every holder of this shared reference, not only this item.
      this.item.placeSource.set(placeBuilder.build());

      if (this.shouldRefresh) {
        // The unbind is sent through the executor to the UI thread rather than run inline.
        this.item.backgroundExecutor.execute(new RefreshRunnable(this), ThreadType.UI_THREAD);
      }
    }
  }
}
