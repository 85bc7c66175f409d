/*
 * Reacts to user actions on a start-page place card and keeps the card's view data current. Each
 * handler except onPageChanged and onResult returns early unless startPageView.started is true.
 * openDefault builds a CardQueryProto from the start page's header, the focused card's feature and
 * a route through every card's feature. It stores that query as cardState.cardResult and launches
 * a place card for placeModel's place. onStart saves the place or shows it as saved. onResult
 * refreshes the presenter's review data, appends photo carousel pages to cardList, sets the
 * highlight and schedules a PlaceCardUpdateTask, so placeCardView and cardList must be assigned
 * before any result arrives.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.hybridmap.PlaceCardUpdateTask;
import com.google.android.apps.gmm.base.hybridmap.details.CarouselController;
import com.google.android.apps.gmm.base.hybridmap.details.HeroImagePresenter;
import com.google.android.apps.gmm.base.hybridmap.details.LinkHandler;
import com.google.android.apps.gmm.base.hybridmap.details.PlaceCardPresenter;
import com.google.android.apps.gmm.base.hybridmap.details.UrlOpener;
import com.google.android.apps.gmm.base.hybridmap.state.PageState;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.viewmodels.pager.PageChangeListener;
import com.google.android.apps.gmm.base.pager.PagerViewModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.data.CardDataHolder;
import com.google.android.apps.gmm.cardui.data.CardMapState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.place.api.PlaceCardLauncher;
import com.google.android.apps.gmm.place.api.PlaceCardParams;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageOverlay;
import com.google.android.apps.gmm.place.review.editor.ReviewIdPredicate;
import com.google.android.apps.gmm.place.review.editor.ReviewPageView;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.ah.messages.CardQueryProto;
import com.google.cards.startpage.proto.CardQueryProtoBuilder;
import com.google.ah.messages.ProtoDefaults;
import com.google.cards.startpage.proto.QueryType;
import com.google.ah.messages.ReportSummary;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.logging.EventCode;
import com.google.maps.config.layers.LayerConfig;
import com.google.maps.config.layers.LayerConfigBuilder;
import com.google.maps.model.MapsActivityLink;
import com.google.maps.proto.ParkingRecommendations;
import com.google.maps.proto.ParkingRecommendationsBuilder;
import com.google.maps.routes.RouteConfig;
import com.google.maps.routes.RouteConfigBuilder;
import com.google.maps.place.geo.Endpoint;
import com.google.maps.place.geo.EndpointBuilder;
import com.google.maps.place.geo.Route;
import com.google.maps.place.geo.RouteBuilder;
import com.google.placedata.model.proto.PhotoType;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.proto.launch.context.data.LaunchContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for view events related to a place card and performs the corresponding actions.
 */
