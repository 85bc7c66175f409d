/*
 * Shows start-page cards over the map and keeps the map, marker, camera and header in step with
 * the selected card. newInstance builds a StartPageState and saves it into a bundle under
 * "key-state". b restores it, a builds one CardItem per card model plus an optional header, e
 * registers event handlers, selects a card, applies the layout and requests the contents of
 * loading cards, and f undoes those registrations. Selection, retry, card actions and
 * search-this-area all work on cardState.cards and cardListModel.cards as two index-aligned lists,
 * so any insert or removal must touch both at the same index. New pages and replaced cards start
 * as loading cards, which fetchPendingCards then requests.
 */
package com.google.android.apps.gmm.startpage;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.cardsproto.startpage.messages.CardActionType;
import com.google.cardsproto.startpage.messages.CardHeaderOptions;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cardsproto.startpage.messages.CardRequestOptions;
import com.google.cardsproto.startpage.messages.CardSection;
import com.google.ah.messages.ControlPosition;
import com.google.cardsproto.startpage.messages.PlaceCard;
import com.google.ah.messages.StopRecord;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewRoot;
import com.google.mapsproto.place.messages.CardCacheParameters;
import com.google.mapsproto.place.messages.LoggingData;
import com.google.mapsproto.place.messages.PhotoCollection;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.mapsproto.place.messages.ServerImpression;
import com.google.mapsproto.place.messages.StartPageRequest;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to show the start page.
 */
