/*
 * Drives the Your places page. The setup method b(Bundle) builds a presenter and one model per
 * enabled section, pairs them with tab titles in a CardPager and an ItemPager, wraps both in a
 * YourPlacesPage and subscribes to six place event types on the UI thread. a(...) inflates or
 * reuses the root layout. e() binds the page model, resets the sections and sends a
 * DetailedLocation request, while loadSharedPlaces fetches owned and collaborated planning lists.
 * Place lists come from loadData, which refreshes through the store when the network is up and
 * otherwise reads stored data on a background thread, then hands results to the UI thread. The
 * selected tab lives in tabState.currentPage, kept in step with tabAdapter by onItemClick, saved
 * by e(Bundle), restored in b and read by f() when it unbinds the current tab's view.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceAddressHelper;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationRequest;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.personalplaces.promo.SideMenuPromoController;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.CardPager;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ContactCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ItemPager;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ListCardData;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MyMapsSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.OverviewItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.OverviewListFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PageFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ReservationsSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPage;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPageModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPresenterFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout.YourPlacesOverviewRootLayout;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ItemClickListener;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceListView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewPage;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.SectionList;
import com.google.android.apps.gmm.locationreporting2.LocationReportingStub;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.ClientParametersRpcSpec;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ResultCallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.concurrent.callback.CancelableCallback;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.dk;
import com.google.common.util.a.bb;
import com.google.common.util.a.bk;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.entity.CollaboratorType;
import com.google.maps.entity.Dimensions;
import com.google.maps.entity.EntityListFilter;
import com.google.au.proto.DetailedLocation;
import com.google.au.proto.DetailedLocationBuilder;
import com.google.au.proto.PluralFormat;
import com.google.au.proto.PluralFormatBuilder;
import com.google.au.proto.RouteRequest6;
import com.google.au.proto.RouteRequestBuilder6;
import com.google.userplaces.proto.VisitedPlacesRequest;
import com.google.userplaces.proto.VisitedPlacesRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The "Your places" page. It shows the collections of places a user has, one section per tab,
 * with a row of tab buttons built from {@link ListCardData} to choose the section shown.
 */
public class OverviewFragment extends BaseFragment implements ItemClickListener {

  /**
   * Bundle key under which e(Bundle) saves tabState.currentPage and b reads it back to restore the
   * selected tab.
   */
  private static final String ARG_TAB_INDEX = "arg_tab_index";

  static {
    OverviewFragment.class.getName();
  }

  /**
   * Supplies the offline-mode state and the active network info that loadData reads to choose
   * between a network refresh and reading stored lists.
   */
  @Inject
  public PreferenceStore networkMonitor;

  /**
   * Its feature parameters decide in b whether the shared (planning) and visited sections, and
   * their tabs, are created at all.
   */
  @Inject
  public ServerParameters configProvider;

  /**
   * Executor on which PlacesLoadCallback runs once the shared-list fetch in loadSharedPlaces
   * completes.
   */
  @Inject
  public Executor executor;

  /**
   * Assigned only on loadData's network path and never reset to null, so after an offline load it
   * still holds any earlier wrapper; f() clears its delegate on teardown.
   */
  @Nullable private CancelableCallback<Boolean> networkCheckFuture;

  /**
   * Posts work to a named thread type: the background pool for reading stored lists, the UI thread
   * for applying results to the models.
   */
  @Inject
  public ExecutorProvider uiRunner;

  /**
   * Used only on teardown, where f() calls markShown.
   */
  @Inject
  public SideMenuPromoController placesDataManager;

  /**
   * Supplies the nicknamed-places config flag, the refresh future used by loadData, and the
   * aliases, starred places and address store read by loadPlaceLists.
   */
  @Inject
  public PersonalPlacesStore2 placesManager;

  /**
   * Sends the DetailedLocation request built in e(); the returned call is kept in pendingRequest.
   */
  @Inject
  public ClientParametersRpcSpec requestService;

  @Inject
  public ListEditorRequest placesStore;

  /**
   * Its providers supply the presenter's dependencies in b, each passed through checkNotNull with
   * its own position number.
   */
  @Inject
  public YourPlacesPresenterFactory presenterFactory;

  /** Factory for the nicknamed places section. */
  @Inject
  public Provider<YourPlacesPageModel> nicknamedPlacesProvider;

