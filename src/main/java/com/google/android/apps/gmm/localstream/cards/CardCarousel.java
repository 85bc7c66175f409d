/*
 * Backs a tabbed carousel in which each CarouselItem holds its own card list and one item is
 * marked selected. The selected index lives in endMinutes of a TimeRangeBuilder copied from the
 * initial TimeRange, and the same value is reported as aspect ratio and column count. Item clicks
 * and CarouselPageListener2 page changes both call selectCard and unbind the views, and see-all
 * clicks go through CarouselClickHandler to cardListener.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.model.AreaListModel;
import com.google.android.apps.gmm.localstream.proto.TimeRange;
import com.google.android.apps.gmm.localstream.proto.TimeRangeBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import java.util.List;

import javax.annotation.Nullable;

/** Carousel model which contains multiple lists of cards. */
public final class CardCarousel extends DefaultPaddingModel implements AreaListModel {

  /** Callback for clicks on the "see all" button. */
  @Nullable
  public ViewModelViewCallback<ViewModel> cardListener;

  /** The ordered collection of section data, one list per carousel item. */
  public final List<CarouselItem> cards;

  /** Listener for page selection in the carousel. */
  private final PageSelectionListener pageListener;

  /** Builder holding the index of the selected item. */
  public final TimeRangeBuilder state;

  /** "See all" button is the same on all pages. */
  public final ClickableText seeAllButton;

  CardCarousel(
      DefaultBase viewFactory, BaseFragmentActivity activity,
      List<CarouselItem> items, TimeRange initialState) {
    this.cards = items;

    // Copies the initial state into a new builder.
    com.google.ag.bl builder =
        (com.google.ag.bl) initialState.a(com.google.ag.br.e, null);
    builder.G();
    com.google.ag.bk instance = builder.b_3;
    com.google.ag.ds.a.a(instance.getClass()).b(instance, initialState);
    this.state = (TimeRangeBuilder) builder;

    seeAllButton = new ClickableText(
        activity.getString(R.string.LOCALSTREAM_SEE_ALL), new CarouselClickHandler(this));
    pageListener = new CarouselPageListener2(this, items);

    // Items need this back-reference before use, because CarouselItem's click action and see-all
    // accessor throw when it is null.
    for (CarouselItem card : items) {
      card.carousel = this;
    }

    // No unbinding is requested during construction, and a saved index that is out of range falls
    // back to the first item.
    selectCard(cardAt(items, initialState.endMinutes), false);
  }

  /**
   * With three items, index 1 gives items.get(1), while -1 or 3 give items.get(0); an empty list
   * makes get(0) throw IndexOutOfBoundsException.
   */
  static CarouselItem cardAt(List<CarouselItem> items, int index) {
    return index < 0 || index >= items.size() ? items.get(0) : items.get(index);
  }

  @Override
  public final List<CarouselItem> getItems() {
    return cards;
  }

  @Override
  public final Float getAspectRatio() {
    return (float) ((TimeRange) state.b_3).endMinutes;
  }

  @Override
  public final Integer getColumnCount() {
    return ((TimeRange) state.b_3).endMinutes;
  }

  /**
   * The loop does not stop at the match, so every other entry is deselected; if item is not in the
   * list, the state keeps its old index and no entry stays selected.
   */
  final void selectCard(CarouselItem item, boolean forceInvalidate) {
    for (int index = 0; index < cards.size(); index++) {
      CarouselItem entry = cards.get(index);
      if (entry == item) {
        state.G();
        TimeRange range = (TimeRange) state.b_3;
        range.bitField0_ |= 1;
        range.endMinutes = index;
      }

      entry.selected = entry == item;
    }

    if (forceInvalidate) {
      CurvularViews.unbind(this);
    }
  }

  /**
   * For item lists of sizes 2, 5 and 3 this returns 5; with no items it returns 0.
   */
  @Override
  public final Integer getMaxItems() {
    int x = 0;

    for (CarouselItem item : cards) {
      x = Math.max(x, item.items.size());
    }

    return x;
  }

  @Override
  public final PageSelectionListener getHeaderStyle() {
    return pageListener;
  }
}
