/*
 * Runs a map screen where the user picks a road or place to report a problem about. submitMapIssue
 * sends a feature request around a point, seeded either by the placemark in e() or by an object
 * passed to shouldShowFeature. The features list is what updateCard turns into carousel cards and
 * what zoomToFeatures frames on the map. startPlaceLoad, given to the carousel view model as its
 * selection handler, reloads full details and records selectedPoint, and onFeatureSelected then
 * opens the matching report for that place. Features, center point and satellite layer survive
 * recreation through e(Bundle) and b(), and b() must run before e().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.placecarousel.CarouselScroller;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselController;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.placecarousel.view.RecyclerViewWithOverScroll;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemark.PlaceData;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetArgumentsBuilder;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetArgumentsBuilderImpl;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetLifecycle;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.TileMapObject;
import com.google.android.apps.gmm.reportaproblem.common.flow.ReportState;
import com.google.android.apps.gmm.reportmapissue.proto.model.MapIssueMessage;
import com.google.android.apps.gmm.reportmapissue.proto.model.MapIssueMessageBuilder;
import com.google.android.apps.gmm.reportmapissue.model.MapIssueReportData;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model2.IssuePlaceCardModel;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.DEPRECATED_SearchResult2;
import com.google.maps.fuel.FeatureFilter;
import com.google.maps.fuel.FeatureFilterBuilder;
import com.google.maps.fuel.FeatureRequest;
import com.google.maps.fuel.FeatureRequestBuilder;
import com.google.maps.fuel.FeatureTypeFilter;
import com.google.maps.fuel.FeatureTypeFilterBuilder;
import com.google.maps.fuel.IssueFeature;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.ClientProperties;
import com.google.maps.proto.ClientPropertiesBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.EntryPointItem;
import com.google.maps.proto.EntryPointItemBuilder;
import com.google.maps.proto.FeatureInfo;
import com.google.maps.proto.FeatureInfoBuilder;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.PlaceDetailsFields;
import com.google.maps.proto.PlaceDetailsFieldsBuilder;
import com.google.maps.proto.PlaceDetailsRequest;
import com.google.maps.proto.PlaceDetailsRequestBuilder;
import com.google.maps.proto.Property;
import com.google.maps.proto.ReportRequestType;
import com.google.maps.proto.RoadInfo;
import com.google.maps.proto.RoadSegmentType;
import com.google.maps.proto.SurfaceType;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.media.MediaType;
import com.google.maps.media.PhotoMetadata;
import com.google.maps.media.PhotoMetadataBuilder;
import com.google.maps.records.Album;
import com.google.maps.proto.entity.request.PlaceRequestOptions;
import com.google.maps.proto.entity.request.PlaceRequestOptionsBuilder;
import com.google.maps.records.Settings2;
import com.google.maps.records.SettingsBuilder;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment in which the user picks the map feature to report an issue about.
 */
public class ReportMapIssueFragment2 extends com.google.android.apps.gmm.reportaproblem.common.dialogs.MapReportFragment {

  /**
   * Logger for this class.
   */
  public static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/reportmapissue/b/cj");

  /**
   * Argument key of the report flow name.
   */
  private static final String RAP_FLOW_KEY = "RAP_FLOW_KEY";

  /**
   * Receives the finished selection: onFeatureSelected calls reportRoadClosure, reportRoads or
   * reportPlace on it, depending on the flow and on whether the chosen place is a road segment.
   */
  @f.b.a_2
  public ReportMapIssueNavigator reportSubmitter;

  /**
   * Sends the feature request that submitMapIssue builds; the call it returns is kept in
   * pendingRequest so that a newer request, startPlaceLoad or t() can cancel it.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher reportRequestFactory;

  @f.b.a_2
  public dagger.b_2<com.google.android.apps.gmm.addaplace.model.PlaceSubmitter> addAPlaceProvider;

  /**
   * The features returned for the last requested map point.
   */
  public en<IssueFeature> features = en.c();

  /**
   * Point of the latest feature request, set by submitMapIssue and restored in b() when the 1 bit
   * of the saved message flags is set. zoomToFeatures centers the camera on it and throws if it is
   * still null while features are present.
   */
  @f.a.a_2
  public LatLng2 centerPoint;

  @f.b.a_2
  public com.google.android.apps.gmm.reportmapissue.presenter.RoadHighlightControllerFactory issueListProvider;

  @f.b.a_2
  public Binder2 viewFactory;

  /**
   * Holds the carousel view taken from the view cache or inflated in onCreateView. e() binds
   * carouselCallbacks to it, f() clears its view model, and getMainView returns its view, or null
   * before it exists.
   */
  @f.a.a_2
  private ViewModelHolder<IssuePlaceCardModel> mainViewHolder;

  /**
   * Set only by createToolbarView; e() throws a NullPointerException while it is still null, so
   * the toolbar view has to be created before e() runs.
   */
  @f.a.a_2
  private ViewModelHolder<ViewHolderItem> headerViewHolder;

  /**
   * When skipHomeCamera is false, b() copies the home camera position from the bundle into the
   * report state and requires that it is present.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.reportaproblem.common.flow.FlowSettings flowSettings;

  @f.b.a_2
  public dagger.b_2<ExperienceSheetLifecycle> experienceManagerProvider;

  /**
   * Supplies the padding rectangle that zoomToFeatures widens to a minimum size before fitting the
   * features into it.
   */
  @f.b.a_2
  public com.google.android.apps.gmm.base.layout.api.LayoutBounds mapPaddingProvider;

  /** The details for the experiences mid. */
  @f.a.a_2
  private DEPRECATED_SearchResult2 experienceDetails;

  @f.b.a_2
  public CarouselScroller carouselScrollHelper;

  @f.b.a_2
  public com.google.android.apps.gmm.reportaproblem.common.flow.ScrollController recyclerScrollController;

  @f.b.a_2
  public IssueCarouselViewModelFactory dependencies;

  /**
   * Feature id of the place whose details startPlaceLoad is loading. onFeatureSelected acts only
   * on a place with an equal id and clears it afterwards, and every cancel path resets it to null,
   * so a result arriving after a cancel fails the id check.
   */
  @f.a.a_2
  public FeatureId selectedPoint;

  @f.b.a_2
  public com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory carouselModelBuilder;

  @f.b.a_2
  public com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder carouselSetup;

  @f.b.a_2
  public com.google.android.apps.gmm.base.placecarousel.PlaceCardDecorator carouselFactory;

  @f.b.a_2
  public com.google.android.apps.gmm.place.api.PlaceCardPresenter placeLoader;

  @f.b.a_2
  public com.google.android.apps.gmm.cache.ClockProvider navigationBus;

  @f.b.a_2
  public com.google.android.apps.gmm.shared.events.EventBus eventBus;

  @f.b.a_2
  public com.google.android.apps.gmm.map.MapController mapController;

  /**
   * The report flow this fragment was started for.
   */
  private MapIssueReportData flowType;

  /**
   * Built in b() from the item supplier and the three card factories; e() starts it, f() stops it,
   * g() destroys it, and updateCard replaces its places list and loading flag.
   */
  public PlaceCarouselController carouselPresenter;

  /**
   * Created together with this fragment, so it exists before b() hands it to the card builder and
   * decorator factories.
   */
  private final com.google.android.apps.gmm.reportmapissue.ui.CarouselListener carouselListener =
      new CarouselItemListener(this);

  /**
   * Carousel view model created in b(). submitMapIssue marks it loading and visible, updateCard
   * and f() mark it not loading and visible, and each such change is followed by
   * CurvularViews.unbind on it.
   */
  public IssueCarouselViewModel carouselCallbacks;

  /**
   * In-flight feature request from submitMapIssue, or null; it is cancelled before a new request,
   * before a place load and in t().
   */
  @f.a.a_2
  public RpcCall pendingRequest;

  /**
   * Photo options sent with every feature request.
   */
  private static final Settings2 defaultRequest;

