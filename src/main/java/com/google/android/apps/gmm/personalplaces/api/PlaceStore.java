/*
 * Reads the contact addresses among the personal places, either for all places, one feature or one
 * place, and hides or removes them. Results arrive as direct returns, through callbacks or as a
 * cc<Boolean>.
 */
package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.common.util.a.cc;

import java.util.List;

/** The contact addresses among the personal places, and whether they are shown on the map. */
public interface PlaceStore {
  List<AddressItem> getContactAddresses();

  List<AddressItem> getContactAddressesForFeature(FeatureId featureId);

  /**
   * Hands the addresses to onListsFetched instead of returning them.
   */
  void fetchContacts(PlaceLoadCallback callback);

  List<AddressItem> getContactAddressesForPlace(Place place);

  /**
   * HideContactCallback extends SaveCallback, so the outcome arrives as onResult(boolean).
   */
  void hideContact(long contactId, HideContactCallback callback);

  /**
   * Reports twice: through the returned cc<Boolean> and through the listener's
   * onStateChanged(boolean).
   */
  cc<Boolean> removeContactAddress(AddressItem addressItem, PlaceStateListener placeStateListener);

  boolean isShowingContacts();

  void toggleShowingContacts();
}
