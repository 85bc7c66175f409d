/*
 * Receives updates to list data keyed by a string id, with one method each for entries,
 * participants, item details and place details.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.maps.gmm.proto2.ListEntry;
import com.google.maps.gmm.proto2.ListItemDetails;
import com.google.maps.gmm.proto2.ListParticipant;
import com.google.maps.gmm.proto2.PlaceDetails;

public interface PlaceUpdateListener {
    void onEntryUpdated(String id, ListEntry listEntry);

    void onParticipantUpdated(String id, ListParticipant listParticipant);

    void onItemDetailsUpdated(String id, ListItemDetails listItemDetails);

    void onPlaceDetailsUpdated(String id, PlaceDetails placeDetails);
}
