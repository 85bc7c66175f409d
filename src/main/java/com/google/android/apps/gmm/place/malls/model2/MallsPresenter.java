/*
 * Drives the mall carousel on a place page. setPlace resets the cards and logging params, takes up
 * to five directory place ids, builds a MallsSearchHandler, and posts a SearchRequestBuilder to
 * the main looper to send the search. Results reach MallsResultsListener, which refills the shared
 * items list with card presenters. The AdListModel getters expose that list, a footer label and
 * the impression params. The listener and the request builder read items and searchHandler through
 * this object.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.malls.helper.MallsHelper;
import com.google.android.apps.gmm.place.malls.model.MallsModel;
import com.google.android.apps.gmm.place.malls.search.MallsSearchFactory;
import com.google.android.apps.gmm.place.malls.search.MallsSearchHandler;
import com.google.android.apps.gmm.place.malls.search.SearchResultCallback;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.proto.maps.gmm.PlaceCollection;

import java.util.ArrayList;
import java.util.List;

/** {@link AdListModel} specifically for Mall collections. */
public final class MallsPresenter implements AdListModel, MallsModel {

  private final BaseFragmentActivity fragment;
  private final MallsSearchFactory searchFactory;
  public final PlacePagePresenterFactoryProvider viewFactory;
  public final PlacePresenter placeNavigator;
  /**
   * Created once per presenter and reused for every handler, so results always refill this
   * presenter's items.
   */
  private final SearchResultCallback searchCallback = new MallsResultsListener(this);
  @f.a.a_2
  private Ue3LoggingParams veLoggingParams;
  @f.a.a_2
  public MallsSearchHandler searchHandler;
  public final DefaultBase viewBinder;
  /**
   * Changed in place by setPlace and MallsResultsListener, and getCards returns this same
   * instance.
   */
  public final List<DetailsModel> items;

  @f.b.a_2
  public MallsPresenter(BaseFragmentActivity fragment, DefaultBase viewBinder,
      MallsSearchFactory searchFactory, PlacePagePresenterFactoryProvider viewFactory,
      PlacePresenter placeNavigator) {
    this.fragment = fragment;
    this.viewBinder = viewBinder;
    this.searchFactory = searchFactory;
    this.viewFactory = viewFactory;
    this.placeNavigator = placeNavigator;
    items = new ArrayList<>();
  }

  @Override
  public String getHeading() {
    return "";
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  public Boolean isLoading() {
    return !items.isEmpty();
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  public List<DetailsModel> getCards() {
    return items;
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  public Boolean isCollapsible() {
    return true;
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  public String getFooterText() {
    // The footer label comes from a string resource and does not depend on the cards.
    return fragment.getString(R.string.IMAGE_CAROUSEL_VIEW_ALL);
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getLoggingParams() {
    return null;
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  @f.a.a_2
  public Ue3LoggingParams getImpressionParams() {
    return veLoggingParams;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getClickParams() {
    return null;
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  public DefaultInstanceHolder buildAction(@f.a.a_2 String footerText) {
    // Selects the directory tab only when the navigator reports it as supported; otherwise the
    // footer action does nothing. The footerText argument is not read.
    if (placeNavigator.isTabSupported(PlaceTab.DIRECTORY)) {
      placeNavigator.setSelectedTab(PlaceTab.DIRECTORY);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Convenience method for the {@link AdListModel} facade on this. */
  @Override
  public Boolean isDismissible() {
    return false;
  }

  @Override
  public boolean hasResults() {
    return !items.isEmpty();
  }

  @Override
  public void setPlace(ResultCallback<Place> placeHolder) {
    // Reset the state whenever the Place entity is set.
    Place place = placeHolder != null ? placeHolder.get() : null;
    // Clearing both here means a null place leaves the carousel empty and without impression
    // params.
    veLoggingParams = null;
    items.clear();
    if (place != null) {
      // Starts from the place's own logging params and overrides only clientLeafVe with
      // MALLS_CAROUSEL.
      ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder(place.getLoggingParams());
      loggingBuilder.clientLeafVe = EventCode.MALLS_CAROUSEL;
      Ue3LoggingParams loggingParams = loggingBuilder.build();
      // The error is only logged, and the params are still stored below, so this check never stops
      // the flow.
      if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      veLoggingParams = loggingParams;
      List<String> allPlaceIds = new ArrayList<>();
      // findMallCollection reads the place from the same holder again.
      PlaceCollection mallCollection = MallsHelper.findMallCollection(placeHolder);
      if (mallCollection != null) {
        // Takes at most the first five item ids. A collection of 12 items sends the ids of items 0
        // to 4, and one of 3 items sends all three.
        for (int i = 0; i < mallCollection.items.size() && i < 5; i++) {
          allPlaceIds.add(mallCollection.items.get(i).placeId);
        }
        MallsSearchFactory factory = searchFactory;
        SearchResultCallback callback = searchCallback;
        // The place's title becomes the search query text.
        String query = place.getTitle();
        // The providers are asked for values at this point. Indexes 1 to 6 name the null argument
        // in the checkNotNull exception message.
        searchHandler = new MallsSearchHandler(
            MallsSearchFactory.checkNotNull(factory.activityProvider.a(), 1),
            MallsSearchFactory.checkNotNull(factory.mapProvider.a(), 2),
            MallsSearchFactory.checkNotNull(factory.searchProvider.a(), 3),
            MallsSearchFactory.checkNotNull(callback, 4),
            MallsSearchFactory.checkNotNull(allPlaceIds, 5),
            MallsSearchFactory.checkNotNull(query, 6));
        // The request is posted to the main looper instead of running inline, so it runs after
        // setPlace returns and uses whichever searchHandler is current then.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new SearchRequestBuilder(this));
      }
    }
  }

}