final class PlaceCardEventListener
    implements Listener, LinkHandler, UrlOpener,
    PageChangeListener {

  /**
   * Assigned from outside after construction; onResult logs and does nothing while this is null.
   */
  @f.a.a_2
  public PlaceCardPresenter placeCardView;
  /**
   * Pager whose pages receive the carousel cards built in onResult; onResult also requires this to
   * be non-null.
   */
  @f.a.a_2
  public PagerViewModel cardList;

  /**
   * Shared start-page fragment: its started flag gates the handlers, and its cardState (pages,
   * focusIndex, cardResult) is read and written here.
   */
  private final StartPageFragment3 startPageView;
  /**
   * Page whose rightPage supplies the place every handler acts on; onStart and onResult toggle its
   * animated flag, and onPageChanged writes its position.
   */
  private final PageState placeModel;

  PlaceCardEventListener(StartPageFragment3 startPageView, PageState placeModel) {
    this.startPageView = startPageView;
    this.placeModel = placeModel;
  }

  /**
   * Runs two passes over cardState.pages, one to collect places and one to build route endpoints,
   * so both follow page order.
   */
  @Override
  public final void openDefault() {
    if (!this.startPageView.started) {
      return;
    }
    // The place to open in the place card.
    ResultCallback<Place> selectedPlace = placeModel.rightPage;

    // Collect references to each place of the cards.
    List<ResultCallback<Place>> places = new ArrayList<>(startPageView.cardState.pages.size());
    // The query is filled through one builder in several steps, each setting a field and its bit
    // in bitField0, and it is read out once at the end.
    CardQueryProtoBuilder queryBuilder =
        (CardQueryProtoBuilder)
            CardQueryProto.DEFAULT_INSTANCE.a(
                com.google.ag.br.e, null);

    int type = QueryType.DEFAULT;
    queryBuilder.G();
    CardQueryProto queryProto = (CardQueryProto) queryBuilder.b_3;
    if (type == 0) {
      throw new NullPointerException();
    }
    queryProto.bitField0 |= 1;
    // The stored type is one less than the QueryType value.
    int typeValue = type - 1;
    if (type == 0) {
      throw null;
    }
    queryProto.type = typeValue;

    ProtoDefaults action = ProtoDefaults.EXPANDED;
    queryBuilder.G();
    CardQueryProto queryProto1 = (CardQueryProto) queryBuilder.b_3;
    if (action == null) {
      throw new NullPointerException();
    }
    queryProto1.bitField0 |= 16;
    queryProto1.action = action.number;

    // getHeader supplies the header here and again for the launched card's toolbar.
    ReportSummary header = startPageView.cardState.getHeader();
    queryBuilder.G();
    CardQueryProto queryProto2 = (CardQueryProto) queryBuilder.b_3;
    if (header == null) {
      throw new NullPointerException();
    }
    queryProto2.header = header;
    queryProto2.bitField0 |= 4;

    FeatureId defaultFeatureId = null;
    // Only pages with a mapItem contribute, and card.get() must return a place. defaultFeatureId
    // ends as the last non-null feature id at or before focusIndex. For example, with ids on pages
    // 0, 2 and 4 and focusIndex 3, page 2's id is chosen, so a focused page without an id falls
    // back to an earlier one.
    for (int i = 0; i < startPageView.cardState.pages.size(); i++) {
      PageState mapItem = startPageView.cardState.pages.get(i).mapItem;
      if (mapItem != null) {
        ResultCallback<Place> card = mapItem.rightPage;
        places.add(card);
        FeatureId featureId = card.get().getFeatureId();

        // Remember the last place at or before the focused card.
        if (featureId != null && i <= startPageView.cardState.focusIndex) {
          defaultFeatureId = featureId;
        }
      }
    }

    // Use the cards as the placemarks in the result card.
    CardDataHolder cardData = new CardDataHolder();
    PlacemarkList placemarks = cardData.mapState;
    placemarks.setPlaces(places);
    if (defaultFeatureId != null) {
      // If the focused feature is not found among the placemarks, the message is logged and the
      // first placemark is selected instead, provided there is one.
      int index = placemarks.indexOf(defaultFeatureId);
      if (index >= 0 && index < placemarks.size()) {
        placemarks.select(index);
      } else {
        Logger.logMessage("Focused place is not on map: %s", defaultFeatureId);
        if (placemarks.size() != 0) {
          placemarks.select(0);
        }
      }

      // Use the launch context of the focused card in the result card.
      LaunchContext launchContext = defaultFeatureId.toLaunchContext();
      queryBuilder.G();
      CardQueryProto queryProto3 = (CardQueryProto) queryBuilder.b_3;
      if (launchContext == null) {
        throw new NullPointerException();
      }
      queryProto3.launchContext = launchContext;
      queryProto3.bitField0 |= 8;
    }

    // Encode the placemarks as a parking recommendations proto.
    ParkingRecommendationsBuilder prBuilder =
        (ParkingRecommendationsBuilder)
            ParkingRecommendations.DEFAULT_INSTANCE.a(
                com.google.ag.br.e, null);
    RouteBuilder mRouteBuilder =
        (RouteBuilder)
            Route.DEFAULT_INSTANCE.a(
                com.google.ag.br.e, null);
    // Builds one Endpoint per page whose place has a feature id, carrying the id string, in page
    // order; pages without one add nothing.
    for (StartPageItem2 item : startPageView.cardState.pages) {
      PageState mapItem = item.mapItem;
      if (mapItem != null) {
        FeatureId featureId = mapItem.rightPage.get().getFeatureId();
        if (featureId != null) {
          EndpointBuilder endpointBuilder =
              (EndpointBuilder) Endpoint.DEFAULT_INSTANCE.a(
                      com.google.ag.br.e,
                      null);
          String messageType = featureId.getIdString();
          endpointBuilder.G();
          Endpoint endpoint = (Endpoint) endpointBuilder.b_3;
          if (messageType == null) {
            throw new NullPointerException();
          }
          endpoint.bitField0 |= 2;
          endpoint.featureId = messageType;
          mRouteBuilder.G();
          Route mr1 = (Route) mRouteBuilder.b_3;
          // The endpoints list is replaced before the add when a() reports false.
          if (!mr1.endpoints.a()) {
            mr1.endpoints = com.google.ag.bk.a(mr1.endpoints);
          }
          mr1.endpoints.add((Endpoint) endpointBuilder.L());
        }
      }
    }
    // Nests the route into a RouteConfig, that into a LayerConfig, and appends the LayerConfig as
    // the single entry of the ParkingRecommendations attached to the query.
    LayerConfigBuilder cBuilder =
        (LayerConfigBuilder)
            LayerConfig.DEFAULT_INSTANCE.a(
                com.google.ag.br.e, null);
    RouteConfigBuilder sBuilder =
        (RouteConfigBuilder)
            RouteConfig.DEFAULT_INSTANCE.a(
                com.google.ag.br.e, null);
    sBuilder.G();
    RouteConfig s = (RouteConfig) sBuilder.b_3;
    s.route = (Route) mRouteBuilder.L();
    s.bitField0 |= 8;
    cBuilder.G();
    LayerConfig c = (LayerConfig) cBuilder.b_3;
    c.routeConfig = (RouteConfig) sBuilder.L();
    c.bitField0 |= 32;
    LayerConfig config = (LayerConfig) cBuilder.L();
    prBuilder.G();
    ParkingRecommendations pr = (ParkingRecommendations) prBuilder.b_3;
    if (config == null) {
      throw new NullPointerException();
    }
    if (!pr.recommendations.a()) {
      pr.recommendations = com.google.ag.bk.a(pr.recommendations);
    }
    pr.recommendations.add(config);
    queryBuilder.G();
    CardQueryProto resultQueryProto = (CardQueryProto) queryBuilder.b_3;
    resultQueryProto.parkingRecommendations = (ParkingRecommendations) prBuilder.L();
    resultQueryProto.bitField0 |= 32;
    // The finished query goes into cardData and then into cardState.cardResult, so other readers
    // of cardState see this query.
    cardData.setCardProto((CardQueryProto) queryBuilder.L());
    this.startPageView.cardState.cardResult = new ResultCallback<>(null, cardData, true, true);

    // Launch a placecard for selected result card.
    PlaceCardLauncher place = this.startPageView.placeCardProvider.a();
    PlaceCardParams params = new PlaceCardParams();
    params.placeHolder = selectedPlace;
    CardMapState mapState = cardData.mapState;
    params.placeSource = new ResultCallback<>(null, mapState, true, true);
    params.showHeader = true;
    params.viewFactory = new CloseToolbarFactory(startPageView.cardState.getHeader());
    params.headerAction = SheetState.EXPANDED;
    params.showSubtitle = false;
    params.secondaryLoggingEvent = EventCode.STARTPAGE_PLACECARD;
    place.launch(params, false, null);
  }

  /**
   * Acts only on saveable places. When the personal places manager is enabled, it shows the place
   * as saved. Otherwise it marks the page animated, unbinds the card view and saves the place;
   * onResult clears the animated flag later.
   */
  @Override
  public final void onStart() {
    if (!this.startPageView.started) {
      return;
    }

    if (placeModel.rightPage.get().isSaveable()) {
      if (this.startPageView.personalPlacesManager.isEnabled()) {
        this.startPageView.personalPlacesProvider.a()
            .showSaved(placeModel.rightPage);
      } else {
        this.placeModel.animated = true;
        CurvularViews.unbind(this.placeCardView);
        this.startPageView.personalPlacesProvider.a()
            .save(placeModel.rightPage);
      }
    }
  }

  @Override
  public final void openUrl(String url) {
    if (!this.startPageView.started) {
      return;
    }
    // A null host passes a null activity to UrlLauncher.
    android.support.v4.app.y host = startPageView.z_3;
    UrlLauncher.openUrl(host != null ? (android.support.v4.app.s) host.a : null, url);
  }

  /**
   * Parses the place's detailsProto as RouteDetails and pairs its routeType with the link to build
   * the timeline entry that is opened.
   */
  @Override
  public final void openLink(MapsActivityLink link) {
    if (!this.startPageView.started) {
      return;
    }
    this.startPageView.mapsActivityProvider.a().open(
        TimelineEntry.create(
            placeModel.rightPage.get().detailsProto.parseValue(
                (dp)
                    RouteDetails.DEFAULT_INSTANCE.a(
                        com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).routeType,
            link));
  }

  /**
   * Records the pager position even when the fragment is not started.
   */
  @Override
  public final void onPageChanged(int position) {
    placeModel.position = position;
  }

  @Override
  public final void openPhoto(PlaceEntity2 photo) {
    if (!this.startPageView.started) {
      return;
    }
    this.startPageView.placeFetcher.showPhoto(placeModel.rightPage, photo);
  }

  /**
   * Reopens the card menu for the card focused in cardState.
   */
  @Override
  public final void onStop() {
    if (!this.startPageView.started) {
      return;
    }
    this.startPageView.showCardMenu(this.startPageView.cardState.focusIndex);
  }

  /**
   * The data argument is ignored; everything is read from placeCardView, placeModel and
   * startPageView.
   */
  @Override
  public final void onResult(@f.a.a_2 Object data) {
    if (placeCardView == null || cardList == null) {
      Logger.logMessage("Views have not been attached to PlaceCardEventListener");
      return;
    }

    // Present the latest place card data.
    if (placeCardView.isShown()) {
      placeCardView.fallbackData =
          placeCardView.createCardData(placeCardView.placeHolder.rightPage);
      placeCardView.reviews =
          placeCardView.createReviewList(placeCardView.placeHolder.rightPage);
      ResultCallback<Place> placeResult = placeCardView.placeHolder.rightPage;

      ReviewPageView reviewLoader = placeCardView.reviewLoaderProvider.a();
      reviewLoader.setPlaceResource(placeResult);
      List<ReviewItemModel> reviewItems = reviewLoader.reviewItems;
      AccountId account = reviewLoader.loginProvider.a().getCurrentAccount();
      String userId;
      if (account != null) {
        userId = account.rawId;
        if (userId == null) {
          throw new UnsupportedOperationException();
        }
      } else {
        userId = null;
      }

      Iterable items = reviewItems;
      if (userId != null) {
        ReviewIdPredicate predicate = new ReviewIdPredicate(userId);
        if (reviewItems == null) {
          throw new NullPointerException();
        }
        items = new gy(reviewItems, predicate);
      }
      placeCardView.reviewDetails = items;

    } else {
      // Clear the data while the card is not shown.
      placeCardView.fallbackData = null;
      placeCardView.reviews.clear();
      placeCardView.reviewDetails = en.c();
    }

    // Add images
    PlaceEntity2 firstCarousel = null;
    // Carousel cards are added only for an enabled place, and only when the pager already has at
    // least one page. The images come from the place proto read as RouteDetails.
    if (placeModel.rightPage.get().enabled
        && !this.cardList.pages.isEmpty()) {
      BaseFragmentActivity fragmentActivity = startPageView.fragmentLifecycle;
      EventLogger logger = startPageView.bottomSheetController;
      List<PlaceEntity2> images =
          placeModel
              .rightPage
              .get()
              .proto
              .getMessage(
                  (dp)
                      RouteDetails
                          .DEFAULT_INSTANCE
                          .a(com.google.ag.br.d, null),
                  RouteDetails.DEFAULT_INSTANCE)
              .images;
      PagerViewModel cardCollection = this.cardList;
      List<ContainerViewModel> carouselCards = new ArrayList<>();

      // Count the cards in the collection.
      int cardCount = cardCollection.pages.size();

      // Add carousel cards until the collection holds 5 cards, skipping over duplicates.
      for (PlaceEntity2 item : images) {
        if (cardCount >= 5) {
          break;
        }
        boolean isDuplicate = false;
        // An image is a duplicate when an existing CarouselController item has the same PhotoType
        // (unknown levels count as OUTDOOR_PANO) and an equal description. Only pages present
        // before this loop are checked, because new cards join the pager only after it. The
        // image's description must be non-null.
        for (GroupModel card : cardCollection.pages) {
          for (ItemBase containedItem : card.getItems()) {
            if ((containedItem instanceof CarouselController)) {
              PlaceEntity2 cardImage = ((CarouselController) containedItem).data;
              PhotoType cardLevel =
                  PhotoType.forNumber(cardImage.level);
              if (cardLevel == null) {
                cardLevel = PhotoType.OUTDOOR_PANO;
              }
              PhotoType itemLevel;
              itemLevel = PhotoType.forNumber(item.level);
              if (itemLevel == null) {
                itemLevel = PhotoType.OUTDOOR_PANO;
              }
              String desc2 = item.description;
              if ((itemLevel == cardLevel)
                  && desc2.equals(cardImage.description)) {
                isDuplicate = true;
                break;
              }
            }
          }
          if (isDuplicate) {
            break;
          }
        }
        if (!isDuplicate) {
          // Each carousel controller receives its position in the pager, which is the running
          // cardCount.
          carouselCards.add(
              new ContainerViewModel(
                  new CarouselController(
                      fragmentActivity,
                      item,
                      cardCount,
                      this,
                      logger)));
          // Reassigned on every addition, so after the loop this holds the most recently added
          // image.
          firstCarousel = item;
          cardCount++;
        }
      }

      // Add an overlay to the last carousel card when more than one was added.
      if (carouselCards.size() > 1 && firstCarousel != null) {
        HeroImagePresenter presenter =
            new HeroImagePresenter(firstCarousel, this);
        ContainerViewModel carouselCard = carouselCards.get(carouselCards.size() - 1);
        HeroImageOverlay overlay = new HeroImageOverlay(presenter);
        carouselCard.viewModels.add(overlay);
      }

      cardCollection.pages.addAll(carouselCards);

      // Check if the card is still highlighted and pass this to the view.
      boolean highlighted = false;
      // The card is highlighted only when placeModel is the same object as the mapItem of the page
      // at focusIndex; the search stops at the first matching page.
      for (int i = 0; i < startPageView.cardState.pages.size(); i++) {
        StartPageItem2 item = startPageView.cardState.pages.get(i);
        if (placeModel == item.mapItem) {
          // This is one of the place cards in the pager.
          if (i == startPageView.cardState.focusIndex) {
            // This card is still selected.
            highlighted = true;
          }
          break;
        }
      }
      placeCardView.setHighlighted(highlighted);
    }

    // Cleared after every result, undoing the flag set in onStart.
    placeModel.animated = false;

    // The presenter update task is handed to uiThreadRunner with ThreadType.BACKGROUND_THREADPOOL.
    startPageView.uiThreadRunner.execute(
        new PlaceCardUpdateTask(
            placeCardView,
            startPageView.uiThreadRunner),
        ThreadType.BACKGROUND_THREADPOOL);
  }
}
