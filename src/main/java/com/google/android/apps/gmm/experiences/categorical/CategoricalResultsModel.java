/*
 * Keeps the growing list of categorical result cards and gives it to the list UI, together with
 * the loading, filter, empty-state and add-event models. onSearchResults takes one
 * ExperiencesResponse. It turns each entry into an fs, passes each entry's id to the feedback
 * reporter, and hands the page to addResultsPage. addResultsPage wraps the page in an fq tagged
 * EXPERIENCE_CATEGORICAL_RESULTS, converts it to cards through CardsProvider and appends them, so
 * pages pile up in arrival order. The filter set and the result count always come from the most
 * recent page that carried filters.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.search.sets.SearchSetsFactory;
import com.google.android.apps.gmm.search.sets.SearchSetsViewModel;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPoint;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import com.google.android.apps.gmm.ugc.events.model.EventDetailsCardModel;
import com.google.android.libraries.curvular.ca;
import com.google.common.base.Optional;
import com.google.common.logging.aq;
import com.google.maps.fuel.ajz;
import com.google.maps.fuel.fq;
import com.google.maps.fuel.fr;
import com.google.maps.fuel.fs;
import com.google.maps.fuel.fz;
import com.google.maps.fuel.le;
import com.google.maps.entity.fu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * View model provider for the results list.
 */
public class CategoricalResultsModel implements CategoricalListModel {

  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/experiences/categorical/aa");

  public static final String TAG = CategoricalResultsModel.class.getSimpleName();

  private final CardsProvider cardConverter;
  private final SearchSetsFactory mFilterSetFactory;
  public final ClockProvider clientContext;
  public final List<ca<? extends CardItem>> cardViewModels;
  /**
   * Holds one entry per page passed to addResultsPage, in arrival order; each entry is the list
   * exactly as it was passed in.
   */
  public final List<List<fs>> placePages;
  private final EventsEntryPoint ugcEventsHelper;
  private final EventsNetworkParams ugcParams;
  public final UgcEventsState ugcState;
  public final FeedbackReporter feedbackReporter;
  public final RefinementsPresenter userState;

  /**
   * Built with this model so the scroll listener can reach it; getScrollListener returns this same
   * instance.
   */
  public final InfiniteScrollListener itemBinder;

  /**
   * Starts at -1 and changes only when a page carries filters; getResultCount returns it, so it
   * reads -1 until then.
   */
  private int lastPageIndex;
  /** Filters of the latest results page that had any. */
  @f.a.a_2
  private SearchSetsViewModel currentSearchSet;

  /**
   * Constructs a new CategoricalResultsModel using previously injected dependencies.
   */
  CategoricalResultsModel(
      ClockProvider clientContext,
      CardsProvider cardConverter,
      FeedbackReporterFactory feedbackReporterFactory,
      EventsEntryPointFactory ugcEventsHelperFactory,
      EventsNetworkParams ugcPromptParams,
      UgcEventsState ugcState,
      SearchSetsFactory filterSetFactory,
      RefinementsPresenter userState) {
    this.itemBinder = new InfiniteScrollListener(this);
    this.cardViewModels = new ArrayList<>();
    this.placePages = new ArrayList<>();
    this.lastPageIndex = -1;
    this.clientContext = clientContext;
    this.cardConverter = cardConverter;
    this.ugcState = ugcState;
    this.userState = userState;
    this.mFilterSetFactory = filterSetFactory;

    // Each argument goes through checkNotNull with its position: 1 for the reporter and 2 for the
    // feedback source.
    this.feedbackReporter = new FeedbackReporter(
        FeedbackReporterFactory.checkNotNull(feedbackReporterFactory.reporterProvider.a(), 1),
        FeedbackReporterFactory.checkNotNull(
        FeedbackSource.EXPERIENCE_CATEGORICAL_LIST, 2));
    this.ugcEventsHelper = ugcEventsHelperFactory.create(aq.qb, aq.qc);
    this.ugcParams = ugcPromptParams;
  }

  /**
   * Appends the results (if any are found) to the card list.
   */
  final void onSearchResults(ExperiencesResponse response) {
    le result;
    // An absent response adds no page and no cards, and leaves the filters and the count
    // unchanged.
    if (!response.unwrapResponse().isPresent()) {
      return;
    }
    result = (le) response.unwrapResponse().get();

    Optional<ajz> pageFilters;
    // Bit 0x2 of result.b gates the filters; when it is set but f is null, the default ajz.a is
    // used, so a present Optional never holds null.
    if ((result.b & 0x2) == 2) {
      pageFilters = Optional.of(result.f == null ? ajz.a : result.f);
    } else {
      pageFilters = (Optional<ajz>) (Optional) Optional.absent();
    }

    List<fs> places = new ArrayList<>(result.e.size());
    // Each entry yields one fs, falling back to fs.a when c is null, and adds its f to the
    // reporter's mids, so mids keeps growing across all pages.
    for (final fz route : result.e) {
      fs stopInfo = route.c;
      if (stopInfo == null) {
        stopInfo = fs.a;
      }
      places.add(stopInfo);

      FeedbackReporter mReporter = feedbackReporter;
      mReporter.mids.add(route.f);
    }
    addResultsPage(places, pageFilters);
  }

