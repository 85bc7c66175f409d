/*
 * Declares the local stream network calls that LocalStreamServiceImpl fulfils. Each fetch method
 * takes the account to send under plus a request payload and returns a cc typed by its reply.
 * getCachedResponse answers synchronously, and in LocalStreamServiceImpl it returns null when
 * nothing fresh is cached for that account.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cc;
import com.google.maps.fuel.FlagsMessage;
import com.google.maps.fuel.MultiEntryMessage;
import com.google.maps.fuel.Signature;
import com.google.maps.fuel.Ticket;
import com.google.maps.gmm.proto.AccessInfo;
import com.google.maps.gmm.proto.RouteOptions;

import java.util.List;

/** Provides access to the local stream. */
public interface LocalStreamService {
  cc<List<LocalStreamEntry>> fetchItems(
      AccountId accountId, List<PlaceListItem> list, List<LocalStreamEntry> list2);

  cc<RouteOptions> fetchSquare(AccountId accountId, LatLngBounds2 latLngBounds2);

  @f.a.a_2 q getCachedResponse(AccountId accountId);

  cc<Ticket> fetchPlaceInfo(AccountId accountId, AccessInfo accessInfo);

  cc<MultiEntryMessage> fetchRouteInfo(AccountId accountId, FlagsMessage flagsMessage);

  cc<Signature> fetchLocations(AccountId accountId, AccessInfo accessInfo);
}
