/*
 * Builds the sheet's cards from a list of route states and reuses card objects through a
 * title-keyed PlaceCache, so a card keeps its identity across updates. Dismiss and place selection
 * are both forwarded to SheetCallbacks; PlaceCard reaches the presenter through
 * PlaceSelectListener. Two flags are held for the view: nearTop, written by the HomeModeListener
 * that the constructor registers on the HomePanel, and scrolled, written by updateScrollState when
 * ScrollListener calls it. Each change to the items or flags ends with a call to ed.a on the
 * presenter.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FreeNavSheetPresenter
    implements com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheet, PlaceSelectListener {

  /**
   * getItems returns this same instance, and updateItems clears and refills it in place.
   */
  public final List<PlaceCard> items;

  public final com.google.android.apps.gmm.home.panel.HomePanel homeState;

  /**
   * Public and non-final because HomeModeListener reads and writes it directly.
   */
  public boolean nearTop;

  private boolean scrolled;

  private final com.google.android.apps.gmm.navigation.ui.freenav.sheet.SheetCallbacks callbacks;

  private final android.content.res.Resources resources;


  /**
   * Holds at most ten cards, keyed by the waypoint display string computed in getItem.
   */
  private final transient PlaceCache placeCache;

  private final com.google.android.apps.gmm.home.panel.HomePanelListener homeListener;

  public FreeNavSheetPresenter(
      com.google.android.apps.gmm.navigation.ui.freenav.sheet.SheetCallbacks callbacks,
      android.content.res.Resources resources,
      com.google.android.apps.gmm.home.panel.HomePanel homePanel
  ) { this.items = new ArrayList<>();

    this.placeCache = new com.google.android.apps.gmm.navigation.ui.freenav.sheet.PlaceCache();

    this.nearTop = true;

    this.homeListener = new com.google.android.apps.gmm.navigation.ui.freenav.sheet.HomeModeListener(this);

    this.callbacks = callbacks; this.resources = resources;

    this.homeState = homePanel;

    // The listener reads homeState through the presenter, so homeState must be assigned before it
    // is registered.
    this.homeState.addListener(homeListener); }

  /**
   * Cards follow route order: for three routes they get indices 0, 1 and 2, and only index 2 has
   * last set. An empty route list leaves items empty, and ed.a is still called.
   */
  public final void updateItems(List<com.google.android.apps.gmm.navigation.service.state.RouteState> routes) { items.clear();

    for (int i = 0; i < routes.size(); i++) { items.add(getItem(routes.get(i), i, i == routes.size() - 1)); }

    com.google.android.libraries.curvular.ed.a(this); }

  /**
   * The cache key comes from route.waypoint (title, then name, then summary), while the card's own
   * title comes from route.destination. Two routes that produce the same key share one PlaceCard,
   * so both list slots hold that object with the later call's index and last.
   */
  private PlaceCard getItem(com.google.android.apps.gmm.navigation.service.state.RouteState route, int index, boolean last) {

    String wp_title;
    com.google.android.apps.gmm.map.routing.trip.Waypoint wp;
    wp = route.waypoint;

    wp_title = wp.getTitle(resources);
    if (wp_title == null && (wp_title = wp.getName()) == null) { wp_title = wp.getSummary(true); }

    String key = wp_title;

    PlaceCard item = placeCache.get(key);

    if (item == null) { item = new PlaceCard(this, resources, route, index, last);
      placeCache.put(key, item); } else {
      // update rebuilds ue3Params with the card's stored index, so when the card has moved the
      // params are rebuilt below with the new position.
      item.update(route);
      if (item.index != index) {
        item.index = index;
        com.google.android.apps.gmm.ai.logging.ParamsBuilder2 params = com.google.android.apps.gmm.ai.logging.Ue3LoggingParams.toBuilder(item.ue3Params);

        // When the bf.a checks pass on both server fields and clientLeafVe is null, only a log
        // message is written; the params are assigned either way.
        params.visualElementParams.setIndex(index); com.google.android.apps.gmm.ai.logging.Ue3LoggingParams localUe3Params = params.build(); if (com.google.common.a.bf.a(localUe3Params.serverEi) && com.google.common.a.bf.a(localUe3Params.serverVed) && localUe3Params.clientLeafVe == null) { com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
        } item.ue3Params = localUe3Params; }

      // New cards get last through the constructor; reused cards must have it reset here because
      // their position may have changed.
      item.last = last; }

    return item;
  }

  @Override
  public final List<? extends FreeNavCard> getItems() { return items; }

  @Override
  public final com.google.android.libraries.curvular.dk onDismiss() { callbacks.onDismiss();
    return com.google.android.libraries.curvular.dk.a; }

  @Override
  public final void onPlaceSelected(com.google.android.apps.gmm.map.routing.trip.Waypoint place) {
    // Reached from PlaceCard.onSelect, which passes the card's destination waypoint.
    callbacks.onPlaceSelected(place); }

  @Override
  public final Boolean getNearTop() {

    return nearTop;
  }

  @Override
  public final Boolean getScrolled() {

    return scrolled;
  }

  @Override
  public final com.google.android.libraries.curvular.v7support.m getScrollListener() {

    // Each call returns a new listener bound to this presenter; none is cached.
    return new com.google.android.apps.gmm.navigation.ui.freenav.sheet.ScrollListener(this);
  }

  @Override
  public final View.OnLayoutChangeListener getLayoutChangeListener() {

    return new SheetLayoutChangeListener(this);
  }

  /**
   * canScrollVertically(-1) is true when content above the current position is still hidden. ed.a
   * is called only when the flag actually flips, so repeated scroll callbacks at the same state
   * cause no extra calls.
   */
  final void updateScrollState(View view) {

    boolean newScrolled = view.canScrollVertically(-1);

    if (newScrolled && !Boolean.valueOf(scrolled)) { scrolled = true;

      com.google.android.libraries.curvular.ed.a(this); } else if (!newScrolled && Boolean.valueOf(scrolled)) { scrolled = false;

      com.google.android.libraries.curvular.ed.a(this); }
  }
}
