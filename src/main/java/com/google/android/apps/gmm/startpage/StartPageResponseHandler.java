package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.base.hybridmap.details.PageItem;
import com.google.android.apps.gmm.base.hybridmap.details.PagerModel;
import com.google.android.apps.gmm.base.hybridmap.layout.AnimationSpec;
import com.google.android.apps.gmm.base.hybridmap.state.PageState;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.search.model2.PlaceAdapter;
import com.google.android.apps.gmm.startpage.cache.StartPageItem2;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageResult;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.RouteResponse;
import com.google.placedata.model.proto.EntryPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Callback for a changed card. The handler removes the original card and adds
 * a set of new cards in its place; if the token is the last one, those new cards
 * may need to be laid out as well, and the map updated. It writes through the updates
 * to the view.
 */
final class StartPageResponseHandler implements StartPageListener {

  private final StartPageFragment3 startPageView;
  private final StartPageItem2 page;

  public StartPageResponseHandler(StartPageFragment3 startPageView, StartPageItem2 page) {
    this.startPageView = startPageView;
    this.page = page;
  }

  @Override
  public final void onCardChanged(StartPageResult result) {
    // Partial results (hasMore) are skipped. Only a complete result replaces the card, and nothing
    // happens once the fragment is no longer started.
    if (!this.startPageView.started || result.hasMore) {
      return;
    }

    // Find card index
    StartPageFragment3 view = this.startPageView;
    // If the page is no longer in the list, the result is dropped and the list is left untouched.
    int index = startPageView.cardState.pages.indexOf(page);
    if (index < 0) {
      return;
    }

    // Check for error
    if (result.error != null) {
      // On error the original card stays in place. The error is stored on its token item and the
      // list is rebound so the card can show it.
      this.page.tokenItem.error = result.error;
      CurvularViews.unbind(this.startPageView.cardListModel);
      return;
    }

    // Get existing card ids
    Set<Long> existingIds = new HashSet<Long>();
    // These ids are collected before the old card is removed, so a new card carrying the old
    // card's place id is skipped too.
    for (StartPageItem2 item : view.cardState.pages) {
      existingIds.add(StartPageFragment3.getCardPlaceId(item));
    }

    // Get source of this set of cards
    StartPageKey source = StartPageKey.EMPTY;
    ReportBatch batch = result.cardLayout;
    // The batch key is used only when bit 16 of flags is set; otherwise source stays EMPTY. The
    // entry point is START_PAGE only for cached results.
    if ((batch != null ? (batch.flags & 16) == 16 ? batch.key : null : null) != null) {
      source =
          new StartPageKey(
              batch != null ? (batch.flags & 16) == 16 ? batch.key : null : null,
              result.fromCache ? EntryPoint.START_PAGE : null);
    }

    // Replace the original card with the new set of cards
    view.cardState.pages.remove(index);
    // pages and cardListModel.items must stay index-aligned, so both are removed and inserted at
    // the same positions. For example, replacing card 2 with three new cards puts them at 2, 3 and
    // 4 and shifts later cards by 3.
    view.cardListModel.items.remove(index);
    int insertIndex = index;
    for (RouteResponse response : result.cards) {
      Iterator<CardSectionProto> sections = response.routes.iterator();
      while (sections.hasNext()) {
        Iterator<CardListProto> lists = sections.next().lists.iterator();
        while (lists.hasNext()) {
          Iterator<StartPageItem2> cards =
              StartPageFragment3.createItems(
                      view.cardModelProvider.a(),
                      lists.next(),
                      source)
                  .iterator();
          while (cards.hasNext()) {
            StartPageItem2 card = cards.next();
            long id = StartPageFragment3.getCardPlaceId(card);
            // Cards without a place id are always added, others only once.
            if (id == 0L || existingIds.add(id)) {
              PageItem cardView = view.buildCardView(card);
              view.cardState.pages.add(insertIndex, card);
              view.cardListModel.items.add(insertIndex, cardView);
              insertIndex++;
            }
          }
        }
      }
    }

    // Update focused card
    boolean cardFocused = false;
    // focusedPlaceId is a one-shot request. It is reset to 0 whether or not a matching card was
    // found, so later responses do not refocus.
    if (view.cardState.focusedPlaceId != 0L) {
      int focusIndex = StartPageFragment3.indexOfPlaceId(
          view.cardState.pages,
          view.cardState.focusedPlaceId);
      if (focusIndex >= 0 && focusIndex != view.cardState.focusIndex) {
        view.cardState.focusIndex = focusIndex;
        PagerModel cardListModel = view.cardListModel;
        cardListModel.currentIndex = focusIndex;
        // The pager jumps to the focused card without animating.
        cardListModel.animateToCurrent = false;
        cardFocused = true;
      }
      view.cardState.focusedPlaceId = 0L;
    }

    // Animate the changed cards
    if (cardFocused) {
      // The focused card scales and its neighbours fade. The neighbour indexes are passed as is,
      // so -1 is passed when the focus is the first card.
      view.setCardLayout(AnimationSpec.SCALE, new int[]{view.cardState.focusIndex});
      view.setCardLayout(AnimationSpec.FADE, new int[]{view.cardState.focusIndex - 1,
          view.cardState.focusIndex + 1});
    } else {
      // With no focus change, the slide covers the replaced position and the one after it.
      view.setCardLayout(AnimationSpec.SLIDE, new int[]{index, index + 1});
    }

    // Rebind view to update changes
    CurvularViews.unbind(this.startPageView.cardListModel);

    // Update map
    PagerModel currentCardListModel = this.startPageView.cardListModel;
    this.startPageView.onPageChanged(
        currentCardListModel,
        currentCardListModel.currentIndex,
        false);
    // This checks the token item of the page that was just replaced, not the new cards.
    if (!this.page.tokenItem.hasMore) {
      // This was the last page, so center with response card
      this.startPageView.scrollMapToCard(this.startPageView.cardListModel.currentIndex);
    } else {
      // There are more cards, so just center with current
      int currentPageIndex = this.startPageView.cardListModel.currentIndex;
      if (currentPageIndex >= 0
          && currentPageIndex < this.startPageView.cardState.pages.size()) {
        PageState mapItem = this.startPageView.cardState.pages.get(currentPageIndex).mapItem;
        if (mapItem != null) {
          Place place = mapItem.rightPage.get();
          if (this.startPageView.started && place.getPosition() != null) {
            this.startPageView.mapCameraController.moveTo(place.getPosition(), null);
          }
        }
      }
    }

    // Update map marker for updated card
    if (this.startPageView.mapView != null) {
      // Markers are rebuilt from every card, not only the new ones. Only places with a feature id
      // count, and an empty result clears all markers.
      List<Place> places = new ArrayList<Place>();
      Iterator<StartPageItem2> cards = this.startPageView.cardState.pages.iterator();
      while (cards.hasNext()) {
        StartPageItem2 card = cards.next();
        if (card.mapItem != null) {
          Place place = card.mapItem.leftPage.get();
          if (place.getFeatureId() != null) {
            places.add(place);
          }
        }
      }
      if (places.size() > 0) {
        this.startPageView.searchService.setPlaces(
            PlaceAdapter.wrapAll(places));
      } else {
        this.startPageView.searchService.clearPlaces();
      }
    }
  }

  @Override
  public final void onRefresh() {
  }

}
