/*
 * Card listing the upcoming events related to a major event, built once from the event proto's
 * fare-info details. The constructor builds one item model per detail, in order, plus two sets of
 * logging params. After that the only mutable state is the expanded flag. A more-events click
 * flips that flag and rebinds the view. The list getter and the button visibility getter both read
 * the flag, so a collapsed card with more than three events shows only its first three.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Builder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingEventItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Details;
import com.google.maps.fuel.DetailsList;
import com.google.maps.fuel.MajorEventProto;
import com.google.maps.fuel.SearchResult2;

import dagger.Lazy;

import java.util.Collection;
import java.util.List;

/**
 * Lists the upcoming events related to a major event.
 */
public final class UpcomingEventsCard implements UpcomingCardModel {

  /**
   * UE3 logging params.
   */
  private final Ue3LoggingParams loggingParams;
  /**
   * Logging params for the more-events button, built like loggingParams but with the
   * more-upcoming-events client code.
   */
  private final Ue3LoggingParams moreEventsParams;

  /**
   * Related events.
   */
  private final List<Details> events;
  /**
   * Holds one item per entry in events, in the same order, so its size always equals
   * events.size().
   */
  private final List<UpcomingEventItemModel> eventCards;
  public UpcomingEventsCard(Activity activity,
      MajorEvent event, Lazy<OptionListener> experiencesProvider) {
    this.activity = activity;

    MajorEventProto eventProto = event.eventProto;
    Collection<Details> events;
    // Bit 30 of zoomLevel (0x40000000) suppresses the list. A zoomLevel of 0x40000000 yields no
    // events; a zoomLevel of 0 reads fareInfo, or the default list if fareInfo is missing.
    if ((eventProto.zoomLevel & 0x40000000) != 1 << 30) {
      DetailsList detailsList = eventProto.fareInfo;
      events = (detailsList == null ? DetailsList.DEFAULT_INSTANCE : detailsList).details;
    } else {
      events = ImmutableList.of();
    }
    // Copied into an immutable list so that later indexing and size checks see a fixed snapshot.
    this.events = ImmutableList.copyOf(events);

    // create event cards
    ImmutableList.Builder<UpcomingEventItemModel> eventCards = ImmutableList.builder();

    for (int i = 0; i < this.events.size(); i++) {
      eventCards.add(new UpcomingEventCard(this.events.get(i), experiencesProvider));
    }
    this.eventCards = eventCards.build();
    // The origin's flag bit 1 decides whether its ved is attached; this block is repeated below
    // for the more-events params.
    Builder paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.UPCOMING_EVENTS;

    if (((event.eventProto.origin == null ?
        SearchResult2.DEFAULT_INSTANCE :
        event.eventProto.origin).bits & 1) != 0) {
      paramsBuilder.serverVed = (event.eventProto.origin == null ?
          SearchResult2.DEFAULT_INSTANCE :
          event.eventProto.origin).ved;
    }

    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = params;


    Builder moreEventsBuilder = Ue3LoggingParams.builder();
    moreEventsBuilder.clientLeafVe = EventCode.MORE_UPCOMING_EVENTS;

    if (((event.eventProto.origin == null ?
        SearchResult2.DEFAULT_INSTANCE :
        event.eventProto.origin).bits & 1) != 0) {
      moreEventsBuilder.serverVed = (event.eventProto.origin == null ?
          SearchResult2.DEFAULT_INSTANCE :
          event.eventProto.origin).ved;
    }

    Ue3LoggingParams moreEventsParams = moreEventsBuilder.build();
    if (Strings.isNullOrEmpty(moreEventsParams.serverEi)
        && Strings.isNullOrEmpty(moreEventsParams.serverVed)
        && moreEventsParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.moreEventsParams = moreEventsParams;

  }

  private final Activity activity;

  /**
   * Starts collapsed, and only onMoreEventsClick changes it.
   */
  private boolean expanded = false;

  @Override
  public Boolean hasEvents() {
    return !this.eventCards.isEmpty();
  }

  @Override
  public DefaultInstanceHolder onMoreEventsClick() {
    // The toggle is applied before bindNow so the rebind reads the new state from
    // isMoreEventsButtonVisible and getEventItems.
    expanded = !expanded;
    CurvularViews.bindNow(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @Override
  public Ue3LoggingParams getMoreEventsLoggingParams() {
    return this.moreEventsParams;
  }

  @Override
  public String getMoreEventsText() {
    return activity.getString(R.string.MORE_EVENTS);
  }

  @Override
  public String getTitle() {
    return activity.getString(R.string.RELATED_EVENTS);
  }

  @Override
  public Boolean isMoreEventsButtonVisible() {
    // With five events the button shows while collapsed and hides once expanded; with three or
    // fewer it never shows.
    return !expanded && events.size() > 3;
  }

  @Override
  public List<UpcomingEventItemModel> getEventItems() {
    // Collapsed with five items, this returns a view of items 0 to 2; expanded, or with three or
    // fewer items, it returns the whole list.
    return !expanded && eventCards.size() > 3 ? eventCards.subList(0, 3) : eventCards;
  }
}