  /**
   * Appends the results to the view model page fields.
   */
  final void addResultsPage(List<fs> pageModels, Optional<ajz> filterSections) {
    this.placePages.add(pageModels);
    List cards = cardViewModels;
    CardsProvider converter = this.cardConverter;

    // A fresh fq is built for every page: its d is set from the EXPERIENCE_CATEGORICAL_RESULTS
    // type, and the page models are appended to its c list.
    fr payload = (fr) fq.a.a(br.e, null);
    fu typeObj = fu.EXPERIENCE_CATEGORICAL_RESULTS;
    payload.G();
    fq prototype = (fq) payload.b_3;
    if (typeObj == null) {
      throw new NullPointerException();
    }
    prototype.b |= 1;
    prototype.d = typeObj.l;
    payload.G();
    fq list = (fq) payload.b_3;
    // Before anything is appended, c is replaced through bk.a whenever its a() check fails.
    if (!list.c.a()) {
      list.c = bk.a(list.c);
    }
    List byteStrings = list.c;
    com.google.ag.bt.a(pageModels);
    // There are three copy paths, chosen by the input's type. On a null element, each path removes
    // only the entries appended in this call and then throws, so c never keeps a partial page.
    // Example: c had 3 entries and two were appended when the third input turns out null; the
    // message says index 2, and positions 4 and 3 are removed.
    if (pageModels instanceof cn) {
      List asList = ((cn) pageModels).c();
      cn protocolStringList = (cn) byteStrings;
      int size = byteStrings.size();
      for (Object item : asList) {
        if (item == null) {
          int index = protocolStringList.size();
          StringBuilder message = new StringBuilder(37);
          message.append("Element at index ");
          message.append(index - size).append(" is null.");
          for (int i2 = protocolStringList.size() - 1; i2 >= size; i2 = i2 - 1) {
            protocolStringList.remove(i2);
          }
          throw new NullPointerException(message.toString());
        } else {
          // q items go through a(); every other item is cast to String.
          if (item instanceof com.google.ag.q) {
            protocolStringList.a((com.google.ag.q) item);
          } else {
            protocolStringList.add((String) item);
          }
        }
      }
    } else if (pageModels instanceof dq) {
      byteStrings.addAll((Collection) pageModels);
    } else {
      if (byteStrings instanceof ArrayList) {
        ((ArrayList) byteStrings).ensureCapacity(pageModels.size() + byteStrings.size());
      }
      int size = byteStrings.size();
      for (Object value : pageModels) {
        if (value == null) {
          int index = byteStrings.size();
          StringBuilder message = new StringBuilder(37);
          message.append("Element at index ");
          message.append(index - size).append(" is null.");
          for (int i2 = byteStrings.size() - 1; i2 >= size; i2 = i2 - 1) {
            byteStrings.remove(i2);
          }
          throw new NullPointerException(message.toString());
        } else {
          byteStrings.add(value);
        }
      }
    }
    // This page's cards are appended after the earlier ones and never replace them.
    cards.addAll(
        converter.createCards((fq) payload.L()));

    // A page without filters keeps the previous filter set and count. Example: page 1 has filters
    // with c 40 and page 2 has none, so getResultCount still returns 40.
    if (filterSections.isPresent()) {
      this.currentSearchSet = this.mFilterSetFactory.create(filterSections.get(),
          aq.aeN, aq.aeO);
      this.lastPageIndex = filterSections.get().c;
    }
  }

  /** @inheritDoc */
  @Override
  public final List<ca<? extends CardItem>> getCards() {
    return cardViewModels;
  }

  /** @inheritDoc */
  @Override
  public final com.google.android.libraries.curvular.v7support.m getScrollListener() {
    return this.itemBinder;
  }

  /** @inheritDoc */
  @Override
  public final Boolean isLoading() {
    // True while the refinements loading state holds a pending request.
    return this.userState.loadingState.pendingRequest != null;
  }

  /** @inheritDoc */
  @Override
  public final ErrorViewModel getNoResultsModel() {
    return this.ugcState;
  }

  /** @inheritDoc */
  @Override
  public final EventDetailsCardModel getAddEventModel() {
    return ugcEventsHelper;
  }

  /** @inheritDoc */
  @Override
  public final Boolean shouldShowAddEventCard() {
    // Read from the network config on each call rather than cached.
    return ugcParams.networkConfig.getEventsUgcParameters().c;
  }

  /** @inheritDoc */
  @Override
  @f.a.a_2
  public final SearchSetsViewModel getFilterSet() {
    return currentSearchSet;
  }

  /** @inheritDoc */
  @Override
  public final int getResultCount() {
    return this.lastPageIndex;
  }
}
