/*
 * Turns a place's location entries into justification rows and keeps the UE3 logging params for
 * the card. updateItems refills the shared item list with only the supported entries that resolved
 * both a text and an icon, then builds params from the place's own logging params with
 * HOTEL_JUSTIFICATIONS as the client leaf. reset empties the list, replaces the params with ones
 * built without any place, and drops the cached attach listener. getAttachStateListener creates
 * that listener lazily, handing the scroll tracker a reference to getUe3Params rather than the
 * current value.
 */
package com.google.android.apps.gmm.place.hoteljustifications.impl;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.snapshot.ScrollTracker;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.hoteljustifications.model.HotelJustificationsModel;
import com.google.android.apps.gmm.place.hoteljustifications.model.JustificationItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.RenderEngine;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.DetailedLocation;
import com.google.maps.proto.ItemList;
import com.google.maps.proto.TipType;

import f.meta.RuntimeMarker;
import f.provide.Inject;

import java.util.ArrayList;
import java.util.List;

public final class HotelJustificationsPresenter
    implements PlaceCardModel, HotelJustificationsModel {

  /**
   * Only these tip types become rows. A tip number that maps to no TipType becomes
   * UNKNOWN_TIP_TYPE, which is absent here, so it is skipped.
   */
  private static final en<TipType> supportedTypes = en.a(
      TipType.USER_RATING_RANK,
      TipType.USER_RATING_RANK_REGARDLESS_OF_STARS,
      TipType.POPULAR_WITH_TRAVELER_TYPE,
      TipType.NEARBY_POI,
      TipType.TRUST_YOU_REVIEW,
      TipType.UNIQUE_HOTEL_FEATURE);

  /**
   * Its activity provider supplies the Activity that each item needs to look up its strings.
   */
  private final ChartCache itemFactory;
  private final RenderEngine executor;
  private final ScrollTrackerFactory listenerFactory;

  /**
   * getItems returns this same list instance, so a bound view sees the in-place clears and adds
   * made by updateItems and reset.
   */
  private final List<JustificationItem> items;

  @RuntimeMarker
  private Ue3LoggingParams ue3Params;

  @RuntimeMarker
  private View.OnAttachStateChangeListener attachStateListener;

  @Inject
  public HotelJustificationsPresenter(
      RenderEngine executor, ScrollTrackerFactory listenerFactory, ChartCache itemFactory) {
    this.itemFactory = itemFactory;
    items = new ArrayList<>();
    this.listenerFactory = listenerFactory;
    this.executor = executor;
  }

  @Override
  public List<JustificationItem> getItems() {
    return items;
  }

  @Override
  public void updateItems(ResultCallback<Place> place) {
    Place placeEntity = place.get();
    // The list is cleared before the null check, so a null place leaves no rows but keeps the
    // previously stored params.
    items.clear();

    if (placeEntity != null && placeEntity.getItemList().a()) {
      for (DetailedLocation itemList : ((ItemList) placeEntity.getItemList().b()).locations) {
        // The entry's height field carries the tip type number.
        if (supportedTypes.contains(TipType.forNumber(itemList.height) == null ? TipType.UNKNOWN_TIP_TYPE : TipType.forNumber(itemList.height))) {
          // The constructor resolves the text and icon immediately, so the filter below can test
          // them straight away.
          JustificationItem item = new JustificationItemImpl(
              ChartCache.checkNotNull(this.itemFactory.activityProvider.get(), 1),
              ChartCache.checkNotNull(itemList, 2));
          // Only items that resolved both a text and an icon are shown.
          if (item.getTitle() != null && item.getIconResId() != null) {
            items.add(item);
          }
        }
      }
    }

    if (placeEntity != null) {
      // The params start from the place's logging params, and only the client leaf is overridden.
      ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeEntity.getLoggingParams());
      builder.clientLeafVe = EventCode.HOTEL_JUSTIFICATIONS;
      Ue3LoggingParams params = builder.build();
      // An invalid combination is only reported; the params are still stored below.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      ue3Params = params;
    }
  }

  @Override
  public void reset() {
    items.clear();
    // Unlike updateItems, these params carry nothing taken from a place.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.HOTEL_JUSTIFICATIONS;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    // Clearing the listener makes the next getAttachStateListener call build a fresh scroll
    // tracker.
    attachStateListener = null;
  }

  @Override
  public View.OnAttachStateChangeListener getAttachStateListener() {
    if (attachStateListener == null) {
      // Passing the method reference rather than the params object avoids fixing the tracker to
      // whatever params exist right now.
      ScrollTracker scrollTracker = this.listenerFactory.create(this::getUe3Params);
      this.attachStateListener = new com.google.android.apps.gmm.shared.util.AttachStateScrollListener(executor.scheduler, scrollTracker);
    }
    return this.attachStateListener;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    Ue3LoggingParams params = ue3Params;
    if (params == null) {
      // Fallback params are built on each call and not stored.
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.HOTEL_JUSTIFICATIONS;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  @Override
  public Boolean hasItems() {
    // True once at least one entry survived both filters in updateItems.
    return !this.items.isEmpty();
  }
}
