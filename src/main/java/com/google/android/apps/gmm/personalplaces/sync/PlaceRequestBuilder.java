/*
 * Builds one PlaceDetails request describing the pending CONTACT_ADDRESS entries in the store.
 * buildRequest first sets the request's selected value to the empty response and adds the stored
 * page token when there is one. It then turns each pending entry into a RideRecord whose payload
 * is a RouteProgress wrapping an Anchor built from the item's stored protos. A store failure while
 * reading the token drops only the token, and a failure while reading the pending entries falls
 * back to another list, so neither aborts the request.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.common.base.Strings;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.AnchorBuilder;
import com.google.maps.proto.EmptyResponse;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.RideRecordBuilder;
import com.google.maps.proto.RouteProgress;
import com.google.maps.proto.RouteProgressBuilder;
import com.google.maps.proto.StateKind;
import com.google.maps.proto.TransitStep;
import com.google.maps.proto.TripDuration;

import java.util.List;

/**
 * Builds a request for updating the server with entities that have not yet
 * been synced.
 */
public class PlaceRequestBuilder {
  /**
   * Source of both the page token and the pending entries; this class only reads from it.
   */
  private final PersonalPlacesStore store;

  @f.b.a_2
  public PlaceRequestBuilder(PersonalPlacesStore store) {
    this.store = store;
  }

