/*
 * Turns loaded address contacts into CarDestinationItem rows for the destinations list. It drops
 * contacts more than 400 km from a known location fix and titles each row with the contact's name
 * and address label. Each row is given a PlaceSelectionHandler that records the contact-address
 * selection metric. The number of rows built is reported to a Clearcut counter, and then the list
 * is handed to resultCallback.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItem;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.menu.CarNavigationState;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.ContactsListener;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.proto.Event;

import java.util.List;

/** Callback for loaded contacts. */
final class ContactsLoadedCallback implements ContactsListener {

  /**
   * All five values are captured at construction and read once, when contacts arrive.
   */
  private final CarPlacesManager presenter;
  private final LocationFix location;
  private final CarNavigationState placeSource;
  private final aq logEvent;
  private final PlacesResultCallback resultCallback;

  ContactsLoadedCallback(CarPlacesManager presenter, LocationFix location,
      CarNavigationState placeSource, aq logEvent, PlacesResultCallback resultCallback) {
    this.presenter = presenter;
    this.location = location;
    this.placeSource = placeSource;
    this.logEvent = logEvent;
    this.resultCallback = resultCallback;
  }

  @Override
  public void onContactsLoaded(List items) {
    // Counts kept contacts only and also serves as each row's position. For example, if the second
    // of three contacts is skipped, the rows get positions 0 and 1.
    int numContacts = 0;
    ImmutableList.Builder contactBuilder = ImmutableList.builder();
    CarPlacesManager preservedPresenter = presenter;
    LocationFix loc = location;
    CarNavigationState source = placeSource;
    aq evenCode = logEvent;
    for (AddressItem contact : (List<AddressItem>) items) {
      // Skip contacts farther than 400 km from the current location, if one is known.
      if (loc != null) {
        LatLng2 position = contact.getPosition();
        float[] distance = new float[1];
        LocationFix.distanceBetween(
            loc.getLatitude(), loc.getLongitude(),
            position.latitude, position.longitude, distance);
        // Written as a negated comparison, so a NaN distance is skipped too. A contact exactly
        // 400000 m away is kept, while one 400001 m away is dropped.
        if (!(distance[0] <= 400000.0F)) {
          continue;
        }
      }
      // The label and display name fill the two arguments of TITLE_FOR_ONE_CONTACT. The same text
      // becomes both the row's primary text and the PlaceListItem title.
      String label = contact.getAddressLabel(preservedPresenter.context);
      String primaryText =
          preservedPresenter.context
              .getString(
                  R.string.TITLE_FOR_ONE_CONTACT,
                  contact.getDisplayName(preservedPresenter.context),
                  label);

      // The identifier is parsed from the contact's list-item details when a list item exists;
      // otherwise it is null.
      contactBuilder.add(
          new CarDestinationItem(
              preservedPresenter.context, primaryText, contact.getAddress(),
              PlaceListItem.fromContact(contact, primaryText),
              contact.listItem != null ? contact.listItem.details.parseValue(
                  (dp) Event.DEFAULT_INSTANCE.a(
                      br.d, null), Event.DEFAULT_INSTANCE).identifier : null,
              new PlaceSelectionHandler(preservedPresenter,
                  CarActivityMetrics.carActivityCreationToContactAddressSelectedTime,
                  source), numContacts, aq.dB, evenCode));
      numContacts++;
    }

    com.google.android.gms.clearcut.i_2 clearcut =
        ((ClearcutCounter) preservedPresenter.metrics.getMetric(
             CarActivityMetrics.carPersonalPlacesNumContacts)).counter;
    // With no counter, the count is not recorded, but the list is still delivered.
    if (clearcut != null) {
      clearcut.a(numContacts, 1L);
    }

    // Called even when every contact was filtered out, in which case the list is empty.
    resultCallback.onPlacesLoaded((ImmutableList) contactBuilder.build());
  }
}
