/*
 * Rebuilds the event cards for a place on each refresh and reports whether any exist. refreshCards
 * reads the RouteDetails message from the place proto. Only when that message has no hours entries
 * and bit 4096 of distanceMeters is set does it wrap each flagged Details item of weatherInfo in a
 * MajorEventCard. shouldShow reflects the last refresh, so it is only meaningful after
 * refreshCards has run.
 */
package com.google.android.apps.gmm.place.majorevents.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.au.proto.RouteDetails;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.Details;
import com.google.maps.fuel.DetailsList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.List;

import javax.inject.Inject;

public final class MajorEventCardList implements PlaceCardModel {
  /**
   * Starts empty, so shouldShow is false before the first refresh. Each refresh replaces the list
   * rather than changing it.
   */
  public List<MajorEventCard> cards = ImmutableList.of();
  private final dagger.Lazy<OptionListener> experiencesProvider;
  private final Activity activity;

  @Inject
  public MajorEventCardList(dagger.Lazy<OptionListener> experiencesProvider,
      Activity activity) {
    this.experiencesProvider = experiencesProvider;
    this.activity = activity;
  }

  @Override
  public void refreshCards(ResultCallback<Place> place) {
    Place placemark = place.get();
    // A null place, or a RouteDetails with any hours entry, clears the list. That same hours list
    // is what MajorEventPlacementCard scans.
    if (placemark != null && placemark.proto.getMessage((Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null), RouteDetails.DEFAULT_INSTANCE).hours.size() <= 0) {
      ImmutableList.Builder<MajorEventCard> builder = ImmutableList.builder();
      if ((placemark.proto.getMessage((Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null), RouteDetails.DEFAULT_INSTANCE).distanceMeters & 4096) == 4096) {
        DetailsList weatherInfo = (placemark.proto.getMessage((Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null), RouteDetails.DEFAULT_INSTANCE)).weatherInfo;
        // Falls back to the default instance so the loop below has items to read.
        if (weatherInfo == null) {
          weatherInfo = DetailsList.defaultInstance;
        }
        for (Details event : weatherInfo.items) {
          // Only items with bit 64 of bits set become cards. For example, bits 65 passes and bits
          // 1 does not.
          if ((event.bits & 64) == 64) {
            builder.add((MajorEventCard) new MajorEventCard(event, experiencesProvider, activity));
          }
        }
      }
      this.cards = builder.build();
    } else {
      this.cards = ImmutableList.of();
    }
  }

  @Override
  public Boolean shouldShow() {
    return !this.cards.isEmpty();
  }

  @Override
  public void onDestroy() {
  }
}