public class StartPageFragment3 extends com.google.android.apps.gmm.base.fragments.BaseMapFragment
    implements com.google.android.apps.gmm.base.animation.layout.LayoutListener,
        com.google.android.apps.gmm.base.hybridmap.details.CardListListener,
        com.google.android.apps.gmm.startpage.cards.Dismissable,
        com.google.android.apps.gmm.startpage.viewmodels.RetryListener,
        com.google.android.apps.gmm.startpage.viewmodels.SectionCardListener,
        com.google.android.apps.gmm.startpage.viewmodels.SearchThisAreaListener,
        com.google.android.apps.gmm.startpage.viewmodels.CardDismissListener {
  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/startpage/bc");

  /**
   * Whatever its name says, this supplies the HeaderControllerFactory whose activity, map and
   * event-bus providers feed the HeaderController built in a().
   */
  @f.b.a_2
  public HeaderControllerFactory startPageProvider;
  /**
   * Factory whose activityProvider supplies the activity for the StartPageHeaderViewModel built in
   * a().
   */
  @f.b.a_2
  public com.google.android.apps.gmm.startpage.viewmodels.HeaderViewModelFactory cardsModuleHolder;
  /**
   * Used on non-tablets: e() saves the activity's requested orientation once and forces portrait
   * (1), and f() puts the saved value back. The locked flag stops a second e() from overwriting
   * the saved orientation.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.util.ActivityHelper orientationLocker;
  @f.b.a_2
  public com.google.android.apps.gmm.search.api.SearchService searchService;
  /**
   * Builds the FETCH_ON_DEMAND card requests that fetchPendingCards sends for loading cards.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.startpage.api.CardRequestFactory cardActionsFactory;
  /**
   * Its a() gives the StartPageController that runs card fetches and shows place actions. Its
   * cancel() is called from f() and whenever the selected card has no departure time.
   */
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.startpage.api.StartPageController> cardActionsProvider;

  /** The card models, places, and selected card, for restoring. */
  @f.a.a_2
  public StartPageState cardState;

  /**
   * Writes and reads cardState in bundles under "key-state", and supplies the UI executor on which
   * placemark listeners from createCardItem run.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.storage.StateStore stateSaver;
  /**
   * Runs an AfterLayoutRunnable on the UI thread after every applied layout.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.shared.util.threading.ExecutorProvider uiThreadRunner;
  /**
   * Receives the layout state built at the end of e().
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.animation.api.PlaceSheetController placeSheetController;
  /**
   * Used in a() for both the card container and the header: it reuses a pooled holder when one is
   * available and otherwise creates a new root and holder.
   */
  @f.b.a_2
  public ViewBinder viewBinder;

  /** The model that maintains the data in the card list. */
  @f.a.a_2
  public com.google.android.apps.gmm.base.hybridmap.details.CardListViewModel cardListModel;

  /**
   * Created in b() so that it exists before e() starts it and f() stops it. logAndTrackCard asks
   * it to track the places of nearby cards.
   */
  private com.google.android.apps.gmm.place.PlaceLocationTracker place;

  /**
   * Stays null when the header is hidden by network parameters, so every use checks for null
   * first.
   */
  @f.a.a_2
  private HeaderController cardListener;

  /** The header view. */
  @f.a.a_2
  private ViewModelHolder<com.google.android.apps.gmm.startpage.views.StartPageHeader> headerView;

  /**
   * Passed into the photo carousel of each place card.
   */
  @f.b.a_2
  public com.google.android.libraries.curvular.ViewFactory viewFactory;
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.directions.api.DirectionsStarter> directionsProvider;
  /**
   * Given to the PlaceLocationTracker created in b().
   */
  @f.b.a_2
  public com.google.android.apps.gmm.mylocation.api.MyLocationTracker myLocationModel;
  /**
   * The page's own handler is registered here in e() and unregistered in f().
   */
  @f.b.a_2
  public com.google.android.apps.gmm.shared.events.EventBus eventBus;
  /**
   * Source of the last known location added to card fetch requests.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.location.updates.LocationProvider locationProvider;
  /**
   * Moves the map for card selection: centerOn, fitPoints and moveCamera, the last also used with
   * its own location and camera providers.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.hybridmap.map.CardMapController cardMapController;
  /**
   * Its providers supply activity, clock, location, personal places, saved lists and review
   * factory to each PlaceCardViewModel.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory cardsModule;
  /**
   * Creates cardListModel in a(), tagged with the START_PAGE_CARDS event code.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.hybridmap.details.CardListViewModelFactory cardsMapModel;
  /**
   * Gives the camera for search-this-area and animates the camera when a new page carries one.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.map.MapContainer mapView;
  /**
   * Gives the visible rectangle projected by onSearchThisArea.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.layout.api.MapPaddingProvider mapLayoutManager;
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.mapsactivity.api.TimelineController> mapsActivityProvider;
  /**
   * Passed through to each PlaceCardViewModel.
   */
  @f.b.a_2
  public f.b.b_2<com.google.android.apps.gmm.place.review.controller.ReviewController> reviewProvider;
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.personalplaces.api.ListsController> personalPlacesProvider;
  @f.b.a_2
  public com.google.android.apps.gmm.place.fetch.PlaceSheetFetcher placeFetcher;
  /**
   * Started in e(), stopped in f(), and logs a PlaceEvent for the selected card and each of its
   * neighbours.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.place.events.PlaceImpressionLogger placeActivityLogger;
  @f.b.a_2
  public com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager personalPlacesManager;
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.place.events.PlaceCardOpener> placeCardProvider;
  /**
   * Passed through to each PlaceCardViewModel.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.place.store.PlaceStore placeStore;
  /**
   * Shows the marker for the selected place card and hides it for other cards. f() clears it.
   */
  @f.b.a_2
  public MarkerManager mapCameraController;
  /**
   * Passed to photo items and carousels; showStartPage resets it and attaches this fragment again.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.ai.events.EventLogger bottomSheetController;
  /**
   * Checked for tablet status in e() and f(), and passed to the photo item view models.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.fragments.api.FragmentActivityHost fragmentLifecycle;
  /**
   * Its a() gives the CardUiController used by section cards and by the action handler in
   * onCardAction.
   */
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.cardui.api.CardUiController> cardModelProvider;
  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.base.layout.api.ActionBarLayout> cardViewProvider;
  /**
   * Its odelay parameters decide whether the header is built, whether place distances are tracked,
   * and the largest distance that is tracked.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.shared.net.parameters.NetworkParameters networkConfig;
  @f.b.a_2
  public com.google.android.libraries.time.Clock applicationContext;

  /** Listener registrations on place results, removed again in {@link #g()}. */
  private final List<com.google.common.a.be<com.google.android.apps.gmm.storage.ResultCallback<?>,
      com.google.android.apps.gmm.storage.Listener<?>>> pendingListeners = new ArrayList<>();

  /**
   * Registered on eventBus in e() with four handlers, indexes 0 to 3, all on the UI thread, and
   * unregistered in f().
   */
  private final PageHolder eventHandler = new PageHolder(this);

  /**
   * While false, onLayoutApplied moves the camera to the selected card every time a layout is
   * applied.
   */
  public boolean cardsLaidOut = false;

  /**
   * Builds the first StartPageState from the request, the optional viewport and the optional card
   * response. It stores that state, plus restoreCameraPositionOnResume set to true, in a bundle
   * that is passed to f.
   */
  public static StartPageFragment3 newInstance(
      com.google.android.apps.gmm.location.updates.LocationProvider locationProvider,
      com.google.android.apps.gmm.cardui.api.CardUiController cardUiController,
      com.google.android.apps.gmm.storage.StateStore stateStore,
      ControlPosition startPage,
      @f.a.a_2 com.google.android.apps.gmm.map.api.model.LatLngBounds viewport,
      @f.a.a_2 com.google.cardsproto.startpage.messages.CardListResponse cardListResponse,
      com.google.android.apps.gmm.startpage.model.ImpressionContext impressionContext,
      com.google.android.apps.gmm.startpage.model.CardRequestContext requestContext) {
    com.google.android.apps.gmm.map.location.model.GmmLocation lastLocation = locationProvider.getLastLocation();
    // True only when a last location exists and the viewport contains it. A missing location or a
    // missing viewport both give false.
    boolean locationInViewport;
    if (lastLocation == null) {
      // Don't have a location at all.
      locationInViewport = false;
    } else if (viewport != null) {
      locationInViewport = viewport.contains(new com.google.android.apps.gmm.map.api.model.LatLng(
          lastLocation.getLatitude(), lastLocation.getLongitude()));
    } else {
      // Have a location, but no viewport to check it against.
      locationInViewport = false;
    }
    StartPageState cardState = new StartPageState(startPage, viewport, requestContext, locationInViewport);
    // Bit 0x80 of bitField0 must be set before featureId is read, and a null proto falls back to
    // the default instance. selectedFeatureId is set only when FeatureId.fromProto returns
    // non-null.
    if ((startPage.bitField0 & 0x80) == 128) {
      com.google.geostore.base.proto.ids.FeatureIdProto featureIdProto = startPage.featureId;
      com.google.android.apps.gmm.map.geometry.FeatureId featureId =
          com.google.android.apps.gmm.map.geometry.FeatureId.fromProto(featureIdProto == null
              ? com.google.geostore.base.proto.ids.FeatureIdProto.DEFAULT_INSTANCE : featureIdProto);
      if (featureId != null) {
        cardState.selectedFeatureId = featureId.id;
      }
    }
    // Provided cards are used only when a response exists and useProvidedCards is set. The
    // selected index is the card carrying the feature id, or 0: an id not found among the cards
    // gives -1, and max(-1, 0) gives 0. The id is then cleared to 0, since from here on the index
    // carries the selection.
    if (cardListResponse != null && startPage.useProvidedCards) {
      for (CardListProto cardList : cardListResponse.cardLists) {
        cardState.cards.addAll(toCardModels(cardUiController, cardList, impressionContext));
      }
      cardState.selectedIndex = Math.max(indexOfFeature(cardState.cards, cardState.selectedFeatureId), 0);
      cardState.selectedFeatureId = 0L;
    }
    // With bit 1 clear or appendLoadingCard false, every card animates in. Otherwise a loading
    // card for this page is appended, and cards animate only if provided cards came before it. For
    // example, with no provided cards the list holds only the loading card and animateCards is
    // false.
    if ((startPage.bitField0 & 1) == 0 || !startPage.appendLoadingCard) {
      cardState.animateCards = true;
    } else {
      cardState.animateCards = !cardState.cards.isEmpty();
      cardState.cards.add(new com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel(
          new com.google.android.apps.gmm.startpage.model.LoadingCardModel(startPage, false)));
    }
    StartPageFragment3 fragment = new StartPageFragment3();
    Bundle bundle = new Bundle();
    // b() reads cardState back under the same "key-state" key.
    bundle.putBoolean("restoreCameraPositionOnResume", true);
    stateStore.save(bundle, "key-state", cardState);
    fragment.f(bundle);
    return fragment;
  }

  @Override
  protected final void inject() {
    ((StartPageComponent) com.google.android.apps.gmm.shared.injection.api.ComponentLookup.get(this)).inject(this);
  }

  /**
   * Creates the location tracker and restores cardState. It reads the saved bundle when there is
   * one and k otherwise. A stored state that fails to read with IOException is logged, and
   * cardState is left as it was.
   */
  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    this.place = new com.google.android.apps.gmm.place.PlaceLocationTracker(false, this.myLocationModel);
    Bundle state = savedInstanceState == null ? k : savedInstanceState;
    try {
      if (false) {
        throw (IOException) null;
      }
      this.cardState = this.stateSaver.restore(StartPageState.class, state, "key-state");
    } catch (IOException e) {
      com.google.android.apps.gmm.shared.util.GmmLog.error("Corrupt storage data: %s", e);
    }
    super.b(savedInstanceState);
  }

  /**
   * Builds the card list view and the optional header view from cardState. It returns the
   * container's root view, which is reused from the view pool when one is available.
   */
  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewBinder viewBinder = this.viewBinder;
    com.google.android.apps.gmm.base.hybridmap.layout.CardListLayout containerLayout =
        new com.google.android.apps.gmm.base.hybridmap.layout.CardListLayout();
    // A pooled holder is attached to the container here. When the pool has none, a new root is
    // created against the container and given its own holder.
    ViewModelHolder containerHolder = viewBinder.viewPool.acquire(containerLayout);
    if (containerHolder != null) {
      viewBinder.viewAttacher.attach(container, containerHolder.root.view, false);
    }
    if (containerHolder == null) {
      ViewRoot root = viewBinder.rootFactory.create(containerLayout, container, false, true, null);
      containerHolder = new ViewModelHolder<>(root);
      root.setHolder(containerHolder);
    }
    this.cardListModel = cardsMapModel.create(this, com.google.common.logging.EventCode.START_PAGE_CARDS);
    List cardItems = this.cardListModel.cards;
    // Items are added in card order so that index i of cardListModel.cards stays paired with index
    // i of cardState.cards, as the selection, retry and replace code assumes.
    for (com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel cardModel : this.cardState.cards) {
      cardItems.add(createCardItem(cardModel));
    }
    com.google.android.apps.gmm.base.hybridmap.details.CardListViewModel cardListModel = this.cardListModel;
    StartPageState cardState = this.cardState;
    cardListModel.selectedIndex = cardState.selectedIndex;
    cardListModel.smoothScroll = false;
    // With the first card selected, cards 0 and 1 get a SLIDE_IN copy. Otherwise the selected card
    // gets SELECTED and its two neighbours get NEIGHBOR. setCardLayout skips indexes out of range:
    // with 4 cards and selectedIndex 3, neighbours 2 and 4 are passed and only 2 is changed. Each
    // copy keeps the preset's kind and scale but has 150 as its second argument.
    if (cardState.animateCards) {
      if (cardState.selectedIndex == 0) {
        com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation slideIn =
            com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation.SLIDE_IN;
        setCardLayout(new com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation(slideIn.kind, 150,
            slideIn.scale), new int[] {0, 1});
      } else {
        com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation selected =
            com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation.SELECTED;
        setCardLayout(new com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation(selected.kind, 150,
            selected.scale), new int[] {this.cardState.selectedIndex});
        com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation neighbor =
            com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation.NEIGHBOR;
        com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation neighborAnimation =
            new com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation(neighbor.kind, 150, neighbor.scale);
        int[] neighbors = new int[2];
        int selectedIndex = this.cardState.selectedIndex;
        neighbors[0] = selectedIndex - 1;
        neighbors[1] = selectedIndex + 1;
        setCardLayout(neighborAnimation, neighbors);
      }
    }
    // Binding happens after the selection and animations are set, so the first render already
    // reflects them.
    containerHolder.bind(this.cardListModel);
    // cardListener and headerView are set only in this branch, so both remain null when the header
    // is hidden.
    if (!networkConfig.getOdelayParameters().hideHeader) {
      // Create the header view.
      ViewBinder headerBinder = this.viewBinder;
      com.google.android.apps.gmm.startpage.layout.StartPageHeaderLayout headerLayout =
          new com.google.android.apps.gmm.startpage.layout.StartPageHeaderLayout();
      ViewModelHolder headerHolder = headerBinder.viewPool.acquire(headerLayout);
      if (headerHolder != null) {
        // Unlike the container, the header is attached with a null parent, and a new header root
        // is likewise created with no container.
        headerBinder.viewAttacher.attach(null, headerHolder.root.view, true);
      }
      if (headerHolder == null) {
        ViewRoot root = headerBinder.rootFactory.create(headerLayout, null, true, true, null);
        headerHolder = new ViewModelHolder<>(root);
        root.setHolder(headerHolder);
      }
      this.headerView = headerHolder;
      com.google.android.apps.gmm.startpage.viewmodels.HeaderViewModelFactory headerFactory = this.cardsModuleHolder;
      com.google.android.apps.gmm.startpage.viewmodels.StartPageHeaderViewModel headerViewModel =
          new com.google.android.apps.gmm.startpage.viewmodels.StartPageHeaderViewModel(this,
              com.google.android.apps.gmm.startpage.viewmodels.HeaderViewModelFactory.checkNotNull(
                  headerFactory.activityProvider.a(), 2));
      HeaderControllerFactory controllerFactory = this.startPageProvider;
      // Ties the header view model to the activity, the map and the event bus. e() registers this
      // controller on that bus, and f() unregisters it.
      this.cardListener = new HeaderController(HeaderControllerFactory.checkNotNull(headerViewModel, 1),
          HeaderControllerFactory.checkNotNull(controllerFactory.activityProvider.a(), 2),
          HeaderControllerFactory.checkNotNull(controllerFactory.mapProvider.a(), 3),
          HeaderControllerFactory.checkNotNull(controllerFactory.eventBusProvider.a(), 4));
      this.headerView.bind(headerViewModel);
    }
    return containerHolder.root.view;
  }

  /**
   * Removes every placemark listener that createCardItem recorded, then empties the list so the
   * same pairs are not removed twice. A pair with a null callback or listener throws
   * NullPointerException before its listener is removed.
   */
  @Override
  public final void g() {
    for (com.google.common.a.be registration : this.pendingListeners) {
      com.google.android.apps.gmm.storage.ResultCallback callback =
          (com.google.android.apps.gmm.storage.ResultCallback) registration.a;
      com.google.android.apps.gmm.storage.Listener listener =
          (com.google.android.apps.gmm.storage.Listener) registration.b;
      if (callback == null) {
        throw new NullPointerException();
      }
      if (listener == null) {
        throw new NullPointerException();
      }
      callback.removeListener(listener);
    }
    this.pendingListeners.clear();
    super.g();
  }

  /**
   * Starts the page: it locks orientation, registers event handlers, resolves the card to select,
   * syncs the list and camera, applies the layout and fetches loading cards. f() undoes the
   * registrations in roughly reverse order.
   */
  @Override
  public final void e() {
    super.e();
    // Lock to portrait on devices that don't support other orientations here.
    if (!com.google.android.apps.gmm.shared.device.DeviceProperties.of(this.fragmentLifecycle).isTablet) {
      com.google.android.apps.gmm.util.ActivityHelper orientationLocker = this.orientationLocker;
      // The current orientation is saved only when not yet locked, so the value f() restores is
      // the one from before the first lock.
      if (!orientationLocker.locked) {
        orientationLocker.savedOrientation = orientationLocker.activity.getRequestedOrientation();
        orientationLocker.locked = true;
      }
      orientationLocker.activity.setRequestedOrientation(1);
    }
    com.google.android.apps.gmm.shared.events.EventBus eventBus = this.eventBus;
    PageHolder eventHandler = this.eventHandler;
    // Each event class maps to a PageHolderEventHandler with a distinct index from 0 to 3, all
    // delivered on the UI thread.
    fn handlers = new gf<>();
    handlers.a(com.google.android.apps.gmm.personalplaces.events.ListsChangedEvent.class,
        new PageHolderEventHandler(0, com.google.android.apps.gmm.personalplaces.events.ListsChangedEvent.class,
            eventHandler, com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD));
    handlers.a(com.google.android.apps.gmm.personalplaces.events.PlaceListUpdatedEvent.class,
        new PageHolderEventHandler(1, com.google.android.apps.gmm.personalplaces.events.PlaceListUpdatedEvent.class,
            eventHandler, com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD));
    handlers.a(com.google.android.apps.gmm.map.events.MapObjectSpec.class,
        new PageHolderEventHandler(2, com.google.android.apps.gmm.map.events.MapObjectSpec.class,
            eventHandler, com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD));
    handlers.a(com.google.android.apps.gmm.map.events.MarkerMapObject.class,
        new PageHolderEventHandler(3, com.google.android.apps.gmm.map.events.MarkerMapObject.class,
            eventHandler, com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD));
    eventBus.register(eventHandler, (ge) handlers.a());
    HeaderController cardListener = this.cardListener;
    // The active flag is set before registration. onCardSelected and showStartPage touch the
    // header view model only while it is true.
    if (cardListener != null) {
      cardListener.active = true;
      com.google.android.apps.gmm.shared.events.EventBus headerEventBus = cardListener.eventBus;
      fn headerHandlers = new gf<>();
      headerHandlers.a(com.google.android.apps.gmm.map.events.ZoomLevel.class,
          new HeaderControllerEventHandler(0, com.google.android.apps.gmm.map.events.ZoomLevel.class, cardListener,
              com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD));
      headerHandlers.a(com.google.android.apps.gmm.map.events.EmptySingleton.class,
          new HeaderControllerEventHandler(1, com.google.android.apps.gmm.map.events.EmptySingleton.class,
              cardListener, com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD));
      headerEventBus.register(cardListener, (ge) headerHandlers.a());
    }
    placeActivityLogger.start();
    place.start();
    // Select the card of the place that was shown before returning to this page.
    com.google.android.apps.gmm.storage.ResultCallback<com.google.android.apps.gmm.cardui.results.CardResult> returningCard =
        this.cardState.returningCard;
    if (returningCard != null) {
      com.google.android.apps.gmm.base.model.Placemark returningPlace = returningCard.get().target.getPlacemark();
      for (int index = 0; index < this.cardState.cards.size(); index++) {
        com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData cardData =
            this.cardState.cards.get(index).placeCard;
        if (cardData != null) {
          com.google.android.apps.gmm.storage.ResultCallback<com.google.android.apps.gmm.base.model.Placemark> placemarkRef =
              cardData.placemark;
          // Both placemarks and both feature ids must be non-null; any missing value makes the
          // card a non-match rather than an error.
          if (returningPlace != null
              && placemarkRef != null
              && returningPlace.getFeatureId() != null
              && placemarkRef.get().getFeatureId() != null
              && returningPlace.getFeatureId().id == placemarkRef.get().getFeatureId().id) {
            this.cardState.selectedIndex = index;
            break;
          }
        }
      }
      this.cardState.returningCard = null;
    }
    com.google.android.apps.gmm.base.hybridmap.details.CardListViewModel cardListModel = this.cardListModel;
    StartPageState cardState = this.cardState;
    // Passing false as userInitiated keeps onCardSelected from moving the camera or hiding
    // search-this-area. The camera is then moved explicitly by moveCameraToCard.
    cardListModel.selectedIndex = cardState.selectedIndex;
    cardListModel.smoothScroll = false;
    onCardSelected(cardListModel, cardState.selectedIndex, false);
    moveCameraToCard(this.cardState.selectedIndex);
    CurvularViews.unbind(this.cardListModel);

    // The layout has no bottom view and no search box, puts the header in OVERLAY mode and uses
    // q() as its content view. All map overlay controls are hidden. Registering this as both
    // layout and viewport listener is what makes onLayoutApplied run.
    com.google.android.apps.gmm.base.animation.api.PlaceSheetController placeSheetController = this.placeSheetController;
    com.google.android.apps.gmm.base.animation.layout.LayoutStateBuilder builder =
        new com.google.android.apps.gmm.base.animation.layout.LayoutStateBuilder();
    com.google.android.apps.gmm.base.animation.layout.LayoutState state = builder.state;
    state.bottomView = null;
    state.bottomViewVisible = true;
    state.showSearchBox = false;
    state.owner = a;
    state.headerMode = com.google.android.apps.gmm.base.animation.layout.HeaderMode.OVERLAY;
    com.google.android.apps.gmm.base.animation.layout.LayoutStateBuilder contentBuilder =
        builder.setContentView(q(), false, null);
    ViewModelHolder<com.google.android.apps.gmm.startpage.views.StartPageHeader> headerHolder = this.headerView;
    // The header view is null when a() built no header.
    View headerView = headerHolder != null ? headerHolder.root.view : null;
    com.google.android.apps.gmm.base.animation.layout.LayoutState headerState = contentBuilder.state;
    headerState.headerView = headerView;
    // The header animates exactly when the cards do not.
    headerState.animateHeader = !this.cardState.animateCards;
    com.google.android.apps.gmm.base.animation.layout.LayoutState footerState = contentBuilder.state;
    footerState.footerView = null;
    footerState.expandFooter = true;
    if (0 != 0) {
      footerState.fullscreenFooter = true;
    }
    com.google.android.apps.gmm.base.animation.layout.LayoutState listenerState = contentBuilder.state;
    listenerState.layoutListener = this;
    listenerState.viewportListener = this;
    com.google.android.apps.gmm.base.animation.layout.MapOverlayOptions overlayOptions =
        com.google.android.apps.gmm.base.animation.layout.MapOverlayOptions.create();
    overlayOptions.showCompass = false;
    overlayOptions.showMyLocationButton = false;
    overlayOptions.showLayersButton = false;
    overlayOptions.showZoomControls = false;
    overlayOptions.showScaleBar = false;
    overlayOptions.showTrafficLegend = false;
    contentBuilder.state.mapOverlayOptions = overlayOptions;
    placeSheetController.applyLayout(contentBuilder.build());
    // Cleared after the first layout so that a later a() or a restored state does not replay the
    // card entrance animation.
    this.cardState.animateCards = false;
    fetchPendingCards();
  }

  /**
   * Clears the marker and cancels pending controller work, then stops the trackers and detaches
   * the header controller and page handler. On non-tablets the saved orientation is restored, but
   * only if e() had locked it.
   */
  @Override
  public final void f() {
    mapCameraController.clear();
    cardActionsProvider.a().cancel();
    place.stop();
    placeActivityLogger.stop();
    HeaderController cardListener = this.cardListener;
    if (cardListener != null) {
      cardListener.active = false;
      cardListener.eventBus.unregister(cardListener);
    }
    eventBus.unregister(eventHandler);
    // Unlock orientation.
    if (!com.google.android.apps.gmm.shared.device.DeviceProperties.of(fragmentLifecycle).isTablet) {
      com.google.android.apps.gmm.util.ActivityHelper orientationLocker = this.orientationLocker;
      if (orientationLocker.locked) {
        orientationLocker.locked = false;
        orientationLocker.activity.setRequestedOrientation(orientationLocker.savedOrientation);
      }
    }
    super.f();
  }

  /**
   * Saves the current cardState, including the selection and any cleared animation flag, under the
   * key that b() reads.
   */
  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    stateSaver.save(outState, "key-state", cardState);
  }

  /**
   * getVisualElementType returns this same value.
   */
  @Override
  public final com.google.common.logging.EventCode getUiElementType() {
    return com.google.common.logging.EventCode.START_PAGE;
  }

  /**
   * Takes the header title and subtitle from the start page in cardState. The activity is read
   * from z_3 and is null when z_3 is null.
   */
  @Override
  protected final com.google.android.apps.gmm.base.views.header2.HeaderProperties createHeaderProperties() {
    android.support.v4.app.y host = this.z_3;
    com.google.android.apps.gmm.base.views.header2.HeaderProperties properties =
        com.google.android.apps.gmm.base.views.header2.HeaderProperties.create(host != null
            ? (android.support.v4.app.s) host.a : null,
            cardState.startPage.get((dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                ControlPosition.DEFAULT_INSTANCE).title);
    com.google.android.apps.gmm.base.views.header2.HeaderPropertiesBuilder builder =
        new com.google.android.apps.gmm.base.views.header2.HeaderPropertiesBuilder(properties);
    builder.subtitle = cardState.startPage.get((dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        ControlPosition.DEFAULT_INSTANCE).subtitle;
    return new com.google.android.apps.gmm.base.views.header2.HeaderProperties(builder);
  }

  /**
   * Turns one card list into card models, deciding by flags on the list item. Bit 4 of the item
   * gives a single place card. Otherwise bit 0x100 gives a single section card for the whole list.
   * Otherwise the first section item decides: bit 1 gives one card-list card, and bit 4 gives one
   * place card per item that has bit 4. Anything else gives an empty list. Missing items or
   * sections count as default instances.
   */
  static List<com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel> toCardModels(
      com.google.android.apps.gmm.cardui.api.CardUiController cardUiController, CardListProto cardList,
      com.google.android.apps.gmm.startpage.model.ImpressionContext impressionContext) {
    CardListItemProto item = cardList.item;
    en cardModels;
    if (((item == null ? CardListItemProto.DEFAULT_INSTANCE : item).bitField0 & 4) != 4) {
      CardListItemProto item2 = cardList.item;
      if (((item2 == null ? CardListItemProto.DEFAULT_INSTANCE : item2).bitField0 & 0x100) == 256) {
        // The whole card list is shown as one section card.
        cardModels = en.a(new com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel(
            new com.google.android.apps.gmm.startpage.model.SectionCardModel(cardList, impressionContext)));
      } else {
        CardListItemProto item3 = cardList.item;
        CardSection section = (item3 == null ? CardListItemProto.DEFAULT_INSTANCE : item3).section;
        // Only the first section item is checked. A list whose later items differ still takes the
        // branch chosen by the first.
        if ((section == null ? CardSection.DEFAULT_INSTANCE : section).items.size() > 0) {
          CardListItemProto item4 = cardList.item;
          CardSection section2 = (item4 == null ? CardListItemProto.DEFAULT_INSTANCE : item4).section;
          if (((section2 == null ? CardSection.DEFAULT_INSTANCE : section2).items.get(0).bitField0 & 1) != 0) {
            return en.a(new com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel(
                new com.google.android.apps.gmm.startpage.model.CardListCardModel(cardList, impressionContext)));
          }
        }
        CardListItemProto item4 = cardList.item;
        CardSection section2 = (item4 == null ? CardListItemProto.DEFAULT_INSTANCE : item4).section;
        if ((section2 == null ? CardSection.DEFAULT_INSTANCE : section2).items.size() > 0) {
          CardListItemProto item5 = cardList.item;
          CardSection section3 = (item5 == null ? CardListItemProto.DEFAULT_INSTANCE : item5).section;
          // For example, items flagged [4, 0, 4] give two place card models, and the middle item
          // is skipped.
          if (((section3 == null ? CardSection.DEFAULT_INSTANCE : section3).items.get(0).bitField0 & 4) == 4) {
            // One place card per section item that has a place.
            com.google.common.c.eh builder = en.g();
            CardListItemProto item6 = cardList.item;
            CardSection section4 = (item6 == null ? CardListItemProto.DEFAULT_INSTANCE : item6).section;
            for (CardListItemProto sectionItem : (section4 == null ? CardSection.DEFAULT_INSTANCE : section4).items) {
              if ((sectionItem.bitField0 & 4) == 4) {
                PlaceCard placeCard = sectionItem.placeCard;
                if (placeCard == null) {
                  placeCard = PlaceCard.DEFAULT_INSTANCE;
                }
                builder.b(toPlaceCardModel(cardUiController, placeCard, impressionContext));
              }
            }
            return (en) builder.a();
          }
        }
        // No usable flags, or an empty section, gives no cards for this list.
        cardModels = en.c();
      }
    } else {
      CardListItemProto item2 = cardList.item;
      PlaceCard placeCard = (item2 == null ? CardListItemProto.DEFAULT_INSTANCE : item2).placeCard;
      cardModels = en.a(toPlaceCardModel(cardUiController, placeCard == null ? PlaceCard.DEFAULT_INSTANCE : placeCard,
          impressionContext));
    }
    return cardModels;
  }

  /**
   * Builds a place card model from a PlaceCard proto: a full placemark from the card's details,
   * and a summary placemark holding a few of those fields. Each placemark is wrapped in a
   * ResultCallback, and the two are passed to PlaceCardData, full one first.
   */
  private static com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel toPlaceCardModel(
      com.google.android.apps.gmm.cardui.api.CardUiController cardUiController, PlaceCard card,
      com.google.android.apps.gmm.startpage.model.ImpressionContext impressionContext) {
    RouteDetails cardDetails = card.details;
    LoggingData loggingData = (cardDetails == null ? RouteDetails.DEFAULT_INSTANCE : cardDetails).loggingData;
    if (loggingData == null) {
      loggingData = LoggingData.DEFAULT_INSTANCE;
    }
    String serverEventId = impressionContext.serverEventId;
    com.google.android.apps.gmm.analytics.logging.ImpressionLog impressionLog;
    // An impression log is made only when the context has a server event id and the logging data
    // has bit 2. Bit 0x100 of the card adds its card index, and in every other case the log is
    // null.
    if (serverEventId != null) {
      if ((loggingData.bitField0 & 2) == 2) {
        String cardId = loggingData.cardId;
        com.google.common.logging.CardLogging loggingInfo = card.loggingInfo;
        if (loggingInfo == null) {
          loggingInfo = com.google.common.logging.CardLogging.DEFAULT_INSTANCE;
        }
        ServerImpression impression = impressionContext.impression;
        com.google.common.q.l cardIndex;
        if ((card.bitField0 & 0x100) == 256) {
          long index = card.cardIndex;
          cardIndex = new com.google.common.q.l(index);
        } else {
          cardIndex = null;
        }
        impressionLog = com.google.android.apps.gmm.cardui.logging.ImpressionLogs.create(serverEventId, cardId,
            loggingInfo, null, impression, cardIndex, cardUiController);
      } else {
        impressionLog = null;
      }
    } else {
      impressionLog = null;
    }
    com.google.android.apps.gmm.base.model.PlacemarkBuilder placemarkBuilder =
        new com.google.android.apps.gmm.base.model.PlacemarkBuilder();
    RouteDetails cardDetails2 = card.details;
    com.google.android.apps.gmm.base.model.PlacemarkBuilder placemarkBuilderForCard =
        placemarkBuilder.setDetails(cardDetails2 == null ? RouteDetails.DEFAULT_INSTANCE : cardDetails2);
    placemarkBuilderForCard.impressionLog = impressionLog;
    placemarkBuilderForCard.metadata = null;
    com.google.android.apps.gmm.base.model.Placemark placemarkForCard = placemarkBuilderForCard.build();
    // The full placemark's details are read back below, so the summary copies what the builder
    // produced rather than the raw proto.
    com.google.android.apps.gmm.storage.ResultCallback callback =
        new com.google.android.apps.gmm.storage.ResultCallback<>(null, placemarkForCard, true, true);

    // A second placemark that only keeps a few fields of the card's details.
    RouteDetails oldDetails = placemarkForCard.details.get(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE);
    RouteDetailsBuilder summaryBuilder =
        (RouteDetailsBuilder) (com.google.ag.bl) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    String oldLegend = oldDetails.legend;
    // Each field is written with its presence bit set in bitField1 or bitField2. A null legend or
    // name throws NullPointerException, while a null lookAt falls back to its default instance.
    summaryBuilder.G();
    RouteDetails details = (RouteDetails) summaryBuilder.b_3;
    if (oldLegend == null) {
      throw new NullPointerException();
    }
    details.bitField1 |= 8;
    details.legend = oldLegend;
    String oldName = oldDetails.name;
    summaryBuilder.G();
    RouteDetails details0 = (RouteDetails) summaryBuilder.b_3;
    if (oldName == null) {
      throw new NullPointerException();
    }
    details0.bitField1 |= 2;
    details0.name = oldName;
    com.google.maps.geometry.AzimuthCoordinate oldLookAt = oldDetails.lookAt;
    if (oldLookAt == null) {
      oldLookAt = com.google.maps.geometry.AzimuthCoordinate.DEFAULT_INSTANCE;
    }
    summaryBuilder.G();
    RouteDetails details7 = (RouteDetails) summaryBuilder.b_3;
    if (oldLookAt == null) {
      throw new NullPointerException();
    }
    details7.lookAt = oldLookAt;
    details7.bitField1 |= 1;
    boolean oldIsInViewport = oldDetails.inViewport;
    summaryBuilder.G();
    RouteDetails details9 = (RouteDetails) summaryBuilder.b_3;
    details9.bitField2 |= 0x400000;
    details9.inViewport = oldIsInViewport;
    com.google.android.apps.gmm.base.model.PlacemarkBuilder summaryPlacemarkBuilder =
        new com.google.android.apps.gmm.base.model.PlacemarkBuilder()
            .setDetails((RouteDetails) (com.google.ag.bk) summaryBuilder.L());
    // The summary also carries the full placemark's saved state and impression log, which
    // logAndTrackCard reads through the summary.
    summaryPlacemarkBuilder.savedState = placemarkForCard.getSavedState(true);
    summaryPlacemarkBuilder.impressionLog = placemarkForCard.getImpressionLog();
    com.google.android.apps.gmm.base.model.Placemark summaryPlacemark = summaryPlacemarkBuilder.build();
    com.google.android.apps.gmm.storage.ResultCallback summaryCallback =
        new com.google.android.apps.gmm.storage.ResultCallback<>(null, summaryPlacemark, true, true);
    com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData cardData =
        new com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData(callback, summaryCallback);
    return new com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel(cardData);
  }

  /**
   * Creates the bound view and title for one card model, checking placeCard, sectionCard,
   * cardListCard and loadingCard in that order. A model with none of them is logged and shown as a
   * loading card for the default start page. The third CardItem argument is true only for a place
   * card whose action bar has no actions.
   */
  final com.google.android.apps.gmm.base.hybridmap.details.CardItem createCardItem(
      com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel cardModel) {
    com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData placeCard = cardModel.placeCard;
    com.google.android.apps.gmm.base.hybridmap.details.CardItem cardItem;
    if (placeCard == null) {
      com.google.android.apps.gmm.startpage.model.SectionCardModel sectionCard = cardModel.sectionCard;
      if (sectionCard == null) {
        com.google.android.apps.gmm.startpage.model.CardListCardModel cardListCard = cardModel.cardListCard;
        if (cardListCard == null) {
          com.google.android.apps.gmm.startpage.model.LoadingCardModel loadingCard = cardModel.loadingCard;
          if (loadingCard != null) {
            android.support.v4.app.y host = this.z_3;
            android.support.v4.app.s activity = host != null ? (android.support.v4.app.s) host.a : null;
            com.google.android.apps.gmm.startpage.viewmodels.LoadingCardViewModel viewModel =
                new com.google.android.apps.gmm.startpage.viewmodels.LoadingCardViewModel(activity, loadingCard, this);
            com.google.android.libraries.curvular.BindingSpec cardView =
                com.google.android.libraries.curvular.LayoutBindings.bind(
                    new com.google.android.apps.gmm.base.hybridmap.layout.LoadingCardLayout(), viewModel);
            // With no error the title is the LOADING string. With an error it is that error's
            // message string, read through the title source's view model, and null when that model
            // has no error.
            String cardTitle;
            if (viewModel.card.error == null) {
              cardTitle = viewModel.activity.getString(com.google.android.apps.maps.R.string.LOADING);
            } else {
              com.google.android.apps.gmm.startpage.viewmodels.LoadingCardViewModel source =
                  viewModel.titleSource.viewModel;
              com.google.android.apps.gmm.shared.net.RequestError error = source.card.error;
              cardTitle = error != null ? source.activity.getString(
                  com.google.android.apps.gmm.startpage.viewmodels.ErrorMessages.messageFor(error)) : null;
            }
            cardItem = new com.google.android.apps.gmm.base.hybridmap.details.CardItem<>(cardView, cardTitle, false);
          } else {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Unexpected card model: %s", cardModel);
            ControlPosition defaultStartPage = ControlPosition.DEFAULT_INSTANCE;
            com.google.android.apps.gmm.startpage.model.LoadingCardModel fallbackCard =
                new com.google.android.apps.gmm.startpage.model.LoadingCardModel(defaultStartPage, false);
            android.support.v4.app.y host = this.z_3;
            android.support.v4.app.s activity = host != null ? (android.support.v4.app.s) host.a : null;
            com.google.android.apps.gmm.startpage.viewmodels.LoadingCardViewModel viewModel =
                new com.google.android.apps.gmm.startpage.viewmodels.LoadingCardViewModel(activity, fallbackCard, this);
            com.google.android.libraries.curvular.BindingSpec cardView =
                com.google.android.libraries.curvular.LayoutBindings.bind(
                    new com.google.android.apps.gmm.base.hybridmap.layout.LoadingCardLayout(), viewModel);
            String cardTitle;
            if (viewModel.card.error == null) {
              cardTitle = viewModel.activity.getString(com.google.android.apps.maps.R.string.LOADING);
            } else {
              com.google.android.apps.gmm.startpage.viewmodels.LoadingCardViewModel source =
                  viewModel.titleSource.viewModel;
              com.google.android.apps.gmm.shared.net.RequestError error = source.card.error;
              cardTitle = error != null ? source.activity.getString(
                  com.google.android.apps.gmm.startpage.viewmodels.ErrorMessages.messageFor(error)) : null;
            }
            cardItem = new com.google.android.apps.gmm.base.hybridmap.details.CardItem<>(cardView, cardTitle, false);
          }
        } else {
          android.support.v4.app.y host = this.z_3;
          android.support.v4.app.s activity = host != null ? (android.support.v4.app.s) host.a : null;
          dagger.b_2<com.google.android.apps.gmm.cardui.api.CardUiController> cardModelProvider = this.cardModelProvider;
          com.google.android.apps.gmm.startpage.viewmodels.CardListCardViewModel viewModel =
              new com.google.android.apps.gmm.startpage.viewmodels.CardListCardViewModel(activity, cardModelProvider,
                  cardListCard, this);
          com.google.android.libraries.curvular.BindingSpec cardView =
              com.google.android.libraries.curvular.LayoutBindings.bind(
                  new com.google.android.apps.gmm.startpage.layout.CardListCardLayout(), viewModel);
          String cardTitle = com.google.android.apps.gmm.startpage.viewmodels.CardListCardViewModel.getTitle();
          cardItem = new com.google.android.apps.gmm.base.hybridmap.details.CardItem<>(cardView, cardTitle, false);
        }
      } else {
        android.support.v4.app.y host = this.z_3;
        android.support.v4.app.s activity = host != null ? (android.support.v4.app.s) host.a : null;
        com.google.android.apps.gmm.cardui.api.CardUiController cardUiController = this.cardModelProvider.a();
        com.google.android.apps.gmm.startpage.viewmodels.SectionCardViewModel viewModel =
            new com.google.android.apps.gmm.startpage.viewmodels.SectionCardViewModel(activity, cardUiController,
                sectionCard, this);
        com.google.android.libraries.curvular.BindingSpec cardView =
            com.google.android.libraries.curvular.LayoutBindings.bind(
                new com.google.android.apps.gmm.startpage.layout.SectionCardLayout(), viewModel);
        // A missing card list or item falls back to default instances, so a section with no header
        // options uses the place header title.
        CardListItemProto item = viewModel.card.cardList.get(
            (dp) CardListProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), CardListProto.DEFAULT_INSTANCE).item;
        CardHeaderOptions headerOptions = (item == null ? CardListItemProto.DEFAULT_INSTANCE : item).headerOptions;
        String sectionTitle;
        // Header option bit 1 clear: the title comes from the place header and is null when there
        // is none. Bit set: the title comes from titleSupplier.
        if (!Boolean.valueOf(((headerOptions == null ? CardHeaderOptions.DEFAULT_INSTANCE : headerOptions).bitField0
            & 1) != 0)) {
          com.google.android.apps.gmm.base.viewmodel.api.PlaceHeader header = viewModel.placeSupplier.a();
          if (header != null) {
            CharSequence title = header.getTitle();
            sectionTitle = title != null ? title.toString() : null;
          } else {
            sectionTitle = null;
          }
        } else {
          sectionTitle = viewModel.titleSupplier.a();
        }
        cardItem = new com.google.android.apps.gmm.base.hybridmap.details.CardItem<>(cardView, sectionTitle, false);
      }
    } else {
      // The callbacks object serves as carousel listener, photo item listener, card listener and
      // placemark listener, and it is handed the view model and carousel once they exist.
      PlaceCardCallbacks callbacks = new PlaceCardCallbacks(this, placeCard);
      com.google.android.apps.gmm.base.fragments.api.FragmentActivityHost activityHost = this.fragmentLifecycle;
      com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.bottomSheetController;
      com.google.android.libraries.curvular.ViewFactory viewFactory = this.viewFactory;
      com.google.android.apps.gmm.base.model.Placemark summaryPlacemark = placeCard.summaryPlacemark.get();
      // At most one photo collection is added, so the carousel has zero pages when the summary
      // placemark has no photos, and one page at index 0 otherwise.
      List photoCollections = new ArrayList<>(1);
      if (!summaryPlacemark.getPhotos().photos.isEmpty()) {
        photoCollections.add(summaryPlacemark.getPhotos());
      }
      List photoPages = new ArrayList<>();
      int size = photoCollections.size();
      int pageIndex = 0;
      for (int i = 0; i < size; i++) {
        PhotoCollection photos = (PhotoCollection) photoCollections.get(i);
        com.google.android.apps.gmm.base.viewmodel.carousel.CarouselItem[] items = {
            new com.google.android.apps.gmm.base.hybridmap.details.PhotoItemViewModel(activityHost, photos, pageIndex,
                callbacks, eventLogger)};
        photoPages.add(new com.google.android.apps.gmm.base.photos.pages.PhotoPage(items));
        pageIndex++;
      }
      com.google.common.logging.EventCode carouselType = com.google.common.logging.EventCode.PLACE_PHOTOS;
      com.google.android.apps.gmm.base.photos.model.PhotoCarouselViewModel carousel =
          new com.google.android.apps.gmm.base.photos.model.PhotoCarouselViewModel(photoPages, carouselType,
              viewFactory, eventLogger, callbacks);
      // A negative stored photo index becomes 0 before it selects the carousel page; for example
      // -1 turns into 0.
      if (placeCard.photoIndex < 0) {
        placeCard.photoIndex = 0;
      }
      carousel.selectedIndex = placeCard.photoIndex;
      com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory factory = this.cardsModule;
      com.google.android.apps.gmm.place.store.PlaceStore placeStore = this.placeStore;
      f.b.b_2 reviewProvider = this.reviewProvider;
      Object emptyState = com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel.EMPTY;
      Activity activity = com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(
          factory.activityProvider.a(), 1);
      com.google.android.libraries.time.Clock clock =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(
              factory.clockProvider.a(), 2);
      com.google.android.apps.gmm.location.updates.LocationProvider locationSource =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(
              factory.locationSource.a(), 3);
      com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager placesManager =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(
              factory.personalPlacesManagerProvider.a(), 4);
      com.google.android.apps.gmm.personalplaces.constellations.api.SavedListsManager savedLists =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(
              factory.savedListsProvider.a(), 5);
      com.google.android.apps.gmm.place.review.controller.ReviewViewModelFactory reviewFactory =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(
              factory.reviewFactoryProvider.a(), 6);
      com.google.android.apps.gmm.place.store.PlaceStore checkedPlaceStore =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(placeStore, 7);
      f.b.b_2 checkedReviewProvider =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(reviewProvider, 8);
      com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData checkedCardData =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(placeCard, 9);
      com.google.android.apps.gmm.base.photos.model.PhotoCarouselViewModel checkedCarousel =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(carousel, 10);
      com.google.android.apps.gmm.base.hybridmap.details.PlaceCardListener checkedListener =
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModelFactory.checkNotNull(callbacks, 11);
      com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel viewModel =
          new com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel(activity, clock, locationSource,
              placesManager, savedLists, reviewFactory, checkedPlaceStore, checkedReviewProvider, checkedCardData,
              checkedCarousel, checkedListener);
      // These are set after construction because the view model itself takes the callbacks as a
      // constructor argument.
      callbacks.placeCardViewModel = viewModel;
      callbacks.photoCarousel = carousel;
      com.google.android.apps.gmm.storage.StateStore stateSaver = this.stateSaver;
      com.google.android.apps.gmm.storage.ResultCallback<com.google.android.apps.gmm.base.model.Placemark> placemarkRef =
          placeCard.placemark;
      if (placemarkRef == null) {
        throw new NullPointerException();
      }
      // Every listener added here is also recorded in pendingListeners, so that g() can remove it;
      // adding one without the other would leave a listener behind.
      placemarkRef.addListener(callbacks, stateSaver.uiExecutor.a());
      List pendingListeners = this.pendingListeners;
      com.google.android.apps.gmm.storage.ResultCallback registeredRef = placeCard.placemark;
      pendingListeners.add(new com.google.common.a.be(registeredRef, callbacks));
      com.google.android.libraries.curvular.BindingSpec cardView =
          com.google.android.libraries.curvular.LayoutBindings.bind(
              new com.google.android.apps.gmm.base.hybridmap.layout.PlaceCardLayout(), viewModel);
      com.google.android.apps.gmm.base.model.Placemark titlePlacemark = viewModel.cardData.summaryPlacemark.get();
      if (titlePlacemark == null) {
        throw new NullPointerException();
      }
      String cardTitle = titlePlacemark.getTitle();
      // The flag passed to the CardItem is true when this place card's action bar has no actions.
      boolean noActions = viewModel.actionBar.getActions().isEmpty();
      cardItem = new com.google.android.apps.gmm.base.hybridmap.details.CardItem<>(cardView, cardTitle, noActions);
    }
    return cardItem;
  }

  /** Requests the contents of all loading cards. */
  private final void fetchPendingCards() {
    // Does nothing unless aF holds. Loading models are first copied into a separate list, then
    // each one whose request holder yields a start page gets one fetch. A loading card's error
    // field does not filter it out, so onRetry can clear an error and call this.
    if (aF) {
      List loadingModels = new ArrayList<>();
      for (com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel model : cardState.cards) {
        if (model.loadingCard != null) {
          loadingModels.add(model);
        }
      }
      int size = loadingModels.size();
      for (int i = 0; i < size; i++) {
        com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel model =
            (com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel) loadingModels.get(i);
        com.google.android.apps.gmm.shared.util.proto.ProtoHolder requestHolder = model.loadingCard.request;
        dp parser = (dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        ControlPosition defaultStartPage = ControlPosition.DEFAULT_INSTANCE;
        ControlPosition startPage = (ControlPosition) (requestHolder != null
            ? requestHolder.get(parser, defaultStartPage) : null);
        if (startPage != null) {
          com.google.android.apps.gmm.map.location.probability.LocationFix lastLocation = locationProvider.getLastLocation();
          com.google.android.apps.gmm.startpage.api.CardRequestFactory requestFactory = this.cardActionsFactory;
          com.google.cardsproto.startpage.messages.FetchMode fetchMode =
              com.google.cardsproto.startpage.messages.FetchMode.FETCH_ON_DEMAND;
          // An unknown uiType number maps to INVALID_UI_TYPE instead of null.
          com.google.cardsproto.startpage.messages.UiType uiType =
              com.google.cardsproto.startpage.messages.UiType.forNumber(startPage.uiType);
          if (uiType == null) {
            uiType = com.google.cardsproto.startpage.messages.UiType.INVALID_UI_TYPE;
          }
          // The request is tagged with the page's requestToken and carries the page's request
          // context.
          com.google.android.apps.gmm.startpage.model.CardRequestBuilder request = requestFactory.create(fetchMode,
              en.a(uiType), new com.google.android.apps.gmm.startpage.model.CardRequestTag(startPage.requestToken));
          request.requestContext = cardState.requestContext;
          boolean userInitiated = model.loadingCard.userInitiated;
          CardRequestOptions options = ((StartPageRequest) request.proto.b_3).options;
          if (options == null) {
            options = CardRequestOptions.DEFAULT_INSTANCE;
          }
          com.google.ag.bk fetchOptions = options.fetchOptions;
          if (fetchOptions == null) {
            fetchOptions = com.google.cardsproto.startpage.messages.FetchOptions.DEFAULT_INSTANCE;
          }
          // Copies the request's current fetch options into a fresh builder, so that only
          // userInitiated, with its presence bit 8, changes before the options are set back.
          com.google.ag.bl optionsBuilder = (com.google.ag.bl) fetchOptions.a(com.google.ag.br.e, null);
          optionsBuilder.G();
          com.google.ag.bk optionsInstance = optionsBuilder.b_3;
          ds.a.a(optionsInstance.getClass()).b(optionsInstance, fetchOptions);
          com.google.cardsproto.startpage.messages.FetchOptionsBuilder fetchOptionsBuilder =
              (com.google.cardsproto.startpage.messages.FetchOptionsBuilder) optionsBuilder;
          fetchOptionsBuilder.G();
          com.google.cardsproto.startpage.messages.FetchOptions updatedOptions =
              (com.google.cardsproto.startpage.messages.FetchOptions) fetchOptionsBuilder.b_3;
          updatedOptions.bitField0 |= 8;
          updatedOptions.userInitiated = userInitiated;
          com.google.android.apps.gmm.startpage.model.CardRequestBuilder withOptions = request.setFetchOptions(
              (com.google.cardsproto.startpage.messages.FetchOptions) (com.google.ag.bk) fetchOptionsBuilder.L())
              .setViewport(cardState.viewport);
          StopRecord stopRecord;
          // A stop record is sent only when the page has bit 0x200. A missing record then becomes
          // the default instance, and otherwise null is passed.
          if ((cardState.startPage.get((dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              ControlPosition.DEFAULT_INSTANCE).bitField0 & 0x200) == 512) {
            stopRecord = cardState.startPage.get((dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                ControlPosition.DEFAULT_INSTANCE).stopRecord;
            if (stopRecord == null) {
              stopRecord = StopRecord.DEFAULT_INSTANCE;
            }
          } else {
            stopRecord = null;
          }
          com.google.android.apps.gmm.startpage.model.CardRequestBuilder withStopRecord =
              withOptions.setStopRecord(stopRecord);
          // A location is added only when one is known.
          com.google.android.apps.gmm.startpage.model.CardRequestBuilder withLocation = lastLocation != null
              ? withStopRecord.setLocation(lastLocation.toProto()) : withStopRecord;
          // Each response is handled by a CardResponseCallback bound to this fragment and to the
          // loading model it answers.
          cardActionsProvider.a().fetch(withLocation.build(), new CardResponseCallback(this, model));
        }
      }
    }
  }

  /** Applies the given layout to the cards at the given indexes. */
  final void setCardLayout(com.google.android.apps.gmm.base.hybridmap.layout.CardAnimation cardLayout,
      int... cardIndexes) {
    // Indexes outside the list are skipped, so callers may pass neighbour indexes such as -1 or
    // size.
    List cardItems = cardListModel.cards;
    for (int index : cardIndexes) {
      if (index >= 0 && index < cardItems.size()) {
        ((com.google.android.apps.gmm.base.hybridmap.details.CardItem) cardItems.get(index)).layout = cardLayout;
      }
    }
  }

  /**
   * Gives 0 for cards without a place and for places without a feature id, so 0 doubles as "no
   * id".
   */
  static long featureIdOf(com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel model) {
    com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData data = model.placeCard;
    long featureId;
    if (data != null) {
      com.google.android.apps.gmm.map.geometry.FeatureId placeFeatureId = data.summaryPlacemark.get().getFeatureId();
      featureId = placeFeatureId != null ? placeFeatureId.id : 0L;
    } else {
      featureId = 0L;
    }
    return featureId;
  }

  /** Returns the index of the card whose place has the given feature id, or -1. */
  static int indexOfFeature(List<com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel> cards, long featureId) {
    // A zero id returns -1 at once, because every non-place card would otherwise match it.
    // Otherwise the first card with that id wins.
    if (featureId != 0L) {
      for (int index = 0; index < cards.size(); index++) {
        if (featureIdOf(cards.get(index)) == featureId) {
          return index;
        }
      }
      return -1;
    }
    return -1;
  }

  /**
   * Applies a new selection while aF holds. Only the chosen place card is marked selected. The
   * chosen card and both neighbours are logged and tracked, and the marker is shown or hidden.
   * Place actions are refreshed and the card title is announced. The camera moves and
   * search-this-area is hidden only for user-initiated changes.
   */
  @Override
  public final void onCardSelected(com.google.android.apps.gmm.base.hybridmap.details.CardListViewModel model,
      int index, boolean userInitiated) {
    String accessibilityText = null;
    if (aF) {
      cardState.selectedIndex = index;
      List modelCards = model.cards;
      for (int i = 0; i < modelCards.size(); i++) {
        ViewModel viewModel =
            ((com.google.android.apps.gmm.base.hybridmap.details.CardItem) modelCards.get(i)).content.getViewModel();
        if (viewModel instanceof com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel) {
          com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel placeCardViewModel =
              (com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel) viewModel;
          // Every place card is visited, so the previously selected card is explicitly deselected.
          placeCardViewModel.setSelected(i == index);
          CurvularViews.unbind(placeCardViewModel);
          CurvularViews.unbind(placeCardViewModel.actionBar);
        }
      }
      // Neighbours are logged too, and logAndTrackCard ignores indexes out of range: selecting 0
      // logs card 0 and card 1.
      logAndTrackCard(model, index);
      logAndTrackCard(model, index - 1);
      logAndTrackCard(model, index + 1);
      // Move the marker on the map.
      if (index >= 0 && index < cardState.cards.size()) {
        com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData cardData = cardState.cards.get(index).placeCard;
        com.google.android.apps.gmm.map.api.model.LatLng latLng;
        if (cardData != null) {
          latLng = cardData.placemark.get().getLatLng();
        } else {
          latLng = null;
        }
        // The marker is shown for a place card with a location and hidden for any other card, such
        // as a loading card.
        if (latLng != null) {
          MarkerManager markerManager = this.mapCameraController;
          com.google.android.apps.gmm.map.geometry.FeatureId featureId = cardData.placemark.get().getFeatureId();
          com.google.maps.geo.GeoPoint point;
          if (latLng != null) {
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            point = new com.google.maps.geo.GeoPoint();
            point.setLatLng(latitude, longitude);
          } else {
            point = null;
          }
          markerManager.show(featureId, point);
        } else {
          this.mapCameraController.hide();
        }
      }
      updatePlaceActions(index);
      if (userInitiated) {
        moveCameraToCard(index);
        HeaderController cardListener = this.cardListener;
        if (cardListener != null && cardListener.active) {
          com.google.android.apps.gmm.startpage.viewmodels.StartPageHeaderViewModel header =
              cardListener.headerViewModel;
          header.showSearchThisArea = false;
          CurvularViews.unbind(header);
        }
      }
      // Send the card title to the screen reader.
      if (index >= 0 && index < cardState.cards.size()) {
        // A null or empty title is not announced.
        accessibilityText = model.cards.get(index).title;
      }
      if (!com.google.common.a.bf.a(accessibilityText)) {
        q().announceForAccessibility(accessibilityText);
      }
    }
  }

  /**
   * Selects a card from code while aF holds and the index is in range. The list scrolls smoothly,
   * and onCardSelected runs as not user-initiated. The camera either centers on the place or
   * follows moveCameraToCard.
   */
  final void selectCard(int index, boolean centerOnPlace) {
    if (aF && index >= 0 && index < cardState.cards.size()) {
      cardState.selectedIndex = index;
      com.google.android.apps.gmm.base.hybridmap.details.CardListViewModel cardListModel = this.cardListModel;
      cardListModel.selectedIndex = index;
      cardListModel.smoothScroll = true;
      onCardSelected(cardListModel, index, false);
      if (centerOnPlace) {
        com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData cardData = cardState.cards.get(index).placeCard;
        if (cardData != null) {
          com.google.android.apps.gmm.base.model.Placemark placemark = cardData.placemark.get();
          if (aF && placemark.getLatLng() != null) {
            // Centering happens only for place cards with a location; other cards leave the camera
            // where it is.
            cardMapController.centerOn(placemark.getLatLng(), null);
          }
        }
      } else {
        moveCameraToCard(index);
      }
      CurvularViews.unbind(this.cardListModel);
    }
  }

  /** Shows the actions for the place of the card at the given position, or hides them. */
  final void updatePlaceActions(int position) {
    com.google.android.libraries.curvular.graphics.Icon travelModeIcon = null;
    if (position >= 0 && position < cardState.cards.size()) {
      ViewModel viewModel = cardListModel.cards.get(position).content.getViewModel();
      com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel modelView;
      if (viewModel instanceof com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel) {
        modelView = (com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel) viewModel;
      } else {
        modelView = null;
      }
      if (modelView == null || !modelView.hasDepartureTime()) {
        cardActionsProvider.a().cancel();
      } else {
        com.google.android.apps.gmm.base.model.Placemark place = modelView.cardData.summaryPlacemark.get();
        if (place == null) {
          throw new NullPointerException();
        }
        com.google.android.apps.gmm.analytics.logging.ImpressionLog impressionLog = modelView.impressionLog;
        PlaceActionsCallback buttonActions = new PlaceActionsCallback(this, impressionLog, place);
        com.google.android.apps.gmm.startpage.api.StartPageController controller = cardActionsProvider.a();
        // The icon needs both a departure time and a travel mode; otherwise null is passed.
        if (modelView.departureTime != null) {
          com.google.maps.proto.directions.options.TravelModeType travelMode = modelView.travelMode;
          if (travelMode != null) {
            travelModeIcon = com.google.android.apps.gmm.directions.icons.TravelModeIcons.forMode(travelMode);
          }
        }
        CharSequence description;
        // The description is empty when the subtitle is hidden, the formatted departure time when
        // there is one, and otherwise the summary description or the fallback summary's
        // description, or empty when neither exists.
        if (!modelView.showSubtitle) {
          description = "";
        } else if (modelView.hasDepartureTime()) {
          description = com.google.android.apps.gmm.shared.util.time.TimeFormatter.format(
              modelView.activity.getResources(), modelView.departureTime,
              com.google.android.apps.gmm.shared.util.time.DayCodes.SHORT).toString();
        } else {
          description = modelView.summary.getDescription();
          if (TextUtils.isEmpty(description)) {
            com.google.android.apps.gmm.base.viewmodel.api.PlaceSummary fallbackSummary = modelView.fallbackSummary;
            if (fallbackSummary != null) {
              description = fallbackSummary.getDescription();
            } else {
              description = "";
            }
          }
        }
        controller.showPlaceActions(place, travelModeIcon, description.toString(), impressionLog, buttonActions);
      }
    }
  }

  /** Logs the card at the given index and starts tracking the distance to its place. */
  private final void logAndTrackCard(com.google.android.apps.gmm.base.hybridmap.details.CardListViewModel model,
      int index) {
    if (index >= 0 && index < cardState.cards.size()) {
      com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData cardData = cardState.cards.get(index).placeCard;
      if (cardData != null) {
        com.google.android.apps.gmm.ai.logging.UeEventBuilder eventBuilder =
            new com.google.android.apps.gmm.ai.logging.UeEventBuilder()
                .from(cardData.summaryPlacemark.get().getImpressionLog());
        int cardVeType = com.google.common.logging.LogLevel.START_PAGE_CARD.number;
        UserActionEventBuilder builder = eventBuilder.builder;
        builder.G();
        UserActionEvent event = (UserActionEvent) builder.b_3;
        event.bitField0 |= 0x40;
        event.veType = cardVeType;
        UserActionEvent loggingParams = (UserActionEvent) (com.google.ag.bk) eventBuilder.builder.L();
        com.google.android.apps.gmm.place.events.PlaceEvent placeEvent =
            new com.google.android.apps.gmm.place.events.PlaceEventBuilder().setPlace(cardData.placemark)
                .setLoggingParams(loggingParams).build();
        placeActivityLogger.log(placeEvent);
        // Only place cards reach this point, and their items are bound to PlaceCardViewModel in
        // createCardItem.
        com.google.android.apps.gmm.base.hybridmap.details.PlaceCardViewModel modelView =
            model.cards.get(index).content.getViewModel();
        Float distance = modelView.summary.getDistance();
        CardCacheParameters cacheParameters = networkConfig.getOdelayParameters().cardCacheParameters;
        // A missing cache parameters message falls back to its default instance for maxDistance.
        int maxDistance = (cacheParameters == null ? CardCacheParameters.DEFAULT_INSTANCE : cacheParameters).maxDistance;
        if (networkConfig.getOdelayParameters().trackPlaceDistance) {
          if (distance != null && distance <= maxDistance) {
            com.google.android.apps.gmm.mylocation.api.TrackedPlace trackedPlace = place.track(cardData.summaryPlacemark);
            trackedPlace.addListener(modelView);
            // The tracked place carries its own START_PAGE_DISTANCE event, separate from the card
            // event logged above.
            UserActionEventBuilder trackedBuilder =
                (UserActionEventBuilder) (com.google.ag.bl) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int distanceVeType = com.google.common.logging.LogLevel.START_PAGE_DISTANCE.number;
            trackedBuilder.G();
            UserActionEvent trackedEvent = (UserActionEvent) trackedBuilder.b_3;
            trackedEvent.bitField0 |= 0x40;
            trackedEvent.veType = distanceVeType;
            trackedPlace.setLoggingParams((UserActionEvent) (com.google.ag.bk) trackedBuilder.L());
          } else {
            modelView.updateDistance(null, null, null, null, false);
          }
        }
      }
    }
  }

  /** Moves the map camera to show the card at the given position. */
  final void moveCameraToCard(int position) {
    if (position >= 0 && position < cardState.cards.size()) {
      com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData binder = cardState.cards.get(position).placeCard;
      com.google.android.apps.gmm.startpage.model.SectionCardModel sectionCard =
          cardState.cards.get(position).sectionCard;
      com.google.android.apps.gmm.startpage.model.CardListCardModel cardListCard =
          cardState.cards.get(position).cardListCard;
      if (sectionCard != null || cardListCard != null) {
        // Fit all places of the page.
        List<com.google.android.apps.gmm.map.api.model.LatLng> viewportLatLngs = new ArrayList<>();
        for (int i = 0; i < cardState.cards.size(); i++) {
          com.google.android.apps.gmm.base.hybridmap.model.PlaceCardData cardData = cardState.cards.get(i).placeCard;
          if (cardData != null && cardData.placemark.get().getLatLng() != null) {
            viewportLatLngs.add(cardData.placemark.get().getLatLng());
          }
        }
        if (!viewportLatLngs.isEmpty()) {
          cardMapController.fitPoints(viewportLatLngs);
        }
      } else if (binder != null && binder.placemark.get().getLatLng() != null) {
        com.google.android.apps.gmm.base.hybridmap.map.CardMapController mapController = cardMapController;
        com.google.android.apps.gmm.map.api.model.LatLng latLng = binder.placemark.get().getLatLng();
        com.google.maps.geo.GeoPoint target;
        if (latLng != null) {
          double latitude = latLng.latitude;
          double longitude = latLng.longitude;
          target = new com.google.maps.geo.GeoPoint();
          target.setLatLng(latitude, longitude);
        } else {
          target = null;
        }
        boolean locationInViewport = cardState.locationInViewport;
        com.google.android.apps.gmm.map.location.model.GmmLocation lastLocation = mapController.locationProvider.a();
        com.google.android.apps.gmm.map.camera.CameraState camera = mapController.cameraProvider.a();
        // zoomToFit gets a copy of the current camera state and a fresh scratch array.
        com.google.android.apps.gmm.map.camera.CameraState cameraCopy =
            new com.google.android.apps.gmm.map.camera.CameraState(camera);
        Rect rect = mapController.mapPadding.getVisibleRect();
        // Without a known location inside the page's viewport, the camera goes to the place at
        // zoom 15. Otherwise the zoom that fits both place and location is used, capped at 16: a
        // fit zoom of 17.2 becomes 16, while 12.5 stays 12.5.
        if (lastLocation == null || !locationInViewport) {
          mapController.moveCamera(target, 15.0F, rect);
        } else {
          // Zoom so that both the place and the current location are visible.
          float[] scratch = new float[8];
          float zoom = mapController.map.renderer.a().getState().camera.zoom;
          Resources resources = mapController.resources;
          double latitude = lastLocation.getLatitude();
          double longitude = lastLocation.getLongitude();
          com.google.maps.geo.GeoPoint locationPoint =
              new com.google.maps.geo.GeoPoint();
          locationPoint.setLatLng(latitude, longitude);
          mapController.moveCamera(target,
              Math.min(com.google.android.apps.gmm.base.hybridmap.map.CardMapController.zoomToFit(rect, resources,
                  target, locationPoint, zoom, cameraCopy, scratch), 16.0F), rect);
        }
      }
    }
  }

  /**
   * While cardsLaidOut is false and aF holds, the camera follows the selected card after every
   * applied layout. The runnable is scheduled in every case.
   */
  @Override
  public final void onLayoutApplied(com.google.android.apps.gmm.base.animation.layout.LayoutState layoutState) {
    if (aF && !cardsLaidOut) {
      moveCameraToCard(cardState.selectedIndex);
    }
    uiThreadRunner.execute(new AfterLayoutRunnable(this),
        com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD);
  }

  /** Returns the bounds of the given screen rectangle, or null if a corner can't be projected. */
  @f.a.a_2
  private static com.google.android.apps.gmm.map.api.model.LatLngBounds visibleBounds(Rect rect,
      @f.a.a_2 com.google.android.apps.gmm.map.camera.CameraState camera) {
    // Projects the rectangle's four corners through the camera and returns bounds that include all
    // four. It returns null when the camera is null or any corner fails to project.
    if (camera != null) {
      com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder boundsBuilder =
          new com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder();
      for (int x = 0; x < 2; x++) {
        int xPixel = x == 0 ? rect.left : rect.right;
        for (int y = 0; y < 2; y++) {
          int yPixel = y == 0 ? rect.top : rect.bottom;
          float[] scratch = new float[8];
          com.google.maps.geo.GeoPoint corner =
              new com.google.maps.geo.GeoPoint();
          if (!com.google.android.apps.gmm.map.camera.Projections.unproject(camera, xPixel, yPixel, corner, scratch)) {
            corner = null;
          }
          if (corner == null) {
            return null;
          }
          com.google.android.apps.gmm.map.api.model.LatLng latLng = corner.toLatLng();
          boundsBuilder.include(latLng.latitude, latLng.longitude);
        }
      }
      return boundsBuilder.build();
    }
    return null;
  }

  /**
   * Falls back to the map's visible region when the corners can't be projected, so this overload
   * does not return null because of a failed projection.
   */
  static com.google.android.apps.gmm.map.api.model.LatLngBounds visibleBounds(Rect rect,
      @f.a.a_2 com.google.android.apps.gmm.map.camera.CameraState camera,
      com.google.android.apps.gmm.map.MapContainer map) {
    com.google.android.apps.gmm.map.api.model.LatLngBounds bounds = visibleBounds(rect, camera);
    return bounds == null ? com.google.android.apps.gmm.map.camera.viewport.VisibleRegions.fromMap(map) : bounds;
  }

  @Override
  public final void onSearchThisArea() {
    // Reloads the current page for the visible area while aF holds. It uses the same map-region
    // fallback, passes locationInViewport as false and userInitiated as true, then posts the new
    // viewport with the renderer's camera.
    if (aF) {
      Rect rect = mapLayoutManager.getVisibleRect();
      com.google.android.apps.gmm.map.camera.CameraState camera = this.mapView.getCamera();
      com.google.android.apps.gmm.map.MapContainer mapView = this.mapView;
      com.google.android.apps.gmm.map.api.model.LatLngBounds viewport = visibleBounds(rect, camera);
      if (viewport == null) {
        viewport = com.google.android.apps.gmm.map.camera.viewport.VisibleRegions.fromMap(mapView);
      }
      loadStartPage(cardState.startPage.get((dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          ControlPosition.DEFAULT_INSTANCE), viewport, cardState.requestContext, false, true);
      postEvent(new ViewportChangedEvent(viewport, this.mapView.renderer.a().getState().camera, null));
    }
  }

  /**
   * While aF holds, an action whose start page has type NEW_PAGE replaces the page, keeping the
   * current viewport, request context and location flag. A zero action type counts as DEFAULT.
   * Every other action goes to the card UI action handler.
   */
  @Override
  public final void onCardAction(com.google.cardsproto.startpage.messages.CardAction action) {
    if (aF) {
      if ((action.bitField0 & 4) == 4) {
        ControlPosition target = action.startPage;
        int actionType = CardActionType.forNumber(
            (target == null ? ControlPosition.DEFAULT_INSTANCE : target).actionType);
        if ((actionType == 0 ? CardActionType.DEFAULT : actionType) == CardActionType.NEW_PAGE) {
          ControlPosition target2 = action.startPage;
          ControlPosition startPage = target2 == null ? ControlPosition.DEFAULT_INSTANCE : target2;
          StartPageState cardState = this.cardState;
          loadStartPage(startPage, cardState.viewport, cardState.requestContext, cardState.locationInViewport, false);
          return;
        }
      }
      cardModelProvider.a().getActionHandler().handle(null, action,
          com.google.android.apps.gmm.cardui.api.ActionSource.DEFAULT, null, null);
    }
  }

  /** Replaces the page, first moving the camera if the request has one. */
  final void loadStartPage(ControlPosition startPage,
      @f.a.a_2 com.google.android.apps.gmm.map.api.model.LatLngBounds viewport,
      com.google.android.apps.gmm.startpage.model.CardRequestContext requestContext, boolean locationInViewport,
      boolean userInitiated) {
    com.google.android.apps.gmm.map.camera.position.CameraPosition camera;
    // A camera is used only when the page has bit 0x100 and the proto converts. The
    // ViewportMoveCallback then carries the page arguments. Without a camera the page is shown at
    // once.
    if ((startPage.bitField0 & 0x100) == 256) {
      com.google.maps.geometry.CameraProto cameraProto = startPage.camera;
      camera = com.google.android.apps.gmm.map.camera.position.CameraPosition.fromProto(
          cameraProto == null ? com.google.maps.geometry.CameraProto.DEFAULT_INSTANCE : cameraProto);
    } else {
      camera = null;
    }
    if (camera != null) {
      mapView.animateCamera(com.google.android.apps.gmm.map.camera.CameraUpdates.newCameraPosition(camera),
          new ViewportMoveCallback(this, camera, startPage, requestContext, locationInViewport, userInitiated));
    } else {
      showStartPage(startPage, viewport, requestContext, locationInViewport, userInitiated);
    }
  }

  /**
   * Replaces the whole page with a fresh state that holds one loading card. It resets the list and
   * header and selects card 0. Selecting the loading card hides the marker, cancels place actions
   * and leaves the camera where it is. It then clears aH, resets and re-attaches the bottom sheet
   * logger, hides search-this-area and fetches the new page.
   */
  final void showStartPage(ControlPosition startPage,
      @f.a.a_2 com.google.android.apps.gmm.map.api.model.LatLngBounds viewport,
      com.google.android.apps.gmm.startpage.model.CardRequestContext requestContext, boolean locationInViewport,
      boolean userInitiated) {
    cardState = new StartPageState(startPage, viewport, requestContext, locationInViewport);
    com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel cardModel =
        new com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel(
            new com.google.android.apps.gmm.startpage.model.LoadingCardModel(startPage, userInitiated));
    cardState.cards.add(cardModel);
    // The list model is cleared and refilled with one item, matching the single card in the new
    // state, so the two lists stay aligned.
    cardListModel.cards.clear();
    cardListModel.cards.add(createCardItem(cardModel));
    setHeaderProperties(createHeaderProperties());
    selectCard(0, false);
    aH = null;
    bottomSheetController.reset();
    bottomSheetController.attach(this);
    HeaderController cardListener = this.cardListener;
    if (cardListener != null && cardListener.active) {
      com.google.android.apps.gmm.startpage.viewmodels.StartPageHeaderViewModel header = cardListener.headerViewModel;
      header.showSearchThisArea = false;
      CurvularViews.unbind(header);
    }
    fetchPendingCards();
  }

  /**
   * Handles actions only from dismissible or replaceable cards, and only while aF holds. A
   * REPLACE_CARD action removes every card bound to this view model and appends a loading card for
   * the action's page at the end of the list, then fetches it. Any other action goes to
   * onCardAction(action).
   */
  @Override
  public final void onCardAction(com.google.cardsproto.startpage.messages.CardAction action, ViewModel viewModel) {
    if (aF && (viewModel instanceof com.google.android.apps.gmm.startpage.views.DismissibleCard
        || viewModel instanceof com.google.android.apps.gmm.startpage.views.ReplaceableCard)) {
      if ((action.bitField0 & 4) == 4) {
        ControlPosition target = action.startPage;
        int actionType = CardActionType.forNumber(
            (target == null ? ControlPosition.DEFAULT_INSTANCE : target).actionType);
        if ((actionType == 0 ? CardActionType.DEFAULT : actionType) == CardActionType.REPLACE_CARD) {
          // Replace the card with a loading card for the new request.
          for (int i = cardState.cards.size() - 1; i >= 0; i--) {
            if (cardListModel.cards.get(i).content.getViewModel() == viewModel) {
              cardState.cards.remove(i);
              cardListModel.cards.remove(i);
            }
          }
          ControlPosition replacement;
          com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel newCardModel =
              new com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel(
                  new com.google.android.apps.gmm.startpage.model.LoadingCardModel((replacement = action.startPage)
                      == null ? ControlPosition.DEFAULT_INSTANCE : replacement, false));
          cardState.cards.add(newCardModel);
          cardListModel.cards.add(createCardItem(newCardModel));
          CurvularViews.unbind(cardListModel);
          fetchPendingCards();
          return;
        }
      }
      onCardAction(action);
    }
  }

  /**
   * While aF holds, clears the error of the loading card bound to the given view model, then
   * fetches all loading cards again. The matched card is read as a loading card, so its
   * loadingCard must be non-null.
   */
  @Override
  public final void onRetry(com.google.android.apps.gmm.base.hybridmap.retry.RetryableCard card) {
    if (aF) {
      for (int i = cardState.cards.size() - 1; i >= 0; i--) {
        if (cardListModel.cards.get(i).content.getViewModel() == card) {
          cardState.cards.get(i).loadingCard.error = null;
          CurvularViews.unbind(cardListModel);
        }
      }
      fetchPendingCards();
    }
  }

  /**
   * Reports the same element type as getUiElementType.
   */
  @Override
  public final UiElementValue getVisualElementType() {
    return getUiElementType();
  }

  /**
   * Returns true unconditionally for this page.
   */
  @Override
  public final boolean keepsMapVisible() {
    return true;
  }
}