  /**
   * Creates the fragment with its arguments.
   */
  public static com.google.android.apps.gmm.base.fragments.placemark.PlacemarkFragment newInstance(
      com.google.android.apps.gmm.cache.ClockProvider navigationBus,
      @f.a.a_2 Place place,
      @f.a.a_2 EntryPoint entryPoint,
      MapIssueReportData flow,
      CameraPosition homeScreenCameraPosition,
      @f.a.a_2
      DEPRECATED_SearchResult2 experienceDetails) {
    // Packs the flow name, the optional placemark, the optional entry point number and the home
    // camera into a bundle, under the same keys that b() reads. An absent place or entry point
    // simply leaves its key out, whereas the camera is always stored, and b() throws if it is
    // missing while skipHomeCamera is false. Example: the name put under RAP_FLOW_KEY is turned
    // back into the same flow by MapIssueReportData.fromName.
    Bundle args = new Bundle();
    args.putString(RAP_FLOW_KEY, flow.name());
    if (place != null) {
      navigationBus.putToBundle(args, "placemark", place);
    }
    if (entryPoint != null) {
      args.putInt("rdp_entry point_type", entryPoint.number);
    }
    args.putSerializable("RMIFPF_HOME_SCREEN_CAMERA_POSITION_KEY", homeScreenCameraPosition);
    ReportMapIssueFragment2 presenter = new ReportMapIssueFragment2();
    presenter.f(args);
    return presenter;
  }

  @Override
  public final void inject() {
    ((ReportMapIssueComponent)
        com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil.findFragmentComponent(this))
        .setPresenter(this);
  }

  /**
   * Restores state and wires collaborators. It parses the experience details from the bundle in k,
   * restores features, center point and satellite layer when savedInstanceState is present,
   * resolves the flow from RAP_FLOW_KEY, optionally copies the home camera, and finally builds the
   * carousel controller and its view model. flowType, carouselPresenter and carouselCallbacks are
   * set only here and are dereferenced by e(), submitMapIssue and updateCard, so this has to run
   * before them.
   */
  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle args = k;
    com.google.ag.dp detailsParser =
        (com.google.ag.dp) DEPRECATED_SearchResult2.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    if (detailsParser == null) {
      throw new NullPointerException();
    }
    // Experience details are read from the bundle in k under the DEPRECATED_SearchResult2 class
    // name and stay null when none is stored; the parser obtained just above must be non-null.
    this.experienceDetails =
        ProtoParsers.parseFromBundle(
            args,
            DEPRECATED_SearchResult2.class.getName(),
            detailsParser,
            null);
    // Saved state is read under the same key e(Bundle) writes, the MapIssueMessage class name; if
    // savedInstanceState is present but holds no message, this ends in a NullPointerException
    // rather than an empty restore.
    if (savedInstanceState != null) {
      com.google.ag.dp messageParser = (com.google.ag.dp) MapIssueMessage.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      MapIssueMessage message =
          ProtoParsers.parseFromBundle(
              savedInstanceState,
              MapIssueMessage.class.getName(),
              messageParser,
              null);
      if (message == null) {
        throw new NullPointerException();
      }
      // Restored features replace the empty default, which makes e() rebuild cards from them
      // instead of sending a new request.
      features = en.a(message.entries);
      // e(Bundle) sets the 1 bit only when a center point existed, so without it centerPoint stays
      // null; a set bit with an unset center proto falls back to the default point instance.
      if ((message.flags & 1) != 0) {
        LatLngPoint proto = message.center;
        if (proto == null) {
          proto = LatLngPoint.DEFAULT_INSTANCE;
        }
        centerPoint = new LatLng2(proto.latitude, proto.longitude);
      }
      // The satellite layer is switched to the saved enabled value, which e(Bundle) always writes
      // from the map's current layer settings.
      ReportState state = controller;
      boolean satellite = message.enabled;
      state.mapContainer.getLayers().setEnabled(LayerType.SATELLITE, satellite);
    }

    Bundle arguments = k;
    if (arguments == null) {
      throw new NullPointerException();
    }
    // fromName maps the stored flow name back to a MapIssueReportData; the bundle in k must exist
    // or this throws.
    this.flowType = MapIssueReportData.fromName(arguments.getString(RAP_FLOW_KEY));

    // Example: with skipHomeCamera false and nothing under RMIFPF_HOME_SCREEN_CAMERA_POSITION_KEY
    // this throws; with skipHomeCamera true the report state's homeCamera is left untouched.
    if (!flowSettings.skipHomeCamera) {
      ReportState state = controller;
      CameraPosition homeCamera = (CameraPosition) k.getSerializable("RMIFPF_HOME_SCREEN_CAMERA_POSITION_KEY");
      if (homeCamera == null) {
        throw new NullPointerException();
      }
      state.homeCamera = homeCamera;
    }

    // The controller gets three card sources in this order: what issueListProvider creates for
    // this fragment, the carousel card builder, and the decorator card builder, the last two
    // reporting through carouselListener with their own event codes.
    en factories = en.a(
        issueListProvider.create(this),
        carouselSetup.create(carouselListener, false, EventCode.REPORT_MAP_ISSUE_CARD, EventCode.REPORT_MAP_ISSUE_CARD_SWIPE),
        carouselFactory.create(carouselListener, EventCode.REPORT_MAP_ISSUE_DECORATOR_CARD));
    CarouselItemSupplier itemSupplier = new CarouselItemSupplier(this);
    carouselPresenter = new PlaceCarouselController(
        com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory.checkNotNull(itemSupplier, 1),
        com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory.checkNotNull(factories, 2));