  /** Factory for the saved places section. */
  @Inject
  public Provider<SavedPlacesSection> placesListProvider;

  /** Factory for the planning section. */
  @Inject
  public Provider<PlanningSection> sharedPlacesProvider;

  /** Factory for the visited places section. */
  @Inject
  public Provider<VisitedPlacesPresenter> visitedPlacesProvider;

  /** Factory for the place list page. */
  @Inject
  public PageFactory tabsModelFactory;

  /**
   * Created in b only when the config asks for nicknamed places; otherwise placesListModel is
   * created instead, so b leaves exactly one of the two non-null.
   */
  @Nullable
  public YourPlacesPageModel nicknamedPlaces;

  /**
   * Receives the built bottom-sheet state through removePopup in e() once the content view exists.
   */
  @Inject
  public PopupLifecycleListener cardDisplayer;

  /**
   * Fills the last tab, the one titled My Maps; e() clears its items and sets loading to true on
   * every run.
   */
  @Inject
  public MyMapsSection savedPlacesModel;

  /**
   * Created in b only when nicknamed places are off; used as the second section and as the failure
   * target in UpdateViewsRunnable.
   */
  @Nullable
  public SavedPlacesSection placesListModel;

  /**
   * Non-null only when sharedPlacesEnabled is set; loadSharedPlaces returns immediately while it
   * is null.
   */
  @Nullable
  public PlanningSection sharedPlacesModel;

  /**
   * Non-null only when visitedPlacesEnabled is set; its presence also adds the visited tab and the
   * extra part of the request built in e().
   */
  @Nullable
  public VisitedPlacesPresenter visitedPlacesModel;

  /**
   * Always present section placed after the shared tab; e() clears its items and sets enabled to
   * true on every run.
   */
  @Inject
  public ReservationsSection upcomingReservations;

  /**
   * Supplies the view cache, view attacher and view factory that a(...) uses to obtain the root
   * layout.
   */
  @Inject
  public Binder2 viewBinderFactory;

  /**
   * Cleans the current tab's scrollable view in f() before the page model is unbound.
   */
  @Inject
  public ScrollHelper viewCleaner;

  /**
   * Fetches the planning-list summaries in loadSharedPlaces.
   */
  @Inject
  public RequestClient entityListRequester;

  /**
   * Gets the handler map for eventListener in b and eventListener again in t().
   */
  @Inject
  public EventBus eventBus;

  /**
   * CardPager of tab titles; its selected index is kept equal to tabState.currentPage by b and
   * onItemClick.
   */
  private PlaceListView tabAdapter;
  /** The content of the tabs. */
  private ItemPager tabState;

  /** Receives the events registered in {@link #b(Bundle)}. */
  private FragmentHolder eventListener;

  /** Contains the tabs and their sections. */
  private PlaceOverviewPage contentModel;

  /** Top-level binding to a {@link PlaceOverviewPage}. */
  @Nullable private ViewModelHolder<PlaceOverviewPage> viewHolder;

  /**
   * Built in b from the factory's dependencies and always placed as the first section, paired with
   * the first tab title; UpdateViewsRunnable marks it failed when a refresh reports false.
   */
  public YourPlacesPresenter overviewPresenter;

  /** The in-flight request, cancelled before a new one is sent. */
  public RpcCall pendingRequest;

  /** Reloads the page data; used as the retry action after a failed load. */
  public final Runnable retryAction = new ReloadRunnable(this);

  /**
   * A single instance given as onRefresh to the presenter and to whichever of the nicknamed or
   * saved-places models exists, so all of them trigger the same reload.
   */
  private final Runnable refreshAction = new ReloadTask(this);

