/*
 * Builds the categorical card list: a full-size recycler view whose item list is filled from a
 * CategoricalListModel. populateCards appends the model's card specs in order and records each
 * CardDetails position. It inserts the filter-set card right after the append that brings the item
 * count to the result count, and the add-event card at a capped, computed position. After the
 * cards it adds a loading row, and adds a no-results card only if nothing was added at all.
 * getLayout reads the scroll listener through the lazily created view-model proxy.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.search.sets.SearchSetsLayout;
import com.google.android.apps.gmm.search.sets.SearchSetsViewModel;
import com.google.android.apps.gmm.search.sets.SuggestedSetListBinder;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.ugc.events.model.EventDetailsCardModel;
import com.google.android.apps.gmm.ugc.events.layouts.EventCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.flogger.GoogleLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CategoricalCardListLayout extends ViewModelBinder {

  private static final GoogleLogger logTag =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/experiences/categorical/v");

  /**
   * Static key shared by every instance, passed to imageBinding when the recycler view is built.
   */
  public static final Placeholder listKey = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    LayoutBinding binding = new LayoutBinding(this, 0);
    // Width and height of -1 equal MATCH_PARENT, so the list fills its parent; the scroll listener
    // is taken from the view-model proxy.
    return GmmRecyclerView.createView(
        binding,
        LayoutFactory.imageBinding(listKey),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER,
            viewModel().getScrollListener(), NoOpBindingListener.noOpListener));
  }

  @Override
  protected final void populateCards(int numCards, ViewModel context, Context ctx,
      BindingContext2 cardContext) {
    CategoricalListModel listModel = (CategoricalListModel) context;
    List<BindingSpec<? extends CardItem>> specs = listModel.getCards();
    specs.size();
    // Item count after which the filter-set card goes: result count 5 with 8 cards gives 5, and
    // result count 12 with 8 cards gives 8.
    int numResults = Math.min(listModel.getResultCount(), specs.size());
    // The add-event position is capped at 20 items: 8 cards give 8, and 30 cards give 20.
    int addEventCardPosition = Math.min(20, specs.size());
    // Leaves room for the filter-set card.
    if (numResults >= 0) {
      // Runs whenever numResults is non-negative, which fails only if getResultCount is negative;
      // with 8 cards the position moves from 8 to 9.
      addEventCardPosition++;
    }
    listModel.shouldShowAddEventCard().booleanValue();
    for (BindingSpec<? extends CardItem> itemSpec : specs) {
      CardItem spec = itemSpec.getViewModel();
      // A card whose model is CardDetails gets the item count so far as its position; any other
      // model is logged as an error but still added.
      if (spec instanceof CardDetails) {
        ((CardDetails) spec).setPosition(cardContext.items.size());
      } else {
        Logs.error(
            "View model of card passed to Experience Categorical List not of type "
                + "SingleEventCardViewModel.");
      }
      if (itemSpec == null) {
        throw new NullPointerException("Null item provided");
      }
      // The append comes before the checks below, so size() already counts this card when compared
      // with numResults and addEventCardPosition.
      cardContext.items.add(itemSpec);
      // Sizes only grow, so this matches at most once; when numResults is 0, the size after an
      // append is never 0 and no filter-set card is added.
      if (cardContext.items.size() == numResults && listModel.getFilterSet() != null) {
        SearchSetsViewModel filterSet = listModel.getFilterSet();
        if (filterSet == null) {
          throw new NullPointerException();
        }
        // Uses the suggested-set binder when the filter set reports its feature enabled, otherwise
        // the plain sets layout.
        BindingSpec<SearchSetsViewModel> setsCard = LayoutFactory.viewBinding(
            filterSet.isFeatureEnabled() ? new SuggestedSetListBinder(true)
                : new SearchSetsLayout(true), filterSet);
        cardContext.items.add(setsCard);
      }
      if (listModel.shouldShowAddEventCard()) {
        // The check follows the filter-set insertion, so that card counts. Example: 5 cards with
        // result count 3 puts the filter card after the third card, and reaching 6 after the fifth
        // card adds the add-event card.
        if (cardContext.items.size() == addEventCardPosition) {
          EventCardLayout eventCardLayout = new EventCardLayout();
          EventDetailsCardModel addEventModel = listModel.getAddEventModel();
          if (addEventModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          BindingSpec<EventDetailsCardModel> addEventCard = LayoutFactory.viewBinding(
              eventCardLayout, addEventModel);
          cardContext.items.add(addEventCard);
        }
      }
    }
    // Added after every card, so the loading row always ends the list.
    if (listModel.isLoading().booleanValue()) {
      BindingSpec<ProgressBarModel> loadingSpec = LayoutFactory.viewBinding
          (new ProgressBarLayout(), new ProgressBarModel());
      cardContext.items.add(loadingSpec);
    }
    // Only fires when nothing at all was added, so a loading row on its own keeps the no-results
    // card out.
    if (cardContext.items.size() == 0) {
      NoResultsLayout noResultsLayout = new NoResultsLayout();
      ErrorViewModel noResultsModel = listModel.getNoResultsModel();
      if (noResultsModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec<ErrorViewModel> errorSpec = LayoutFactory.viewBinding
          (noResultsLayout, noResultsModel);
      cardContext.items.add(errorSpec);
    }
  }

  /** Returns the view model proxy, creating it on first use. */
  private CategoricalListModel viewModel() {
    // Built from the binder's declared view-model type, using the raw class when that type is
    // parameterized; later calls reuse the cached proxy.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return (CategoricalListModel) cachedViewModel;
  }

}