    CarouselScrollListener scrollListener = new CarouselScrollListener(this);
    IssueCarouselViewModelFactory factory = this.dependencies;
    MapIssueReportData flowType = this.flowType;
    // startPlaceLoad becomes the view model's selection handler and AddPlaceAction gets this
    // fragment; the card factory, context and settings are taken from the providers held in
    // dependencies each time this runs.
    PlaceSelectionHandler selectionHandler = this::startPlaceLoad;
    AddPlaceAction addPlaceAction = new AddPlaceAction(this);
    carouselCallbacks = new IssueCarouselViewModel(
        IssueCarouselViewModelFactory.checkNotNull(flowType, 1),
        IssueCarouselViewModelFactory.checkNotNull(scrollListener, 2),
        IssueCarouselViewModelFactory.checkNotNull(selectionHandler, 3),
        IssueCarouselViewModelFactory.checkNotNull(addPlaceAction, 4),
        IssueCarouselViewModelFactory.checkNotNull(factory.cardFactoryProvider.a(), 5),
        IssueCarouselViewModelFactory.checkNotNull(factory.contextProvider.a(), 6),
        IssueCarouselViewModelFactory.checkNotNull(factory.settingsProvider.a(), 7)
    );
  }

  /**
   * Finds the carousel's recycler view inside the main view and asks its layout manager, which
   * must be set, for a child view; if one comes back the scroll controller scrolls to it. A
   * missing recycler view is only logged, and nothing happens before onCreateView has created the
   * main view.
   */
  final void scrollToFirstItem() {
    final View view = getMainView();
    if (view != null) {
      final RecyclerView scrollView = PlaceCarousel.findRecyclerView(view);
      if (scrollView == null) {
        Logger.logMessage("Couldn't find scroll view");
      }
      View firstView;
      if (scrollView != null) {
        android.support.v7.widget.el layoutManager = scrollView.y;
        if (layoutManager == null) {
          throw new NullPointerException();
        }
        android.support.v7.widget.cu linearLayoutManager = (android.support.v7.widget.cu) layoutManager;
        firstView = linearLayoutManager.c(linearLayoutManager.i());
      } else {
        firstView = null;
      }
      if (firstView != null) {
        recyclerScrollController.scrollTo(firstView);
      }
    }
  }

  /**
   * Obtains the carousel view for FeaturePickerLayout: a cached holder is reused after its view is
   * detached, otherwise the layout is inflated and linked to a new holder. The holder is only
   * stored in mainViewHolder; the view returned is the one the superclass created.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    Binder2 viewFactory = this.viewFactory;
    com.google.android.apps.gmm.reportmapissue.layout.FeaturePickerLayout layout =
        new com.google.android.apps.gmm.reportmapissue.layout.FeaturePickerLayout();
    ViewModelHolder holder = viewFactory.viewCache.take(layout);
    if (holder != null) {
      viewFactory.attacher.detach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    mainViewHolder = holder;
    return v;
  }

  /**
   * Binds and starts what the screen needs; f() undoes it step by step. The toolbar model is set
   * before the superclass call and the carousel model after it, then event handlers are
   * registered, the carousel starts, and either a first feature request or a rebuild of restored
   * cards follows. Requires headerViewHolder and mainViewHolder to exist already.
   */
  @Override
  public final void e() {
    ViewModelHolder<ViewHolderItem> headerViewHolder = this.headerViewHolder;
    if (headerViewHolder == null) {
      throw new NullPointerException();
    }
    com.google.android.apps.gmm.base.views.header.ToolbarBuilder toolbarBuilder =
        new com.google.android.apps.gmm.base.views.header.ToolbarBuilder();
    toolbarBuilder.mode = 0;
    toolbarBuilder.elevated = false;
    toolbarBuilder.transparent = false;
    // The toolbar's navigation button goes through ToolbarBackListener with this fragment; the
    // mode and the two false flags are passed through as they stand.
    toolbarBuilder.navigationListener = new ToolbarBackListener(this);
    com.google.android.apps.gmm.base.views.toolbar.ToolbarProperties toolbar =
        new com.google.android.apps.gmm.base.views.toolbar.ToolbarProperties(toolbarBuilder);
    headerViewHolder.setViewModel(new com.google.android.apps.gmm.base.defaults.ViewProvider(toolbar));
    super.e();
    ViewModelHolder<IssuePlaceCardModel> mainViewHolder = this.mainViewHolder;
    if (mainViewHolder == null) {
      throw new NullPointerException();
    }
    mainViewHolder.setViewModel(carouselCallbacks);

    com.google.android.apps.gmm.shared.events.EventBus eventBus = this.eventBus;
    com.google.common.c.fn handlers = new com.google.common.c.gf<>();
    Class<TileMapObject> tileKey = TileMapObject.class;
    Class tileEventClass = TileMapObject.class;
    ThreadType tileThread = ThreadType.UI_THREAD;
    // Each handler carries an index, 0 for TileMapObject and 1 for MapObjectSpec, with the event
    // class, this fragment and the UI thread; both are registered under this fragment so f() can
    // remove them with unregister(this).
    handlers.a(tileKey, new TaskCardBase(0, tileEventClass, this, tileThread));
    Class<MapObjectSpec> specKey = MapObjectSpec.class;
    Class specEventClass = MapObjectSpec.class;
    ThreadType specThread = ThreadType.UI_THREAD;
    handlers.a(specKey, new TaskCardBase(1, specEventClass, this, specThread));
    eventBus.registerHandlers(this, (com.google.common.c.ge) handlers.a());

    carouselPresenter.start();
    // With no features yet, a placemark that has a location seeds the first request at its point
    // and feature id with submittingNear false, and this throws if that placemark has no feature
    // id; without such a placemark nothing is requested. Restored features instead rebuild the
    // cards without animation and restore the carousel scroll position.
    if (features.isEmpty()) {
      Place place = placemark;
      if (place != null && place.getLatLng() != null) {
        LatLng2 point = placemark.getLatLng();
        FeatureId featureId = placemark.getFeatureId();
        if (featureId == null) {
          throw new NullPointerException();
        }
        submitMapIssue(point, com.google.common.base.Optional.of(featureId), false);
      }
    } else {
      updateCard(false);
      CarouselScroller scroller = this.carouselScrollHelper;
      View view = getMainView();
      if (view == null) {
        throw new NullPointerException();
      }
      android.support.v4.app.y host = this.z_3;
      scroller.restore(view, host != null ? host.b : null);
    }
    placeLoader.onStart();

    // When b() found experience details, the experience sheet first gets a request built from
    // their subtitle as mid, not deferred and with a fixed dismiss callback, and then the details
    // themselves as a second request.
    if (this.experienceDetails != null) {
      ExperienceSheetLifecycle mgr = experienceManagerProvider.a();
      ExperienceSheetArgumentsBuilder b = new ExperienceSheetArgumentsBuilderImpl();

      DEPRECATED_SearchResult2 details = this.experienceDetails;
      if (details == null) {
        throw new NullPointerException();
      }
      mgr.setRequest(
          b.setMid(details.subtitle)
              .setDeferred(false)
              .setOnDismiss(com.google.common.util.a.cr.a)
              .build());

      ExperienceSheetLifecycle em = experienceManagerProvider.a();
      DEPRECATED_SearchResult2 details2 = this.experienceDetails;
      if (details2 == null) {
        throw new NullPointerException();
      }
      em.setRequest(details2);
    }
  }

  /**
   * Tears down what e() set up: the experience sheet is destroyed, place loading and the carousel
   * stop, event handlers are unregistered and the overscroll helper is detached from the recycler
   * view. View models are cleared only where their holders exist, and the carousel view model is
   * reset to not loading and visible. It throws if the main view is missing, so onCreateView must
   * have run.
   */
  @Override
  public final void f() {
    experienceManagerProvider.a().destroy();
    placeLoader.onStop();
    carouselPresenter.stop();
    eventBus.unregister(this);

    CarouselScroller scroller = this.carouselScrollHelper;
    final View carouselView = getMainView();
    if (carouselView == null) {
      throw new NullPointerException();
    }
    RecyclerViewWithOverScroll scrollView = PlaceCarousel.findRecyclerView(carouselView);
    if (scrollView == null) {
      Logger.logMessage("Couldn't find scroll view");
    }
    if (scrollView != null) {
      scroller.overScrollHelper.detach(scrollView);
    }
    ViewModelHolder<ViewHolderItem> headerViewHolder = this.headerViewHolder;
    if (headerViewHolder != null) {
      headerViewHolder.setViewModel((ViewHolderItem) null);
    }
    ViewModelHolder<IssuePlaceCardModel> mainViewHolder = this.mainViewHolder;
    if (mainViewHolder != null) {
      mainViewHolder.setViewModel((IssuePlaceCardModel) null);
    }
    IssueCarouselViewModel callbacks = this.carouselCallbacks;
    callbacks.loading = Boolean.valueOf(false);
    callbacks.visible = true;
    CurvularViews.unbind(callbacks);
    super.f();
  }

  /**
   * The carousel controller is destroyed before the superclass call; this is separate from the
   * stop call in f().
   */
  @Override
  public final void g() {
    carouselPresenter.destroy();
    super.g();
  }

  /**
   * Drops outstanding work after the superclass call: the pending feature request and all place
   * loads are cancelled and selectedPoint is cleared, so a later result compares its id against
   * null in onFeatureSelected and is ignored.
   */
  @Override
  public final void t() {
    super.t();
    RpcCall pendingRequest = this.pendingRequest;
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    placeLoader.cancelAll();
    selectedPoint = null;
  }

  /**
   * Writes the restorable state as one MapIssueMessage under its class name: every feature is
   * appended to the message's entries, the satellite flag comes from the map's current layer
   * settings, and the center point is added only when known. b() reads the same key back.
   */
  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    MapIssueMessageBuilder message =
        (MapIssueMessageBuilder) (com.google.ag.bl) MapIssueMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    Iterable features = this.features;
    message.G();
    MapIssueMessage state = (MapIssueMessage) message.b_3;
    if (!state.entries.a()) {
      state.entries = com.google.ag.bk.a(state.entries);
    }
    // Features are appended element by element with a null check; the first two branches cover
    // features of type cn or dq and the last is the general path. Example: entries start empty, so
    // if the third element is null the message reports index 2, the two entries already added are
    // removed, and the exception is thrown.
    List entries = state.entries;
    com.google.ag.bt.a(features);
    if (features instanceof com.google.ag.cn) {
      List list = ((com.google.ag.cn) features).c();
      com.google.ag.cn lazyList = (com.google.ag.cn) entries;
      int size = entries.size();
      for (Object element : list) {
        if (element == null) {
          int newSize = lazyList.size();
          String errorMessage = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = lazyList.size() - 1; i >= size; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        if (element instanceof com.google.ag.q) {
          lazyList.a((com.google.ag.q) element);
          continue;
        }
        lazyList.add((String) element);
      }
    } else if (features instanceof com.google.ag.dq) {
      entries.addAll((Collection) features);
    } else {
      if (entries instanceof ArrayList && features instanceof Collection) {
        ArrayList list = (ArrayList) entries;
        int size = entries.size();
        list.ensureCapacity(((Collection) features).size() + size);
      }
      int size = entries.size();
      for (Object element : features) {
        if (element == null) {
          int newSize = entries.size();
          String errorMessage = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = entries.size() - 1; i >= size; i--) {
            entries.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        entries.add(element);
      }
    }
    // The 2 bit and the enabled value are always written, so a restore in b() applies the actual
    // satellite state of the map.
    boolean isSatellite = mapController.viewStateProvider.a().getLayerSettings().isSatellite();
    message.G();
    MapIssueMessage satelliteState = (MapIssueMessage) message.b_3;
    satelliteState.flags |= 2;
    satelliteState.enabled = isSatellite;
    LatLng2 centerPoint = this.centerPoint;
    // The 1 bit marks the center as present; b() skips restoring centerPoint when it is absent,
    // which keeps a null center null across recreation.
    if (centerPoint != null) {
      LatLngPoint center = centerPoint.toProto();
      message.G();
      MapIssueMessage centerState = (MapIssueMessage) message.b_3;
      if (center == null) {
        throw new NullPointerException();
      }
      centerState.center = center;
      centerState.flags |= 1;
    }
    com.google.ag.df proto = (MapIssueMessage) (com.google.ag.bk) message.L();
    outState.putByteArray(proto.getClass().getName(), proto.G());
  }

  @Override
  @f.a.a_2
  protected final View getMainView() {
    // Returns null until onCreateView has filled mainViewHolder; f(), zoomToFeatures and
    // updateCard throw a NullPointerException on that null, while scrollToFirstItem just does
    // nothing.
    ViewModelHolder<IssuePlaceCardModel> mainViewHolder = this.mainViewHolder;
    return mainViewHolder != null ? mainViewHolder.properties.view : null;
  }

  @Override
  protected final void resetMapView() {
    // With features present the camera frames them through zoomToFeatures. With none, the
    // experience sheet is shown only when experience details exist and the entry point is one of
    // the two experience entry points; otherwise recenterMap is called with null.
    if (features.isEmpty()) {
      if (experienceDetails != null
          && (entryPointType == EntryPoint.EXPERIENCE_STRUCTURED_FEEDBACK
          || entryPointType == EntryPoint.EXPERIENCE_EVENT_DISRUPTION_MODULE)) {
        experienceManagerProvider.a().show();
      } else {
        recenterMap((LatLng2) null);
      }
    } else {
      zoomToFeatures();
    }
  }

  @Override
  protected final Float getDefaultZoom() {
    return 17.0F;
  }

  /**
   * Inflates the toolbar and returns its view.
   */
  @Override
  protected final View createToolbarView() {
    // Uses the same take-or-inflate sequence as onCreateView, here for ReportIssueToolbarLayout,
    // and returns the holder's own view; storing the holder is what lets e() set the toolbar model
    // later.
    Binder2 viewFactory = this.viewFactory;
    com.google.android.apps.gmm.reportmapissue.layout.ReportIssueToolbarLayout layout =
        new com.google.android.apps.gmm.reportmapissue.layout.ReportIssueToolbarLayout();
    ViewModelHolder holder = viewFactory.viewCache.take(layout);
    if (holder != null) {
      viewFactory.attacher.detach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    headerViewHolder = holder;
    return headerViewHolder.properties.view;
  }

  /**
   * Rebuilds the carousel from features in three steps: each feature becomes a Place, each Place
   * becomes a place card with a click listener and logging parameters, and the carousel controller
   * receives the places. Missing data falls back: a null name is replaced, a missing location
   * becomes the default point, and only the first label and first photo are used.
   */
  final void updateCard(boolean animate) {
    final com.google.common.c.eh placemarks = en.g();
    Iterator iterator = (qm) features.iterator();
    while (iterator.hasNext()) {
      IssueFeature feature = (IssueFeature) iterator.next();
      Album album = feature.place;
      if (album == null) {
        album = Album.DEFAULT_INSTANCE;
      }
      final PlaceMarkBuilder builder = new PlaceMarkBuilder();
      String name = album.name;
      PlaceData data = builder.builder;
      if (name == null) {
        name = "";
      }
      data.title = name;
      LatLngPoint proto = album.owner;
      if (proto == null) {
        proto = LatLngPoint.DEFAULT_INSTANCE;
      }
      final LatLng2 location = new LatLng2(proto.latitude, proto.longitude);
      builder.builder.setLocation(location);
      String region = album.region;
      builder.builder.region = region;
      FeatureInfoBuilder featureInfoBuilder =
          (FeatureInfoBuilder) (com.google.ag.bl) FeatureInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // FeatureType.forNumber gives null for a number it does not know; the fallback keeps the
      // feature info typed, so an unrecognised type number still yields a card typed as a road.
      FeatureType albumFeatureType = FeatureType.forNumber(feature.featureType);
      if (albumFeatureType == null) {
        albumFeatureType = FeatureType.TYPE_ROAD;
      }
      featureInfoBuilder.G();
      FeatureInfo featureInfo = (FeatureInfo) featureInfoBuilder.b_3;
      if (albumFeatureType == null) {
        throw new NullPointerException();
      }
      featureInfo.bitField0 |= 1;
      featureInfo.type = albumFeatureType.number;
      FeatureInfo featureID = (FeatureInfo) (com.google.ag.bk) featureInfoBuilder.L();
      builder.builder.featureInfo = featureID;
      if (album.labels.size() > 0) {
        String label = album.labels.get(0).text;
        builder.builder.categories.add(label);
      }
      if (album.photos.size() > 0) {
        builder.addPhoto(album.photos.get(0));
      }
      placemarks.b(builder.build());
    }
    final en dataModels = (en) placemarks.a();

    // The view model is first marked not loading and visible, then gets one card per place; each
    // click listener receives the view model and its place, and the logging parameters carry
    // REPORT_MAP_ISSUE_PLACE_CARD, with a log message if they lack event id, ved and visual
    // element.
    IssueCarouselViewModel callbacks = this.carouselCallbacks;
    callbacks.loading = Boolean.valueOf(false);
    callbacks.visible = true;
    CurvularViews.unbind(callbacks);

    IssueCarouselViewModel holder = this.carouselCallbacks;
    com.google.common.c.eh presenterBuilder = en.g();
    for (Place place : (en<Place>) dataModels) {
      com.google.android.apps.gmm.place.cards.PlaceCardViewModelBuilder presenterFactory =
          holder.cardFactory.create(place);
      presenterFactory.clickListener = new PlaceCardClickListener(holder, place);
      EventCode eventCode = EventCode.REPORT_MAP_ISSUE_PLACE_CARD;
      com.google.android.apps.gmm.logging.params.LoggingParamsBuilder paramsBuilder =
          com.google.android.apps.gmm.logging.params.LoggingParams.builder();
      paramsBuilder.eventCode = eventCode;
      com.google.android.apps.gmm.logging.params.LoggingParams ue3Params = paramsBuilder.build();
      if (com.google.common.a.bf.a(ue3Params.eventId) && com.google.common.a.bf.a(ue3Params.ved)
          && ue3Params.visualElement == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      presenterFactory.loggingParams = ue3Params;
      presenterBuilder.b(presenterFactory.build());
    }
    holder.cards = (en) presenterBuilder.a();
    // Any card makes the carousel visible, while an empty list hides it only when the settings ask
    // for hiding on empty. Example: zero features with hideWhenEmpty true gives visible false;
    // with it false, visible true.
    holder.visible = holder.cards.isEmpty() ? Boolean.valueOf(!holder.settings.hideWhenEmpty).booleanValue() : true;
    CurvularViews.unbind(holder);

    PlaceCarouselController carousel = this.carouselPresenter;
    carousel.loading = false;
    carousel.places = en.a((Iterable) dataModels);
    // An empty result only refreshes the carousel. Otherwise, when animate is true, the scroller
    // first moves to item 0, and in both cases a CarouselScrollCallback is registered for the next
    // layout of the main view.
    if (dataModels.isEmpty()) {
      this.carouselPresenter.refresh(true);
    } else {
      if (animate) {
        CarouselScroller scroller = this.carouselScrollHelper;
        View view = getMainView();
        if (view == null) {
          throw new NullPointerException();
        }
        android.support.v4.app.y host = this.z_3;
        scroller.scrollTo(0, view, host != null ? host.b : null);
      }
      CarouselScroller scroller = this.carouselScrollHelper;
      View view = getMainView();
      if (view == null) {
        throw new NullPointerException();
      }
      scroller.onLayout(view, new CarouselScrollCallback(this));
    }
  }

  /**
   * Moves and zooms the map to fit all features on the screen.
   */
  final void zoomToFeatures() {
    // Collects every feature location into bounds, then builds a box centered on centerPoint that
    // reaches the farthest corner in each direction, so the center stays in the middle of the
    // view. Example: features at (10, 20) and (12, 24) with center (11, 21) give a latitude span
    // of max(1, 1) = 1 and a longitude span of max(3, 1) = 3, so the bounds constructor receives
    // the center with 2 and 6.
    LatLngBoundsBuilder bounds = new LatLngBoundsBuilder();
    if (!features.isEmpty()) {
      for (final IssueFeature feature : features) {
        Album album = feature.place;
        if (album == null) {
          album = Album.DEFAULT_INSTANCE;
        }
        LatLngPoint location = album.owner;
        if (location == null) {
          location = LatLngPoint.DEFAULT_INSTANCE;
        }
        double latitude = location.latitude;
        double longitude = location.longitude;
        final LatLng2 point = new LatLng2(latitude, longitude);
        bounds.include(point.latitude, point.longitude);
      }
      final LatLngBounds2 maxBounds = bounds.build();

      final LatLng2 centerPoint = this.centerPoint;
      if (centerPoint == null) {
        throw new NullPointerException();
      }
      double cornerLatitude1 = new LatLng2(maxBounds.southwest.latitude, maxBounds.northeast.longitude).latitude;
      double cornerLatitude2 = new LatLng2(maxBounds.northeast.latitude, maxBounds.southwest.longitude).latitude;
      double cornerLongitude1 = new LatLng2(maxBounds.southwest.latitude, maxBounds.northeast.longitude).longitude;
      double cornerLongitude2 = new LatLng2(maxBounds.northeast.latitude, maxBounds.southwest.longitude).longitude;
      double latitudeSpan = Math.max(Math.abs(cornerLatitude1 - centerPoint.latitude),
          Math.abs(centerPoint.latitude - cornerLatitude2));
      double distanceEast = Math.abs(cornerLongitude1 - centerPoint.longitude);
      // A longitude difference above 180 degrees is replaced by its complement. Example: center
      // longitude 175 and corner -175 differ by 350, which becomes 10, so features on both sides
      // of the 180th meridian do not produce a box spanning the globe.
      double eastSpan = Math.min(distanceEast, 360.0 - distanceEast);
      double distanceWest = Math.abs(cornerLongitude2 - centerPoint.longitude);
      double longitudeSpan = Math.max(eastSpan, Math.min(distanceWest, 360.0 - distanceWest));

      final LatLngBounds2 newBounds = new LatLngBounds2(centerPoint, latitudeSpan + latitudeSpan,
          longitudeSpan + longitudeSpan);
      final Rect paddingRect = mapPaddingProvider.getBounds();

      // The padding rectangle is grown symmetrically to at least the
      // min_viewport_bounds_for_map_pins size, the odd pixel going to right or bottom. Example:
      // width 100 and minimum 151 give extra 51, so left moves out by 25 and right by 26; a
      // rectangle already large enough gets no extra.
      int minBoundsSize = i()
          .getDimensionPixelSize(com.google.android.apps.maps.R.dimen.min_viewport_bounds_for_map_pins);
      int extraWidth = Math.max(0, minBoundsSize - paddingRect.width());
      int extraHeight = Math.max(0, minBoundsSize - paddingRect.height());
      int left = paddingRect.left - extraWidth / 2;
      int top = paddingRect.top - extraHeight / 2;
      int right = (extraWidth + 1) / 2 + paddingRect.right;
      int bottom = paddingRect.bottom + (extraHeight + 1) / 2;
      Rect viewportRect = new Rect(left, top, right, bottom);

      mapController.moveCamera(
          com.google.android.apps.gmm.map.camera.CameraUpdates.fitRectBounds(newBounds, viewportRect), null);
    }
  }

  @Override
  protected final ReportRequestType getReportRequest() {
    return ReportRequestType.TYPE_REPORT_MAPS_ISSUE;
  }

  @Override
  public final EventCode getImpressionType() {
    return EventCode.REPORT_MAP_ISSUE_PAGE;
  }

  @Override
  protected final com.google.android.apps.gmm.base.animation.MapViewOptions buildCardConfig() {
    // Starts from the superclass options and replaces their layer overrides with three entries
    // that turn the bicycling, traffic and transit layers off.
    com.google.android.apps.gmm.base.animation.MapViewOptions cardOptions = super.buildCardConfig();
    LayerState[] overrides = new LayerState[3];
    LayerType bicycling = LayerType.BICYCLING;
    overrides[0] = new LayerStateOverride(bicycling, false, null);
    LayerType traffic = LayerType.TRAFFIC;
    overrides[1] = new LayerStateOverride(traffic, false, null);
    LayerType transit = LayerType.TRANSIT;
    overrides[2] = new LayerStateOverride(transit, false, null);
    cardOptions.layerOverrides = overrides;
    return cardOptions;
  }

  @Override
  protected final boolean shouldShowFeature(MapObjectHolder feature) {
    // Forwards the object's location to submitMapIssue without a feature id and with
    // submittingNear true, so the answer is true exactly when a request was sent, that is when the
    // fragment is resumed.
    return submitMapIssue(feature.feature.getLatLng(), (com.google.common.base.Optional) com.google.common.base.Optional.absent(), true);
  }

  /**
   * Requests the map features around the given point and shows them in the carousel.
   *
   * @param point the location the request is made for.
   * @param featureId the ID of the selected feature, if any.
   */
  final boolean submitMapIssue(
      LatLng2 point,
      com.google.common.base.Optional<FeatureId> featureId,
      boolean submittingNear) {
    // Only a resumed fragment sends anything; otherwise it returns false and leaves all state
    // alone. When it proceeds it records the point as centerPoint, cancels the previous request
    // and place loads, clears selectedPoint and shows the loading state before building the
    // request. Its response goes to a FeatureResponseCallback that is told submittingNear.
    boolean submitted;
    if (resumed) {
      this.centerPoint = point;
      RpcCall pendingRequest = this.pendingRequest;
      if (pendingRequest != null) {
        pendingRequest.cancel();
      }
      placeLoader.cancelAll();
      selectedPoint = null;

      IssueCarouselViewModel callbacks = this.carouselCallbacks;
      callbacks.loading = Boolean.valueOf(true);
      callbacks.visible = true;
      CurvularViews.unbind(callbacks);

      com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher dispatcher = this.reportRequestFactory;
      FeatureFilterBuilder flagBuilder =
          (FeatureFilterBuilder) (com.google.ag.bl) FeatureFilter.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      FeatureTypeFilterBuilder roadTypeFlagBuilder =
          (FeatureTypeFilterBuilder) (com.google.ag.bl) FeatureTypeFilter.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // Road features are always requested; flows that are not roadsOnly add a second filter for
      // establishments to the same list of type filters.
      FeatureType roadType = FeatureType.TYPE_ROAD;
      roadTypeFlagBuilder.G();
      FeatureTypeFilter roadFilter = (FeatureTypeFilter) roadTypeFlagBuilder.b_3;
      if (roadType == null) {
        throw new NullPointerException();
      }
      roadFilter.bitField0 |= 1;
      roadFilter.type = roadType.number;
      flagBuilder.G();
      FeatureFilter filter = (FeatureFilter) flagBuilder.b_3;
      if (!filter.typeFilters.a()) {
        filter.typeFilters = com.google.ag.bk.a(filter.typeFilters);
      }
      filter.typeFilters.add((FeatureTypeFilter) (com.google.ag.bk) roadTypeFlagBuilder.L());
      if (!flowType.roadsOnly) {
        // Also ask for establishments unless the flow only covers roads.
        FeatureTypeFilterBuilder businessTypeFlagBuilder =
            (FeatureTypeFilterBuilder) (com.google.ag.bl) FeatureTypeFilter.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        FeatureType establishmentType = FeatureType.TYPE_ESTABLISHMENT;
        businessTypeFlagBuilder.G();
        FeatureTypeFilter businessFilter = (FeatureTypeFilter) businessTypeFlagBuilder.b_3;
        if (establishmentType == null) {
          throw new NullPointerException();
        }
        businessFilter.bitField0 |= 1;
        businessFilter.type = establishmentType.number;
        flagBuilder.G();
        FeatureFilter filterWithBusiness = (FeatureFilter) flagBuilder.b_3;
        if (!filterWithBusiness.typeFilters.a()) {
          filterWithBusiness.typeFilters = com.google.ag.bk.a(filterWithBusiness.typeFilters);
        }
        filterWithBusiness.typeFilters.add((FeatureTypeFilter) (com.google.ag.bk) businessTypeFlagBuilder.L());
      }

      FeatureRequestBuilder requestBuilder =
          (FeatureRequestBuilder) (com.google.ag.bl) FeatureRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // Each request field is written together with its own bit in bitField0: point, viewport,
      // filter, options and client properties are always set, while the feature id and its bit are
      // added only when featureId is present.
      com.google.maps.geo.GeoPoint geoPoint = point.toGeoPoint();
      requestBuilder.G();
      FeatureRequest request = (FeatureRequest) requestBuilder.b_3;
      if (geoPoint == null) {
        throw new NullPointerException();
      }
      request.point = geoPoint;
      request.bitField0 |= 1;
      com.google.maps.geo.CameraViewport viewport = mapController.getViewport();
      requestBuilder.G();
      FeatureRequest requestWithViewport = (FeatureRequest) requestBuilder.b_3;
      if (viewport == null) {
        throw new NullPointerException();
      }
      requestWithViewport.viewport = viewport;
      requestWithViewport.bitField0 |= 4;
      requestBuilder.G();
      FeatureRequest requestWithFilter = (FeatureRequest) requestBuilder.b_3;
      requestWithFilter.filter = (FeatureFilter) (com.google.ag.bk) flagBuilder.L();
      requestWithFilter.bitField0 |= 8;

      // The place options ask for title, address and category, a single result, a detail level and
      // the photo settings prepared once in the static initializer and shared by every request.
      PlaceRequestOptionsBuilder optionsBuilder =
          (PlaceRequestOptionsBuilder) (com.google.ag.bl) PlaceRequestOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e,
              null);
      optionsBuilder.G();
      PlaceRequestOptions titleOptions = (PlaceRequestOptions) optionsBuilder.b_3;
      titleOptions.bitField0 |= 2;
      titleOptions.includeTitle = true;
      optionsBuilder.G();
      PlaceRequestOptions addressOptions = (PlaceRequestOptions) optionsBuilder.b_3;
      addressOptions.bitField0 |= 4;
      addressOptions.includeAddress = true;
      optionsBuilder.G();
      PlaceRequestOptions categoryOptions = (PlaceRequestOptions) optionsBuilder.b_3;
      categoryOptions.bitField0 |= 8;
      categoryOptions.includeCategory = true;
      optionsBuilder.G();
      PlaceRequestOptions resultOptions = (PlaceRequestOptions) optionsBuilder.b_3;
      resultOptions.bitField0 |= 0x200;
      resultOptions.maxResults = 1;
      optionsBuilder.G();
      PlaceRequestOptions detailOptions = (PlaceRequestOptions) optionsBuilder.b_3;
      detailOptions.bitField0 |= 0x20;
      detailOptions.detailLevel = 1;
      Settings2 photoSettings = ReportMapIssueFragment2.defaultRequest;
      optionsBuilder.G();
      PlaceRequestOptions photoOptions = (PlaceRequestOptions) optionsBuilder.b_3;
      if (photoSettings == null) {
        throw new NullPointerException();
      }
      photoOptions.photoSettings = photoSettings;
      photoOptions.bitField0 |= 0x40;
      requestBuilder.G();
      FeatureRequest requestWithOptions = (FeatureRequest) requestBuilder.b_3;
      requestWithOptions.options = (PlaceRequestOptions) (com.google.ag.bk) optionsBuilder.L();
      requestWithOptions.bitField0 |= 0x10;

      ClientPropertiesBuilder propertiesBuilder =
          (ClientPropertiesBuilder) (com.google.ag.bl) ClientProperties.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      Property property = Property.PROPERTY_GMM;
      propertiesBuilder.G();
      ClientProperties properties = (ClientProperties) propertiesBuilder.b_3;
      if (property == null) {
        throw new NullPointerException();
      }
      properties.bitField0 |= 0x10000;
      properties.property = property.number;
      requestBuilder.G();
      FeatureRequest requestWithProperties = (FeatureRequest) requestBuilder.b_3;
      requestWithProperties.clientProperties = (ClientProperties) (com.google.ag.bk) propertiesBuilder.L();
      requestWithProperties.bitField0 |= 0x20;

      if (featureId.isPresent()) {
        String id = featureId.get().toString();
        requestBuilder.G();
        FeatureRequest requestWithId = (FeatureRequest) requestBuilder.b_3;
        if (id == null) {
          throw new NullPointerException();
        }
        requestWithId.bitField0 |= 2;
        requestWithId.featureId = id;
      }
      // The returned call replaces pendingRequest, so a later submitMapIssue, startPlaceLoad or
      // t() cancels this one.
      this.pendingRequest = dispatcher.send((FeatureRequest) (com.google.ag.bk) requestBuilder.L(),
          new FeatureResponseCallback(this, submittingNear));
      submitted = true;
    } else {
      submitted = false;
    }
    return submitted;
  }

  /**
   * Loads the details of the given place while showing a progress dialog.
   */
  final void startPlaceLoad(Place placemark) {
    // Cancels the feature request and any place loads, shows a cancelable progress dialog, and
    // loads the place again with details while skipping the cache. A PlaceLoadCallback holding the
    // dialog observes the placemark ref on the executor from navigationBus. selectedPoint is
    // cleared first and set to this place's feature id just before load, so onFeatureSelected
    // accepts only this place's result.
    RpcCall pendingRequest = this.pendingRequest;
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    placeLoader.cancelAll();
    selectedPoint = null;

    android.support.v4.app.y host = this.z_3;
    // When z_3 is null the dialog gets a null first argument; canceling it goes through
    // LoadCancelListener with this fragment.
    final ProgressDialog dialog = new ProgressDialog(host != null ? host.b : null, 0);
    dialog.setMessage(i().getString(com.google.android.apps.maps.R.string.VIEWPORT_CHECK_WAIT));
    dialog.setOnCancelListener(new LoadCancelListener(this));
    dialog.show();

    com.google.android.apps.gmm.cache.PlacemarkRef navInfo =
        new com.google.android.apps.gmm.cache.PlacemarkRef<>(null, placemark, true, true);
    com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder requestBuilder =
        new com.google.android.apps.gmm.place.loader.DefaultPlaceRequestBuilder().setPlacemarkRef(navInfo)
            .setLoadDetails(true).setSkipCache(true);
    PlaceDetailsRequestBuilder searchOptions =
        (PlaceDetailsRequestBuilder) (com.google.ag.bl) PlaceDetailsRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e,
            null);
    PlaceDetailsFieldsBuilder detailsLevel =
        (PlaceDetailsFieldsBuilder) (com.google.ag.bl) PlaceDetailsFields.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // The details request asks for both details and media fields, each with its presence bit.
    detailsLevel.G();
    PlaceDetailsFields detailsFields = (PlaceDetailsFields) detailsLevel.b_3;
    detailsFields.bitField0 |= 2;
    detailsFields.includeDetails = true;
    detailsLevel.G();
    PlaceDetailsFields mediaFields = (PlaceDetailsFields) detailsLevel.b_3;
    mediaFields.bitField0 |= 1;
    mediaFields.includeMedia = true;
    searchOptions.G();
    PlaceDetailsRequest detailsRequest = (PlaceDetailsRequest) searchOptions.b_3;
    detailsRequest.fields = (PlaceDetailsFields) (com.google.ag.bk) detailsLevel.L();
    detailsRequest.bitField0 |= 2;
    com.google.android.apps.gmm.place.loader.PlaceRequest request =
        requestBuilder.setDetailsRequest((PlaceDetailsRequest) (com.google.ag.bk) searchOptions.L()).build();
    com.google.android.apps.gmm.cache.ClockProvider navigationBus = this.navigationBus;
    navInfo.observe(
        new PlaceLoadCallback(
            this,
            dialog
        ),
        navigationBus.executorProvider.a(),
        false
    );
    selectedPoint = placemark.getFeatureId();
    placeLoader.load(request);
  }

  /**
   * Starts the report flow for the place the user selected.
   *
   * @param placemark the placemark that was selected by the user.
   */
  final synchronized void onFeatureSelected(@f.a.a_2 Place placemark) {
    // Starts a report only when the fragment is resumed, the place is non-null with details
    // loaded, the 8 bit is set in the flags of its details parsed as RouteDetails, and its feature
    // id equals selectedPoint; any other call does nothing. Being synchronized and clearing
    // selectedPoint inside the check, two calls for one selection cannot both start a report.
    if (resumed
        && placemark != null
        && placemark.detailsLoaded
        && (placemark.detailsProto.parseValue((com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            RouteDetails.DEFAULT_INSTANCE).flags & 8) == 8
        && placemark.getFeatureId().equals(selectedPoint)) {
      // The entry point details carry this fragment's entry point, a click source and one item
      // with a surface type and the label Launch. The int constants are stored one below their
      // value, so a zero constant is rejected first.
      EntryPointDetailsBuilder clientConfig =
          (EntryPointDetailsBuilder) (com.google.ag.bl) EntryPointDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      EntryPoint entryPoint = entryPointType;
      clientConfig.G();
      EntryPointDetails details = (EntryPointDetails) clientConfig.b_3;
      if (entryPoint == null) {
        throw new NullPointerException();
      }
      details.bitField0 |= 1;
      details.entryPoint = entryPoint.number;
      int clickSource = ClickSource.TYPE_THREE;
      clientConfig.G();
      EntryPointDetails sourceDetails = (EntryPointDetails) clientConfig.b_3;
      if (clickSource == 0) {
        throw new NullPointerException();
      }
      sourceDetails.bitField0 |= 2;
      int clickSourceValue = clickSource - 1;
      if (clickSource == 0) {
        throw null;
      }
      sourceDetails.clickSource = clickSourceValue;
      EntryPointItemBuilder logSourceBuilder =
          (EntryPointItemBuilder) (com.google.ag.bl) EntryPointItem.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int surfaceType = SurfaceType.TYPE_EIGHT;
      logSourceBuilder.G();
      EntryPointItem item = (EntryPointItem) logSourceBuilder.b_3;
      if (surfaceType == 0) {
        throw new NullPointerException();
      }
      item.bitField0 |= 1;
      int surfaceTypeValue = surfaceType - 1;
      if (surfaceType == 0) {
        throw null;
      }
      item.surfaceType = surfaceTypeValue;
      logSourceBuilder.G();
      EntryPointItem labeledItem = (EntryPointItem) logSourceBuilder.b_3;
      labeledItem.bitField0 |= 2;
      labeledItem.label = "Launch";
      clientConfig.G();
      EntryPointDetails itemDetails = (EntryPointDetails) clientConfig.b_3;
      if (!itemDetails.items.a()) {
        itemDetails.items = com.google.ag.bk.a(itemDetails.items);
      }
      itemDetails.items.add((EntryPointItem) (com.google.ag.bk) logSourceBuilder.L());
      final EntryPointDetails proto = (EntryPointDetails) (com.google.ag.bk) clientConfig.L();
      // Flows are compared by name. A road-closure flow goes to reportRoadClosure only for a road
      // segment and otherwise just logs; other flows send road segments to reportRoads and every
      // other place to reportPlace.
      final MapIssueReportData flowType = MapIssueReportData.ROAD_CLOSURE;
      if (this.flowType.name().equals(flowType.name())) {
        if (!isRoadSegment(placemark)) {
          Logger.logMessage("Selected feature is not a road segment when starting ReportRoadClosed");
        } else {
          this.reportSubmitter.reportRoadClosure(en.a(placemark), null, proto, experienceDetails);
        }
      } else if (isRoadSegment(placemark)) {
        ReportMapIssueNavigator navigator = this.reportSubmitter;
        en placemarks = en.a(placemark);
        ReportState state = this.controller;
        CameraPosition camera;
        // If the flow has started and no home camera is known, the default camera is used;
        // otherwise the home camera is used and must be non-null. Example: a flow not yet started
        // with homeCamera null throws here.
        if (state.flowState.started && state.homeCamera == null) {
          camera = CameraPosition.DEFAULT;
        } else {
          camera = state.homeCamera;
        }
        if (camera == null) {
          throw new NullPointerException();
        }
        navigator.reportRoads(placemarks, null, camera, proto);
      } else {
        ReportMapIssueNavigator navigator = this.reportSubmitter;
        com.google.android.apps.gmm.cache.PlacemarkRef navInfo =
            new com.google.android.apps.gmm.cache.PlacemarkRef<>(null, placemark, true, true);
        ReportState state = this.controller;
        CameraPosition camera;
        if (state.flowState.started && state.homeCamera == null) {
          camera = CameraPosition.DEFAULT;
        } else {
          camera = state.homeCamera;
        }
        if (camera == null) {
          throw new NullPointerException();
        }
        navigator.reportPlace(navInfo, proto, false, true, camera);
      }
      // Clearing selectedPoint makes a repeated result for the same place fail the id check, so
      // each load starts at most one report.
      selectedPoint = null;
    }
  }

  /**
   * Returns true if the given place is a road segment.
   */
  private static boolean isRoadSegment(Place place) {
    // A place counts only when its feature type is TYPE_ROAD and the road info in its parsed
    // details has segment type ROAD_SEGMENT; missing feature info or road info fall back to
    // default instances, and a segment type of 0 is read as RoadSegmentType.DEFAULT.
    if (place.getFeatureType() == FeatureType.TYPE_ROAD) {
      FeatureInfo featureInfo = place.detailsProto.parseValue(
          (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          RouteDetails.DEFAULT_INSTANCE).featureInfo;
      RoadInfo roadInfo = (featureInfo == null ? FeatureInfo.DEFAULT_INSTANCE : featureInfo).roadInfo;
      int segmentType = RoadSegmentType.forNumber((roadInfo == null ? RoadInfo.DEFAULT_INSTANCE : roadInfo).segmentType);
      if ((segmentType == 0 ? RoadSegmentType.DEFAULT : segmentType) == RoadSegmentType.ROAD_SEGMENT) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final com.google.common.logging.EventCodeType getLoggingImpressionType() {
    // Reports the same event code as getImpressionType, REPORT_MAP_ISSUE_PAGE.
    return getImpressionType();
  }

  @Override
  protected final String getTitle() {
    return "";
  }

  @Override
  protected final String getSubtitle() {
    return "";
  }

  @Override
  protected final String getActionText() {
    return "";
  }

  @Override
  protected final boolean shouldShowOnMap() {
    return false;
  }

  @Override
  protected final void onCardShown() {
  }

  @Override
  protected final String getPlacemarkTitle() {
    return "";
  }

  static {
    // Builds, once at class initialization, the photo settings that submitMapIssue attaches to
    // every feature request: photos and videos included plus eight photo metadata entries, each
    // naming a source and a media type. The initializer runs before any instance exists, so
    // defaultRequest is already set whenever submitMapIssue reads it.
    SettingsBuilder requestBuilder =
        (SettingsBuilder) (com.google.ag.bl) Settings2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    requestBuilder.G();
    Settings2 n = (Settings2) requestBuilder.b_3;
    n.bitField0 |= 2;
    n.includePhotos = true;
    requestBuilder.G();
    Settings2 n2 = (Settings2) requestBuilder.b_3;
    n2.bitField0 |= 4;
    n2.includeVideos = true;

    PhotoMetadataBuilder profileBuilder1 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // Entries one to five and eight ask for PHOTO media, each from its own source.
    ExtraInfoType source1 = ExtraInfoType.IMAGE_FIFE;
    profileBuilder1.G();
    PhotoMetadata sourceMetadata1 = (PhotoMetadata) profileBuilder1.b_3;
    if (source1 == null) {
      throw new NullPointerException();
    }
    sourceMetadata1.bitField0 |= 1;
    sourceMetadata1.source = source1.number;
    MediaType mediaType1 = MediaType.PHOTO;
    profileBuilder1.G();
    PhotoMetadata mediaMetadata1 = (PhotoMetadata) profileBuilder1.b_3;
    if (mediaType1 == null) {
      throw new NullPointerException();
    }
    mediaMetadata1.bitField0 |= 4;
    mediaMetadata1.mediaType = mediaType1.number;
    PhotoMetadata profile1 = (PhotoMetadata) (com.google.ag.bk) profileBuilder1.L();

    PhotoMetadataBuilder profileBuilder2 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source2 = ExtraInfoType.IMAGE_CONTENT_FIFE;
    profileBuilder2.G();
    PhotoMetadata sourceMetadata2 = (PhotoMetadata) profileBuilder2.b_3;
    if (source2 == null) {
      throw new NullPointerException();
    }
    sourceMetadata2.bitField0 |= 1;
    sourceMetadata2.source = source2.number;
    MediaType mediaType2 = MediaType.PHOTO;
    profileBuilder2.G();
    PhotoMetadata mediaMetadata2 = (PhotoMetadata) profileBuilder2.b_3;
    if (mediaType2 == null) {
      throw new NullPointerException();
    }
    mediaMetadata2.bitField0 |= 4;
    mediaMetadata2.mediaType = mediaType2.number;
    PhotoMetadata profile2 = (PhotoMetadata) (com.google.ag.bk) profileBuilder2.L();

    PhotoMetadataBuilder profileBuilder3 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source3 = ExtraInfoType.MEDIA_GUESSABLE_FIFE;
    profileBuilder3.G();
    PhotoMetadata sourceMetadata3 = (PhotoMetadata) profileBuilder3.b_3;
    if (source3 == null) {
      throw new NullPointerException();
    }
    sourceMetadata3.bitField0 |= 1;
    sourceMetadata3.source = source3.number;
    MediaType mediaType3 = MediaType.PHOTO;
    profileBuilder3.G();
    PhotoMetadata mediaMetadata3 = (PhotoMetadata) profileBuilder3.b_3;
    if (mediaType3 == null) {
      throw new NullPointerException();
    }
    mediaMetadata3.bitField0 |= 4;
    mediaMetadata3.mediaType = mediaType3.number;
    PhotoMetadata profile3 = (PhotoMetadata) (com.google.ag.bk) profileBuilder3.L();

    PhotoMetadataBuilder profileBuilder4 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source4 = ExtraInfoType.IMAGE_PANORAMIO;
    profileBuilder4.G();
    PhotoMetadata sourceMetadata4 = (PhotoMetadata) profileBuilder4.b_3;
    if (source4 == null) {
      throw new NullPointerException();
    }
    sourceMetadata4.bitField0 |= 1;
    sourceMetadata4.source = source4.number;
    MediaType mediaType4 = MediaType.PHOTO;
    profileBuilder4.G();
    PhotoMetadata mediaMetadata4 = (PhotoMetadata) profileBuilder4.b_3;
    if (mediaType4 == null) {
      throw new NullPointerException();
    }
    mediaMetadata4.bitField0 |= 4;
    mediaMetadata4.mediaType = mediaType4.number;
    PhotoMetadata profile4 = (PhotoMetadata) (com.google.ag.bk) profileBuilder4.L();

    PhotoMetadataBuilder profileBuilder5 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source5 = ExtraInfoType.IMAGE_ALLEYCAT;
    profileBuilder5.G();
    PhotoMetadata sourceMetadata5 = (PhotoMetadata) profileBuilder5.b_3;
    if (source5 == null) {
      throw new NullPointerException();
    }
    sourceMetadata5.bitField0 |= 1;
    sourceMetadata5.source = source5.number;
    MediaType mediaType5 = MediaType.PHOTO;
    profileBuilder5.G();
    PhotoMetadata mediaMetadata5 = (PhotoMetadata) profileBuilder5.b_3;
    if (mediaType5 == null) {
      throw new NullPointerException();
    }
    mediaMetadata5.bitField0 |= 4;
    mediaMetadata5.mediaType = mediaType5.number;
    PhotoMetadata profile5 = (PhotoMetadata) (com.google.ag.bk) profileBuilder5.L();

    // Entry six repeats entry five's IMAGE_ALLEYCAT source but with PANO media and allowPano set;
    // entry seven does the same for IMAGE_ALLEYCAT_SEARCH.
    PhotoMetadataBuilder profileBuilder6 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source6 = ExtraInfoType.IMAGE_ALLEYCAT;
    profileBuilder6.G();
    PhotoMetadata sourceMetadata6 = (PhotoMetadata) profileBuilder6.b_3;
    if (source6 == null) {
      throw new NullPointerException();
    }
    sourceMetadata6.bitField0 |= 1;
    sourceMetadata6.source = source6.number;
    MediaType mediaType6 = MediaType.PANO;
    profileBuilder6.G();
    PhotoMetadata mediaMetadata6 = (PhotoMetadata) profileBuilder6.b_3;
    if (mediaType6 == null) {
      throw new NullPointerException();
    }
    mediaMetadata6.bitField0 |= 4;
    mediaMetadata6.mediaType = mediaType6.number;
    profileBuilder6.G();
    PhotoMetadata panoMetadata6 = (PhotoMetadata) profileBuilder6.b_3;
    panoMetadata6.bitField0 |= 2;
    panoMetadata6.allowPano = true;
    PhotoMetadata profile6 = (PhotoMetadata) (com.google.ag.bk) profileBuilder6.L();

    PhotoMetadataBuilder profileBuilder7 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source7 = ExtraInfoType.IMAGE_ALLEYCAT_SEARCH;
    profileBuilder7.G();
    PhotoMetadata sourceMetadata7 = (PhotoMetadata) profileBuilder7.b_3;
    if (source7 == null) {
      throw new NullPointerException();
    }
    sourceMetadata7.bitField0 |= 1;
    sourceMetadata7.source = source7.number;
    MediaType mediaType7 = MediaType.PANO;
    profileBuilder7.G();
    PhotoMetadata mediaMetadata7 = (PhotoMetadata) profileBuilder7.b_3;
    if (mediaType7 == null) {
      throw new NullPointerException();
    }
    mediaMetadata7.bitField0 |= 4;
    mediaMetadata7.mediaType = mediaType7.number;
    profileBuilder7.G();
    PhotoMetadata panoMetadata7 = (PhotoMetadata) profileBuilder7.b_3;
    panoMetadata7.bitField0 |= 2;
    panoMetadata7.allowPano = true;
    PhotoMetadata profile7 = (PhotoMetadata) (com.google.ag.bk) profileBuilder7.L();

    PhotoMetadataBuilder profileBuilder8 =
        (PhotoMetadataBuilder) (com.google.ag.bl) PhotoMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ExtraInfoType source8 = ExtraInfoType.IMAGE_INTERNET;
    profileBuilder8.G();
    PhotoMetadata sourceMetadata8 = (PhotoMetadata) profileBuilder8.b_3;
    if (source8 == null) {
      throw new NullPointerException();
    }
    sourceMetadata8.bitField0 |= 1;
    sourceMetadata8.source = source8.number;
    MediaType mediaType8 = MediaType.PHOTO;
    profileBuilder8.G();
    PhotoMetadata mediaMetadata8 = (PhotoMetadata) profileBuilder8.b_3;
    if (mediaType8 == null) {
      throw new NullPointerException();
    }
    mediaMetadata8.bitField0 |= 4;
    mediaMetadata8.mediaType = mediaType8.number;

    // The entries keep the order in which they were built; the eighth is finished inline here.
    Iterable profiles = en.a(profile1, profile2, profile3, profile4, profile5, profile6, profile7,
        (PhotoMetadata) (com.google.ag.bk) profileBuilder8.L());
    requestBuilder.G();
    Settings2 settings = (Settings2) requestBuilder.b_3;
    if (!settings.photoMetadata.a()) {
      settings.photoMetadata = com.google.ag.bk.a(settings.photoMetadata);
    }
    // Appending uses the same null-checked copy as e(Bundle); the list starts empty, so a null
    // fifth element would be reported as index 4 after the four entries added before it are
    // removed.
    List photoMetadata = settings.photoMetadata;
    com.google.ag.bt.a(profiles);
    if (profiles instanceof com.google.ag.cn) {
      List list = ((com.google.ag.cn) profiles).c();
      com.google.ag.cn lazyList = (com.google.ag.cn) photoMetadata;
      int size = photoMetadata.size();
      for (Object element : list) {
        if (element == null) {
          int newSize = lazyList.size();
          String errorMessage = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = lazyList.size() - 1; i >= size; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        if (element instanceof com.google.ag.q) {
          lazyList.a((com.google.ag.q) element);
          continue;
        }
        lazyList.add((String) element);
      }
    } else if (profiles instanceof com.google.ag.dq) {
      photoMetadata.addAll((Collection) profiles);
    } else {
      if (photoMetadata instanceof ArrayList) {
        ArrayList list = (ArrayList) photoMetadata;
        int size = photoMetadata.size();
        list.ensureCapacity(((Collection) profiles).size() + size);
      }
      int size = photoMetadata.size();
      for (Object element : profiles) {
        if (element == null) {
          int newSize = photoMetadata.size();
          String errorMessage = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = photoMetadata.size() - 1; i >= size; i--) {
            photoMetadata.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        photoMetadata.add(element);
      }
    }
    // The finished settings are stored once in defaultRequest; submitMapIssue only reads them.
    defaultRequest = (Settings2) (com.google.ag.bk) requestBuilder.L();
  }
}
