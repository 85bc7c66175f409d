/*
 * Turns a place's event details into the item models shown on the upcoming-events card.
 * updateFromModel must run first: it picks the event protos, derives the card's logging params and
 * fills the item list with at most MAX_ITEM_COUNT_IN_LIST entries. loadItems later appends the
 * remaining events. hasMoreItems compares the two list sizes to decide whether the card still
 * offers more. getItems returns the same list instance that both methods change.
 */
package com.google.android.apps.gmm.place.upcoming.impl;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingEventItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Details;
import com.google.maps.fuel.DetailsList;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the upcoming events information on a place page.
 */
public final class UpcomingCardViewModel
    implements PlaceCardModel, UpcomingCardModel {

  /**
   * The events read from the place details.
   */
  private List<Details> eventProtos;

  /**
   * Event items currently shown on the card.
   */
  private final List<UpcomingEventItemModel> items = new ArrayList<>();

  private final Activity activity;
  /**
   * Card-level logging params, set by updateFromModel and passed to each item as its parent
   * params.
   */
  private Ue3LoggingParams ue3Params;

  @f.b.a
  public UpcomingCardViewModel(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final Boolean hasItems() {
    return !this.items.isEmpty();
  }

  @Override
  public final List<UpcomingEventItemModel> getItems() {
    return this.items;
  }

  @Override
  public final Boolean hasMoreItems() {
    // Example: with 5 filtered events and 3 shown this gives true; after loadItems adds the other
    // 2, 5 > 5 is false.
    return this.eventProtos.size() > this.items.size();
  }

  @Override
  public final ActionResult loadItems() {
    // Starts at MAX_ITEM_COUNT_IN_LIST because updateFromModel has already added indices 0 to 2;
    // with 5 events this appends indices 3 and 4.
    for (int i = UpcomingEventItem.MAX_ITEM_COUNT_IN_LIST; i < this.eventProtos.size(); i++) {
      com.google.android.apps.gmm.place.upcoming.impl.UpcomingEventItem item =
          new com.google.android.apps.gmm.place.upcoming.impl.UpcomingEventItem(this.activity, this.eventProtos.get(i), this.ue3Params);
      this.items.add(item);
    }

    // Force a refresh of the custom view.
    CurvularViews.unbind(this);

    return ActionResult.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return this.ue3Params;
  }

  @Override
  public final Ue3LoggingParams getDefaultUe3Params() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final void updateFromModel(ResultCallback<Place> result) {
    Place place = result.get();

    en<Details> eventProtos;
    // When the place's RouteDetails carries any personalization items, eventProtos comes from
    // en.c() and the events info below is not read.
    if (place.detailsProto.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
        .personalizationItems.size() > 0) {
      eventProtos = en.c();
    } else {
      DetailsList info =
          place.detailsProto.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).eventsInfo;
      // A missing eventsInfo falls back to DetailsList.defaultInstance, so the loop reads that
      // instance's details instead of failing.
      List<Details> details = (info == null ? DetailsList.defaultInstance : info).details;
      eh<Details> builder = en.g();
      for (Details d : details) {
        // Events with bit 0x40 set are left out.
        if ((d.bitField0 & 0x40) != 64) {
          builder.b(d);
        }
      }
      eventProtos = (en<Details>) builder.a();
    }

    this.eventProtos = eventProtos;
    // Items from an earlier update are dropped, so the list is rebuilt only from the new events.
    this.items.clear();

    ParamsBuilder2 params = Ue3LoggingParams.toBuilder(place.getUe3Params());
    params.clientLeafVe = EventCode.PLACE_UPCOMING_EVENTS_CARD;
    Ue3LoggingParams build = params.build();
    // An invalid param set is only logged; it is still stored and used for the card and its items.
    if (bf.a(build.serverEi)
        && bf.a(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = build;

    for (int i = 0; i < this.eventProtos.size(); i++) {
      // Caps the first display at three items; with two events both are added and hasMoreItems is
      // false.
      if (i >= UpcomingEventItem.MAX_ITEM_COUNT_IN_LIST) {
        break;
      }

      com.google.android.apps.gmm.place.upcoming.impl.UpcomingEventItem item =
          new com.google.android.apps.gmm.place.upcoming.impl.UpcomingEventItem(this.activity, this.eventProtos.get(i), this.ue3Params);
      this.items.add(item);
    }
  }

  @Override
  public final void onDetach() {}

  @Override
  public final Boolean isEmptyResult() {
    return !this.items.isEmpty();
  }

  @Override
  public final String getMoreEventsText() {
    String moreItemsText = activity.getString(R.string.PLACE_UPCOMING_MORE_EVENTS);
    return moreItemsText;
  }

  @Override
  public final String getTitle() {
    return activity.getString(R.string.PLACE_UPCOMING_CARD_TITLE);
  }
}