  @Override
  public void b(@Nullable Bundle savedInstances) {
    super.b(savedInstances);
    // Saved state takes priority, so the tab index restored after recreation comes from it; k is
    // used only when there is no saved state.
    final Bundle data = savedInstances != null ? savedInstances : k;

    YourPlacesPresenterFactory factory = presenterFactory;
    // ActiveStateListener wraps this fragment and is supplied to the presenter in its
    // PlaceAddressHelper position.
    ActiveStateListener activeStateListener = new ActiveStateListener(this);
    FragmentNavigator navigator =
        YourPlacesPresenterFactory.checkNotNull(factory.fragmentNavigatorProvider.get(), 1);
    LocationService locationService =
        YourPlacesPresenterFactory.checkNotNull(factory.locationServiceProvider.get(), 2);
    PersonalPlacesStore2 personalPlaces =
        YourPlacesPresenterFactory.checkNotNull(factory.placesStoreProvider.get(), 3);
    OverviewItemFactory itemFactory =
        YourPlacesPresenterFactory.checkNotNull(factory.itemFactoryProvider.get(), 4);
    OverviewListFactory listFactory =
        YourPlacesPresenterFactory.checkNotNull(factory.listFactoryProvider.get(), 5);
    ContactCardFactory contactCardFactory =
        YourPlacesPresenterFactory.checkNotNull(factory.contactCardFactoryProvider.get(), 6);
    TimelineState timelineState =
        YourPlacesPresenterFactory.checkNotNull(factory.timelineStateProvider.get(), 7);
    PlaceAddressHelper addressHelper =
        YourPlacesPresenterFactory.checkNotNull(activeStateListener, 8);
    overviewPresenter =
        new YourPlacesPresenter(
            navigator,
            locationService,
            personalPlaces,
            itemFactory,
            listFactory,
            contactCardFactory,
            timelineState,
            addressHelper);
    overviewPresenter.onRefresh = refreshAction;

    // The config flag picks exactly one of the two place-list models; the same test is repeated
    // when the sections are assembled below and in UpdateViewsRunnable, so all three places agree
    // on which model exists.
    if (!placesManager.getConfig().useNicknamedPlaces()) {
      placesListModel = placesListProvider.get();
      placesListModel.onRefresh = refreshAction;
    } else {
      nicknamedPlaces = nicknamedPlacesProvider.get();
      nicknamedPlaces.onRefresh = refreshAction;
    }

    if (configProvider.getEnableFeatureParameters().sharedPlacesEnabled) {
      sharedPlacesModel = sharedPlacesProvider.get();
      // The shared section reloads only its own lists through loadSharedPlaces instead of running
      // the full reload in refreshAction.
      sharedPlacesModel.onRefresh = this::loadSharedPlaces;
    }

    if (configProvider.getEnableFeatureParameters().visitedPlacesEnabled) {
      visitedPlacesModel = visitedPlacesProvider.get();
    }

    // The data load starts before any tab or section exists; loadPlaceLists posts its results to
    // the UI thread, so they reach the models later.
    loadData();

    // Tab buttons, one per section.
    eh cards = en.g();
    // Tab titles are gathered in display order: nicknamed, saved, then shared if enabled,
    // reservations, visited if enabled and My Maps.
    ListCardData[] firstCards = new ListCardData[2];
    y nicknamedHost = this.z_3;
    String nicknamedTitle =
        (nicknamedHost != null ? (s) nicknamedHost.a : null)
            .getString(R.string.YOUR_PLACES_NICKNAMED_PLACES);
    firstCards[0] =
        new ListCardData(nicknamedTitle, com.google.common.logging.aq.alY, true);
    y savedHost = this.z_3;
    String savedTitle =
        (savedHost != null ? (s) savedHost.a : null)
            .getString(R.string.YOUR_PLACES_SAVED_PLACES);
    firstCards[1] = new ListCardData(savedTitle, com.google.common.logging.aq.amc, false);
    cards.a(firstCards);

    if (sharedPlacesModel != null) {
      y sharedHost = this.z_3;
      String sharedTitle =
          (sharedHost != null ? (s) sharedHost.a : null)
              .getString(R.string.YOUR_PLACES_SHARED_TAB_TITLE);
      cards.b(new ListCardData(sharedTitle, com.google.common.logging.aq.ame, false));
    }

    y reservationsHost = this.z_3;
    String reservationsTitle =
        (reservationsHost != null ? (s) reservationsHost.a : null)
            .getString(R.string.YOUR_PLACES_UPCOMING_RESERVATIONS);
    cards.b(new ListCardData(reservationsTitle, com.google.common.logging.aq.amh, false));

    if (visitedPlacesModel != null) {
      y visitedHost = this.z_3;
      String visitedTitle =
          (visitedHost != null ? (s) visitedHost.a : null)
              .getString(R.string.YOUR_PLACES_VISITED_PLACES);
      cards.b(new ListCardData(visitedTitle, com.google.common.logging.aq.amk, false));
    }

    y myMapsHost = this.z_3;
    String myMapsTitle =
        (myMapsHost != null ? (s) myMapsHost.a : null)
            .getString(R.string.YOUR_PLACES_MY_MAPS);
    cards.b(new ListCardData(myMapsTitle, com.google.common.logging.aq.ama, false));

    // This fragment is passed as the ItemClickListener, so tab taps arrive in onItemClick.
    tabAdapter = new CardPager((en) cards.a(), this);

    // Sections follow the order and feature checks used for the titles, so the section at position
    // i belongs to the tab at position i: the first title pairs with the overview presenter, the
    // second with the nicknamed or saved-places model, and the rest match one to one.
    eh items = new eo<>();
    items.b(overviewPresenter);

    // When the flag is off, nicknamedPlaces is null and the placesListModel created in its place
    // is used.
    if (placesManager.getConfig().useNicknamedPlaces() && nicknamedPlaces != null) {
      items.b(nicknamedPlaces);
    } else if (placesListModel != null) {
      items.b(placesListModel);
    }

    if (sharedPlacesModel != null) {
      items.b(sharedPlacesModel);
    }

    items.b(upcomingReservations);

    if (visitedPlacesModel != null) {
      items.b(visitedPlacesModel);
    }

    items.b(savedPlacesModel);

    tabState = new ItemPager((en) items.a(), tabAdapter);
    // Bundle.getInt yields 0 when the key is absent, which leaves the first tab selected.
    final int index = data.getInt(ARG_TAB_INDEX);
    // Index 0 is already the default, and indexes outside the toggle list are ignored. For
    // example, with getToggles() of size 4, a saved 3 selects the fourth tab on both pagers, while
    // a saved 5 is dropped.
    if (index > 0 && index < tabAdapter.getToggles().size()) {
      tabAdapter.setSelectedIndex(index);
      tabState.currentPage = index;
    }

    // The page model combines the navigator, the timeline listener, the tab titles and the
    // sections; this is the object e() binds to the view.
    PageFactory pageFactory = tabsModelFactory;
    FragmentNavigator pageNavigator =
        PageFactory.checkNotNull(pageFactory.fragmentNavigatorProvider.get(), 1);
    TimelineActionListener timelineListener =
        PageFactory.checkNotNull(pageFactory.timelineListenerProvider.get(), 2);
    PlaceListView pageTabs = PageFactory.checkNotNull(tabAdapter, 3);
    SectionList pageSections = PageFactory.checkNotNull(tabState, 4);
    contentModel = new YourPlacesPage(pageNavigator, timelineListener, pageTabs, pageSections);

    // Each event type gets its own OverviewEventSubscriber with a distinct number from 0 to 5, all
    // delivering to eventListener on the UI thread; the map is keyed by event class.
    eventListener = new FragmentHolder(this);
    fn handlers = new gf<>();
    handlers.a(
        PlaceOperation.class,
        new OverviewEventSubscriber(0, PlaceOperation.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        PlaceOperationRequest.class,
        new OverviewEventSubscriber(
            1, PlaceOperationRequest.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        PlacemarkData.class,
        new OverviewEventSubscriber(2, PlacemarkData.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        SyncEventBase.class,
        new OverviewEventSubscriber(3, SyncEventBase.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        StarringResult.class,
        new OverviewEventSubscriber(4, StarringResult.class, eventListener, ThreadType.UI_THREAD));
    handlers.a(
        LocationReportingStub.class,
        new OverviewEventSubscriber(
            5, LocationReportingStub.class, eventListener, ThreadType.UI_THREAD));
    // t() later passes the same eventListener back to the event bus.
    eventBus.registerHandlers(eventListener, (ge) handlers.a());
  }

  /**
   * Reuses a root layout from the binder's cache when one is available, attaching it to the
   * container, and otherwise creates the views and a new holder for them. The holder is kept in
   * viewHolder for e() to bind and f() to unbind.
   */
  @Override
  public View a(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.a(inflater, container, savedInstanceState);
    Binder2 binder = viewBinderFactory;
    YourPlacesOverviewRootLayout layout = new YourPlacesOverviewRootLayout();
    ViewModelHolder theInflatedLayout = binder.viewCache.take(layout);
    if (theInflatedLayout != null) {
      binder.viewAttacher.attach(container, theInflatedLayout.properties.view, true);
    }
    if (theInflatedLayout == null) {
      ViewProperties properties = binder.viewFactory.create(layout, container, true, true, null);
      theInflatedLayout = new ViewModelHolder<>(properties);
      properties.setHolder(theInflatedLayout);
    }
    viewHolder = theInflatedLayout;
    return viewHolder.properties.view;
  }

  /**
   * Binds the page model into the view created by a(...), resets the section models, then starts
   * both the shared-list fetch and the DetailedLocation request.
   */
  @Override
  public void e() {
    super.e();

    ViewModelHolder<PlaceOverviewPage> holder = viewHolder;
    // content is null when a(...) has not produced a holder; binding, the popup call and the
    // pre-draw listener are then skipped, but the sections are still reset and the requests still
    // sent.
    final View content = holder != null ? holder.properties.view : null;
    PageBuilder pageBuilder = new PageBuilder();
    BottomSheetState contentSpec = pageBuilder.spec;
    contentSpec.content = content;
    contentSpec.contentSet = true;
    if (content != null) {
      contentSpec.showsContent = true;
    }
    BottomSheetState headerSpec = pageBuilder.spec;
    headerSpec.header = null;
    headerSpec.headerSet = true;
    MapViewOptions mapOptions = MapViewOptions.createDefault();
    mapOptions.enabled = true;
    pageBuilder.spec.mapViewOptions = mapOptions;
    final BottomSheetState sheetState = pageBuilder.build();

    // The pre-draw listener is added after the model is set, so it runs against the bound views at
    // the next draw.
    if (holder != null && content != null) {
      holder.setViewModel(contentModel);
      cardDisplayer.removePopup(sheetState);
      content
          .getViewTreeObserver()
          .addOnPreDrawListener(new ScrollToViewOnPreDraw(this, content));
    }

    // Reset the sections before they are loaded again.
    if (visitedPlacesModel != null) {
      // The visited section is reset only when the feature created it; clearing its items goes
      // together with setting scrolled to true.
      visitedPlacesModel.items.clear();
      visitedPlacesModel.scrolled = true;
    }
    savedPlacesModel.items.clear();
    savedPlacesModel.loading = true;

    upcomingReservations.items.clear();
    upcomingReservations.enabled = true;

    // The request is built by writing fields directly into each builder's b_3 message, with G()
    // called before each write. Every field set also ORs its own bit into bitField0_, so the
    // request carries 0x10 | 0x20 = 0x30, or 0x38 when the visited part is added.
    final DetailedLocationBuilder requestBuilder =
        (DetailedLocationBuilder)
            (com.google.ag.bl) DetailedLocation.DEFAULT_INSTANCE.a(br.e, null);
    // Source part: priority 20 and bit 1 in its own bitField0_.
    RouteRequestBuilder6 sourceBuilder =
        (RouteRequestBuilder6) (com.google.ag.bl) RouteRequest6.DEFAULT_INSTANCE.a(br.e, null);
    sourceBuilder.G();
    RouteRequest6 source = (RouteRequest6) sourceBuilder.b_3;
    source.bitField0_ |= 1;
    source.priority = 20;
    requestBuilder.G();
    DetailedLocation detailedLocation = (DetailedLocation) requestBuilder.b_3;
    detailedLocation.source = (RouteRequest6) (com.google.ag.bk) sourceBuilder.L();
    detailedLocation.bitField0_ |= 0x10;

    // Via part: precision 20 and bit 1 in its own bitField0_.
    PluralFormatBuilder viaBuilder =
        (PluralFormatBuilder) (com.google.ag.bl) PluralFormat.DEFAULT_INSTANCE.a(br.e, null);
    viaBuilder.G();
    PluralFormat via = (PluralFormat) viaBuilder.b_3;
    via.bitField0_ |= 1;
    via.precision = 20;
    requestBuilder.G();
    DetailedLocation withVia = (DetailedLocation) requestBuilder.b_3;
    withVia.via = (PluralFormat) (com.google.ag.bk) viaBuilder.L();
    withVia.bitField0_ |= 0x20;

    // The extra part is added only when the visited section exists: precision 20 and expand true
    // give bits 1 | 4 = 5 inside it, and bit 8 is set on the request.
    if (visitedPlacesModel != null) {
      VisitedPlacesRequestBuilder extraBuilder =
          (VisitedPlacesRequestBuilder)
              (com.google.ag.bl) VisitedPlacesRequest.DEFAULT_INSTANCE.a(br.e, null);
      extraBuilder.G();
      VisitedPlacesRequest extra = (VisitedPlacesRequest) extraBuilder.b_3;
      extra.bitField0_ |= 1;
      extra.precision = 20;
      extraBuilder.G();
      VisitedPlacesRequest expandedExtra = (VisitedPlacesRequest) extraBuilder.b_3;
      expandedExtra.bitField0_ |= 4;
      expandedExtra.expand = true;
      requestBuilder.G();
      DetailedLocation withExtra = (DetailedLocation) requestBuilder.b_3;
      withExtra.extra = (VisitedPlacesRequest) (com.google.ag.bk) extraBuilder.L();
      withExtra.bitField0_ |= 8;
    }

    // Shared lists are fetched independently of the main request; this is a no-op when sharing is
    // disabled.
    loadSharedPlaces();

    // Any call left from an earlier run is cancelled before the reference is replaced, so no
    // earlier call is left running untracked.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }

    // The response is handled by NetworkResponseCallback on the UI thread.
    pendingRequest =
        requestService.send(
            (DetailedLocation) (com.google.ag.bk) requestBuilder.L(),
            new NetworkResponseCallback(this),
            ThreadType.UI_THREAD);
  }

  /** Syncs the places when the network is up, otherwise loads the stored lists. */
  final void loadData() {
    // networkAvailable stays false when offline mode is active or there is no active network info;
    // otherwise it equals isConnected(). For example, offline mode on a connected network still
    // takes the stored-lists path.
    boolean networkAvailable = false;
    PreferenceStore preferenceStore = networkMonitor;
    if (!preferenceStore.offlineMode.isActive()) {
      NetworkInfo networkInfo = preferenceStore.activeNetworkInfo;
      if (networkInfo != null) {
        networkAvailable = networkInfo.isConnected();
      }
    }
    if (!networkAvailable) {
      // Offline path: stored lists are read on the background pool, and loadPlaceLists then posts
      // them to the UI thread.
      uiRunner.execute(this::loadPlaceLists, ThreadType.BACKGROUND_THREADPOOL);
    } else {
      // Network path: the store's refresh future delivers its Boolean result to LoadCallback on
      // the background pool, through a ResultCallbackAdapter wrapped in a CancelableCallback.
      cc cleanupThis = placesManager.refresh();
      LoadCallback callback = new LoadCallback(this);
      Executor backgroundExecutor = uiRunner.getExecutor(ThreadType.BACKGROUND_THREADPOOL);
      // A missing executor fails fast with an exception before any listener is attached to the
      // refresh future.
      if (backgroundExecutor == null) {
        throw new NullPointerException();
      }
      CancelableCallback wrapper =
          new CancelableCallback<>(new ResultCallbackAdapter<>(callback));
      cleanupThis.a(new bl<>(cleanupThis, wrapper), backgroundExecutor);
      // Kept so that f() can clear the wrapper's delegate on teardown.
      networkCheckFuture = wrapper;
    }
  }

  /**
   * Reads aliases, starred places and addresses from the store on the calling thread, which is the
   * background pool on both of loadData's paths. It then posts an OverviewListBuilder with them
   * and contacts to the UI thread, where the models are updated.
   */
  final void loadPlaceLists() {
    List aliases = bk.a(placesManager.getAliases(PlaceKind.ALIAS_KIND));
    en.c();

    en starredPlaces;
    // A PlaceException while reading starred places does not abort the load; the value from en.c()
    // is used instead, and aliases and addresses are still passed on.
    try {
      starredPlaces = placesManager.getPlaces(Corpus.STARRED_PLACE);
    } catch (PlaceException e) {
      starredPlaces = en.c();
    }

    List<AddressItem> addresses = placesManager.getAddressStore().getAll();
    // contacts is always the value from en.c() here.
    en contacts = en.c();

    uiRunner.execute(
        new OverviewListBuilder(this, aliases, starredPlaces, addresses, contacts),
        ThreadType.UI_THREAD);
  }

  /**
   * Resets the shared section and requests both the owned and the collaborated planning lists,
   * whose combined result is handled by PlacesLoadCallback on executor. It is called from e() and
   * from the shared section's onRefresh.
   */
  final void loadSharedPlaces() {
    if (sharedPlacesModel == null) {
      // The feature is not enabled, so don't bother.
      return;
    }

    // items2 is cleared and loaded is set before the requests go out, so each refresh starts from
    // an empty section.
    sharedPlacesModel.items2.clear();
    sharedPlacesModel.loaded = true;

    cc[] requests = new cc[2];
    // Each request asks for at most 100 summaries, so up to 200 across the owner and collaborator
    // requests.
    Integer maxResults = 100;
    requests[0] =
        entityListRequester.fetchSummary(
            Dimensions.SOCIAL_PLANNING_ENTITY_LIST,
            maxResults,
            CollaboratorType.OWNER_ENTITY_LIST,
            EntityListFilter.DEFAULT_INSTANCE);
    requests[1] =
        entityListRequester.fetchSummary(
            Dimensions.SOCIAL_PLANNING_ENTITY_LIST,
            maxResults,
            CollaboratorType.COLLABORATOR_ENTITY_LIST,
            EntityListFilter.DEFAULT_INSTANCE);

    // The two request futures are passed together to bb.c, and PlacesLoadCallback is attached to
    // its result using executor.
    cc future = bb.c(new com.google.common.util.a.aq<>(en.a(requests), true));
    PlacesLoadCallback callback = new PlacesLoadCallback(this);
    future.a(new bl<>(future, callback), executor);
  }

  /**
   * Stores the current tab index for b to restore; tabState must already exist, which b guarantees
   * by building it.
   */
  @Override
  public void e(Bundle bundle) {
    super.e(bundle);
    bundle.putInt(ARG_TAB_INDEX, tabState.currentPage);
  }

  /**
   * Tears down the view: cleans and unbinds the current tab's view, cancels the main request,
   * calls markShown, clears the network-check wrapper, and calls the superclass last.
   */
  @Override
  public void f() {
    ViewModelHolder<PlaceOverviewPage> holder = viewHolder;
    if (holder != null) {
      // The view must be found before the page model is unbound, because findCurrentTabView
      // matches rows by their bound view model.
      View oldPageView = findCurrentTabView(holder.properties.view);
      if (oldPageView != null) {
        viewCleaner.clean(oldPageView);
      }
      holder.setViewModel((PlaceOverviewPage) null);
    }

    // pendingRequest is not set to null here; e() cancels it again before sending a new one.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    placesDataManager.markShown();

    CancelableCallback<Boolean> pendingCheck = networkCheckFuture;
    if (pendingCheck != null) {
      // Clears the delegate of the wrapper created in loadData; it is null when loadData took the
      // offline path every time.
      pendingCheck.delegate.set(null);
    }

    super.f();
  }

  /**
   * Returns a fixed constant, which getLoggingType also returns.
   */
  @Override
  public com.google.common.logging.aq getPageType() {
    return com.google.common.logging.aq.alK;
  }

  /**
   * Passes eventListener, registered in b, back to the event bus before the superclass call.
   */
  @Override
  public void t() {
    eventBus.postQuietly(eventListener);

    super.t();
  }

  /**
   * Ignored until viewCreated is set. Otherwise it moves the toggle selection and the shown
   * section to the same index (tapping index 2 sets both to 2), then calls CurvularViews.unbind on
   * each.
   */
  @Override
  public void onItemClick(int index) {
    if (viewCreated) {
      tabAdapter.setSelectedIndex(index);
      tabState.currentPage = index;
      CurvularViews.unbind(tabAdapter);
      CurvularViews.unbind(tabState);
    }
  }

  @Override
  public dk getLoggingType() {
    return getPageType();
  }

  /**
   * Collects the scrollable children under contentRoot and returns the one whose view model is the
   * same section object found at tabState.currentPage. It returns null when the root is null or no
   * row matches.
   */
  @Nullable
  final View findCurrentTabView(View contentRoot) {
    if (contentRoot == null) {
      return null;
    }

    List<View> rowsForRecycling = new ArrayList<>();

    CurvularViews.collectViews(
        contentRoot, SwipeRefreshContainer.SCROLLABLE_CHILD, rowsForRecycling);

    PlaceSection model = tabState.items.get(tabState.currentPage);

    for (View placeRow : rowsForRecycling) {
      // The comparison uses identity, not equals, so only the exact section instance from tabState
      // matches.
      if (CurvularViews.getViewModel(placeRow) == model) {
        return placeRow;
      }
    }

    return null;
  }
}
