package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.cu;
import com.google.common.c.bd;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.c.nb;
import com.google.common.c.nh;
import com.google.common.logging.EventCode;

import java.util.Collections;
import java.util.List;

/**
 * Tracks the cards visible in the place carousel and passes them on to its listeners.
 */
public class PlaceCarouselController {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/placecarousel/j");

  private final cu<List<PlaceCardItem>> visibleCardsSupplier;
  private final en<PlaceCarouselListener> listeners;
  private boolean started;
  /**
   * Set to true only once updateVisibleCards gets past the started check. CarouselScrollListener
   * does nothing until then, so the first update must come from elsewhere.
   */
  public boolean hasVisibleUpdate = false;
  /**
   * updateVisibleCards checks each visible card index against this list's size. Any index at or
   * past the size makes the update report empty lists.
   */
  public en<Place> placemarks = en.c();

  /**
   * Creates a new controller. When {@code decorate} is set, a second listener is built by
   * {@code listenerProvider} and added after the one built by {@code cardModelProvider}.
   */
  @Deprecated
  public PlaceCarouselController(
      boolean decorate,
      CarouselHost host,
      cu<List<PlaceCardItem>> visibleCardsSupplier,
      EventCode clickVisualElement,
      EventCode viewVisualElement,
      EventCode cardClickVisualElement,
      PlaceCardBuilder cardModelProvider,
      PlaceCardDecorator listenerProvider) {
    this.visibleCardsSupplier = visibleCardsSupplier;
    eh<PlaceCarouselListener> listenersBuilder = en.g();
    listenersBuilder.b(cardModelProvider.create(host, true, clickVisualElement, viewVisualElement));
    if (decorate) {
      listenersBuilder.b(listenerProvider.create(host, cardClickVisualElement));
    }
    listeners = (en<PlaceCarouselListener>) listenersBuilder.a();
  }

  public PlaceCarouselController(
      cu<List<PlaceCardItem>> visibleCardsSupplier, en<PlaceCarouselListener> listeners) {
    this.visibleCardsSupplier = visibleCardsSupplier;
    this.listeners = listeners;
  }

  /**
   * started is set before the listeners run, so a listener that calls updateVisibleCards from
   * onStart is not ignored.
   */
  public final void start() {
    started = true;
    for (final PlaceCarouselListener listener : listeners) {
      listener.onStart();
    }
  }

  public final void stop() {
    started = false;
    for (final PlaceCarouselListener listener : listeners) {
      listener.onStop();
    }
  }

  /**
   * This does not reset started.
   */
  public final void destroy() {
    for (final PlaceCarouselListener listener : listeners) {
      listener.onDestroy();
    }
  }

  // Called by the carousel's scroll listener to pass the currently
  // visible cards on to the listeners.
  public final void updateVisibleCards(boolean animateUpdate) {
    // Before start and after stop, listeners hear nothing and hasVisibleUpdate keeps its value.
    if (!started) {
      // Only update between start and stop.
      return;
    }
    en<PlaceCardItem> visibleCards = en.a(visibleCardsSupplier.a());
    en<Integer> visibleIndices = en.a(new gz<PlaceCardItem, Integer>(
        visibleCards, PlaceCardItem::getIndex));
    final VisiblePlaceCards visible;
    // With 3 placemarks, indices {0, 2} pass and {1, 3} go to the else branch. No visible cards
    // also passes.
    if (visibleIndices.isEmpty() ||
      Collections.max(visibleIndices) < placemarks.size()) {
      // Order the cards by visible size, largest first.
      nh<Integer> byVisibleSize = nb.a.c();
      en<PlaceCardItem> sortedCards =
          en.a(
            new bd<PlaceCardItem, Integer>(
                PlaceCardItem::getVisibleSize, byVisibleSize),
                visibleCards);
      en<Integer> knownHiddenIndices = en.a(
          new gz<PlaceCardItem, Integer>(
              sortedCards, PlaceCardItem::getIndex));
      for (PlaceCardItem cardItem : sortedCards) {
        // Drop the last index as soon as one card is not fully visible.
        if (!cardItem.isFullyVisible()) {
          // The cut depends only on the number of cards, not on which card failed. Sorted indices
          // [2, 1, 3] with any partly visible card become [2, 1].
          knownHiddenIndices = knownHiddenIndices.subList(
              0, sortedCards.size() - 1);
          break;
        }
      }
      visible =
          new VisiblePlaceCardsImpl(visibleIndices, knownHiddenIndices);
    } else {
      // A visible card points beyond the known placemarks.
      String message = "The provided visible place cards do not";
      message += " correspond to the current set of placemarks.";
      Logger.logMessage(message);
      en<Integer> emptyList = en.c();
      visible = new VisiblePlaceCardsImpl(emptyList, emptyList);
    }
    // Every listener receives the same visible object and flag.
    for (final PlaceCarouselListener listener : listeners) {
      listener.onVisibleCardsChanged(
          visible, en.a(placemarks), animateUpdate);
    }
    // This is set only after all listeners return, so a throwing listener leaves it unchanged.
    hasVisibleUpdate = true;
  }

}