  /**
   * Creates a new request for updating the server with entities that have not
   * yet been synced.
   */
  public final PlaceDetails buildRequest() {
    PlaceDetailsBuilder builder = (PlaceDetailsBuilder) PlaceDetails.defaultInstance.a(br.e, null);
    EmptyResponse emptyResponse = EmptyResponse.defaultInstance;
    builder.G();
    PlaceDetails placeDetails = (PlaceDetails) builder.b_3;
    if (emptyResponse == null) {
      throw new NullPointerException();
    }
    // The selected value and its case number 2 are written together, so the case always matches
    // the stored value.
    placeDetails.selectedValue = emptyResponse;
    placeDetails.selectedNumber = 2;
    try
    {
      PageTokens pageTokens = this.store.getPageTokens(Corpus.CONTACT_ADDRESS);
      // The token is copied only when it is non-null and non-empty. It goes into the title field
      // with bit 0x1 set in selectedCase, which leaves the selection made above in place.
      if (!Strings.isNullOrEmpty(pageTokens.getToken())) {
        String str = pageTokens.getToken();
        if (str == null) {
          throw new NullPointerException();
        }
        builder.G();
        placeDetails = (PlaceDetails) builder.b_3;
        if (str == null) {
          throw new NullPointerException();
        }
        placeDetails.selectedCase = 0x1 | placeDetails.selectedCase;
        placeDetails.title = str;
      }
    }
    catch (PlaceException pageTokenException)
    {
      // The request is sent without a page token.
    }
    List entries;
    try
    {
      entries = this.store.getPendingEntries(Corpus.CONTACT_ADDRESS);
    }
    catch (PlaceException pendingChangesException)
    {
      entries = com.google.common.c.en.c();
    }
    // Entries are cast to SyncPlaceEntry, and each becomes one change record, appended in the
    // order the store returned them.
    for (SyncPlaceEntry entry : (List<SyncPlaceEntry>) entries) {
      int i = StateKind.STATE_ONE;
      // Entries marked DELETE get StateKind.STATE_TWO and all others get STATE_ONE; this kind
      // later sets the RouteProgress endIndex.
      if (entry.state == LineSetStore.DELETE) {
        i = StateKind.STATE_TWO;
      }
      AddressItem addressItem = (AddressItem) entry.item;
      AnchorBuilder anchorBuilder = (AnchorBuilder) Anchor.DEFAULT_INSTANCE.a(br.e, null);
      // Every entry needs a detailsProto. If it is null, a NullPointerException escapes
      // buildRequest, because only PlaceException is caught above.
      PlaceDetails2 placeDetails2 = addressItem.detailsProto != null ? addressItem.detailsProto.parseValue(
          (dp) PlaceDetails2.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails2.DEFAULT_INSTANCE) : null;
      if (placeDetails2 == null) {
        throw new NullPointerException();
      }
      anchorBuilder.G();
      Anchor anchor = (Anchor) anchorBuilder.b_3;
      if (placeDetails2 == null) {
        throw new NullPointerException();
      }
      anchor.bounds = placeDetails2;
      anchor.flags = 0x1 | anchor.flags;
      // A missing heading is replaced by TransitStep's default instance, so the anchor always
      // carries a heading.
      TransitStep transitStep = addressItem.addressProto.parseValue(
          (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
      if (transitStep == null) {
        transitStep = TransitStep.DEFAULT_INSTANCE;
      }
      anchorBuilder.G();
      Anchor anchor2 = (Anchor) anchorBuilder.b_3;
      if (transitStep == null) {
        throw new NullPointerException();
      }
      anchor2.heading = transitStep;
      anchor2.flags = 0x4 | anchor2.flags;
      // The trip duration is optional and is copied into the anchor's position only when
      // durationProto is set.
      TripDuration tripDuration = addressItem.durationProto != null ? addressItem.durationProto.parseValue(
          (dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE) : null;
      if (tripDuration != null) {
        anchorBuilder.G();
        Anchor anchor3 = (Anchor) anchorBuilder.b_3;
        if (tripDuration == null) {
          throw new NullPointerException();
        }
        anchor3.position = tripDuration;
        anchor3.flags = 0x2 | anchor3.flags;
      }
      RideRecordBuilder rideRecordBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(br.e, null);
      long m = addressItem.endTime;
      rideRecordBuilder.G();
      RideRecord rideRecord = (RideRecord) rideRecordBuilder.b_3;
      rideRecord.rideCount = (0x1 | rideRecord.rideCount);
      rideRecord.endTime = m;
      long l;
      // The start time comes from the parsed duration when durationProto exists and otherwise from
      // the item's own startTime; the end time always comes from the item.
      if (addressItem.durationProto == null)
      {
        l = addressItem.startTime;
      }
      else
      {
        TripDuration tripDuration2 = addressItem.durationProto.parseValue(
            (dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE);
        if (tripDuration2 == null) {
          throw new NullPointerException();
        }
        l = tripDuration2.startTime;
      }
      rideRecordBuilder.G();
      RideRecord r = (RideRecord) rideRecordBuilder.b_3;
      r.rideCount = (0x8000 | r.rideCount);
      r.startTime = l;
      RouteProgressBuilder routeProgressBuilder = (RouteProgressBuilder) RouteProgress.defaultInstance.a(br.e, null);
      routeProgressBuilder.G();
      RouteProgress routeProgress = (RouteProgress) routeProgressBuilder.b_3;
      // A kind of zero is rejected with NullPointerException; otherwise endIndex stores the kind
      // minus one, for example 0 for a kind of 1.
      if (i == 0) {
        throw new NullPointerException();
      }
      routeProgress.startIndex = (0x1 | routeProgress.startIndex);
      int k = i - 1;
      if (i == 0) {
        throw null;
      }
      routeProgress.endIndex = k;
      routeProgressBuilder.G();
      RouteProgress routeProgress2 = (RouteProgress) routeProgressBuilder.b_3;
      // The anchor is built only here, after its bounds, heading and optional position have been
      // set. The finished RouteProgress then becomes the record's payload with case 2.
      routeProgress2.anchor = (Anchor) anchorBuilder.L();
      routeProgress2.startIndex = (0x2 | routeProgress2.startIndex);
      rideRecordBuilder.G();
      RideRecord rideRecord2 = (RideRecord) rideRecordBuilder.b_3;
      rideRecord2.payload = (bk) routeProgressBuilder.L();
      rideRecord2.payloadCase = 2;
      builder.G();
      PlaceDetails placeDetails3 = (PlaceDetails) builder.b_3;
      if (!placeDetails3.changes.a()) {
        placeDetails3.changes = bk.a(placeDetails3.changes);
      }
      placeDetails3.changes.add((RideRecord) rideRecordBuilder.L());
    }
    // With no pending entries, the request still carries the empty selected value and any page
    // token.
    return (PlaceDetails) builder.L();
  }
}
