/*
 * Runs after the alias save. On success it writes the chosen sticker id into the cached place: it
 * copies the place's route details, rebuilds the waypoint's origin summary with the sticker id,
 * and stores the rebuilt place back in the provider. On failure the place is left unchanged. The
 * check at the start requires it to run on the UI thread.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.q.k_2;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.ItineraryBuilder4;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.PlaceSummaryBuilder;

final class StickerSaveHandler implements PersonalPlaceCallback {

  private final ResultCallback<Place> placeProvider;
  private final @f.a.a_2 k_2 stickerId;

  StickerSaveHandler(ResultCallback<Place> placeProvider, @f.a.a_2 k_2 stickerId) {
    this.placeProvider = placeProvider;
    this.stickerId = stickerId;
  }

  @Override
  public void onResult(boolean success, @f.a.a_2 PersonalPlace3 place, Context context) {
    // Enforces the UI thread before the provider is read or written.
    ThreadType.UI_THREAD.checkThread(true);
    if (success) {
      Place oldPlace = placeProvider.get();

      PlaceSummaryBuilder placeSummary =
          (PlaceSummaryBuilder) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);
      if (oldPlace == null) {
        throw new NullPointerException();
      }
      // Each missing level (details, waypoint, origin) falls back to its default instance, so the
      // merge below always has a source.
      Itinerary4 oldItinerary = oldPlace.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).waypoint;
      PlaceSummary oldSummary =
          (oldItinerary == null ? Itinerary4.DEFAULT_INSTANCE : oldItinerary).origin;
      PlaceSummary summaryToMerge = oldSummary == null ? PlaceSummary.DEFAULT_INSTANCE : oldSummary;
      placeSummary.G();
      bk summaryInstance = placeSummary.b_3;
      // Copies every field of the old origin summary into the new one, so only the sticker data
      // changes.
      ds.a.a(summaryInstance.getClass()).b(summaryInstance, summaryToMerge);
      k_2 selectedSticker = this.stickerId;
      // The presenter only creates this handler after checking that a sticker id was chosen, so a
      // null id here is an error.
      if (selectedSticker == null) {
        throw new NullPointerException();
      }
      int stickerValue = selectedSticker.intValue();
      placeSummary.G();
      PlaceSummary summary = (PlaceSummary) placeSummary.b_3;
      summary.flags |= 0x10;
      summary.stickerId = stickerValue;
      PlaceSummary newSummary = (PlaceSummary) placeSummary.L();

      PlaceMarkBuilder newPlace = oldPlace.toBuilder();

      RouteDetailsBuilder routeDetails =
          (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
      // The details are parsed again and merged whole, so every field except the waypoint
      // survives.
      RouteDetails oldDetails = oldPlace.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
      routeDetails.G();
      bk detailsInstance = routeDetails.b_3;
      ds.a.a(detailsInstance.getClass()).b(detailsInstance, oldDetails);

      // The new itinerary starts empty and receives only the origin, so any other fields of the
      // old waypoint are not carried over.
      ItineraryBuilder4 itinerary = (ItineraryBuilder4) Itinerary4.DEFAULT_INSTANCE.a(br.e, null);
      itinerary.G();
      Itinerary4 itineraryInstance = (Itinerary4) itinerary.b_3;
      if (newSummary == null) {
        throw new NullPointerException();
      }
      itineraryInstance.origin = newSummary;
      itineraryInstance.count |= 1;

      routeDetails.G();
      RouteDetails details = (RouteDetails) routeDetails.b_3;
      details.waypoint = (Itinerary4) itinerary.L();
      details.bitField |= 0x2000;

      Place updatedPlace = newPlace.applyEntity((RouteDetails) routeDetails.L()).build();
      // Replaces the cached place so that later reads through the provider see the sticker.
      placeProvider.set(updatedPlace);
    }
  }
}
