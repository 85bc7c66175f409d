/*
 * Drives the car arrival screen through its CarScreen lifecycle. The constructor builds one
 * ArrivalViewModelImpl wired to a RefreshListener. onPush requests place details, inflates or
 * reuses the arrival view, binds a new ArrivalPanelPresenter, wires scrolling and subscribes to
 * EnabledLayers events. createScreen drops a marker at the place and shows a prompt card, onPause
 * removes both, and onRemoved unregisters and unbinds the view. Helper classes in this package
 * receive the presenter and read its public fields, so those fields are shared state.
 * applyDayNightStyle needs scrollBarView and arrivalModel, so it only works between onPush and
 * onRemoved.
 */
package com.google.android.apps.gmm.car.arrival;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.arrival.controller.ArrivalActionHandler;
import com.google.android.apps.gmm.car.arrival.controller.ArrivalCallback;
import com.google.android.apps.gmm.car.arrival.controller.ArrivalPanelPresenter;
import com.google.android.apps.gmm.car.arrival.controller.ArrivalViewModelImpl;
import com.google.android.apps.gmm.car.arrival.layout.ArrivalLayout;
import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalPanelViewModel;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.search.CarSearchController2;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.CarPagedScrollBarView;
import com.google.android.apps.gmm.car.views.PagedScrollBarScrollView;
import com.google.android.apps.gmm.car.views.PagedScrollListener;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.ba;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.proto.df;
import com.google.common.logging.aq;
import com.google.maps.routing2.DistanceUnit;

import java.util.List;

/** Presenter for the arrival screen. */
public final class ArrivalPresenter implements CarScreen {

    /**
     * Logged through clickLogger each time createScreen runs.
     */
    private final VisualElementRef visualElementLogger = new VisualElementRef(aq.de);

    private final EventLogger clickLogger;
    private final CarScreenRouter uiManager;
    public final ViewStackDrainer carUiContext;
    private final TitleView lifecycle;
    @f.a.a_2
    public final RouteRequestManager currentLocation;

    @f.a.a_2
    private ViewModelHolder<ArrivalPanelViewModel> viewHolder;

    private final CarSearchController2 searchManager;
    /**
     * Passed to requestPlace in onPush; it ignores replies for a different item, and replies that
     * arrive once arrivalModel has been cleared.
     */
    private final RouteCallback carStateListener = new CarStateListener(this);

    public final Binder2 viewFactory;
    private View contentView;
    public PagedScrollBarScrollView scrollView;
    private CarPagedScrollBarView scrollBarView;

    /**
     * Event bus key: onPush registers and onRemoved unregisters with this same object, and
     * ArrivalSubscriber reaches back to this presenter through it.
     */
    final private PresenterHolder holder = new PresenterHolder(this);

    /**
     * Set in onPush and cleared in onRemoved; CarStateListener checks it for null to tell whether
     * the view is still bound.
     */
    @f.a.a_2 public ArrivalPanelPresenter arrivalModel;
    private final ArrivalViewModelImpl arrivalDataModel;
    /**
     * Handed to the data model in the constructor, so the model can trigger a refresh.
     */
    private final ArrivalCallback refreshListener = new RefreshListener(this);
    /**
     * Passed to every ArrivalPanelPresenter that onPush creates.
     */
    private final ArrivalActionHandler dismissListener = new DismissListener(this);

    /**
     * The place shown; CarStateListener and createScreen compare it by reference.
     */
    public final PlaceListItem carState;
    public final CarComponentManager mapDimensions;
    public final LocationController myLocation;
    public final Clock sharedUtil;
    @f.a.a_2
    public final CarUiFactory overlayFactory;

    private final EventBus eventBus;
    private final LayerSet layerManager;

    /**
     * Non-null only from a createScreen that adds a marker until the next onPause;
     * PlaceDetailsLauncher reads its card list builder.
     */
    @f.a.a_2 public PromptPresenter scrollController;
    public final MapController mapContext;
    private final MarkerManager mapPlaces;

    /**
     * First entry returned by addMarkers, kept so that onPause can remove it.
     */
    @f.a.a_2 private MapOptions nearestEntity;
    /**
     * Last place a marker was added for; it decides the second argument to addMarkers.
     */
    @f.a.a_2 private PlaceListItem previousCarState;

    public ArrivalPresenter(
            final df showAtNavPandoraParamsExtension,
            final PlaceListItem carState,
            final CarSearchController2 searchManager,
            final Binder2 viewFactory,
            final DistanceFormatter primaryFormatter,
            @f.a.a_2 final DistanceUnit distanceUnit,
            final CarScreenRouter uiManager,
            final TitleView lifecycle,
            final ViewStackDrainer carUiContext,
            @f.a.a_2 final CarUiFactory overlayFactory,
            @f.a.a_2 final RouteRequestManager currentLocation,
            final EventLogger clickLogger,
            final MapController mapContext,
            final CarComponentManager mapDimensions,
            final MarkerManager mapPlaces,
            final Clock sharedUtil,
            final LocationController myLocation,
            final EventBus eventBus,
            final LayerSet layerManager) {
        this.carState = carState;
        this.searchManager = searchManager;
        this.viewFactory = viewFactory;
        this.uiManager = uiManager;
        this.lifecycle = lifecycle;
        this.carUiContext = carUiContext;
        this.overlayFactory = overlayFactory;
        this.currentLocation = currentLocation;
        this.sharedUtil = sharedUtil;
        this.myLocation = myLocation;
        this.eventBus = eventBus;
        this.layerManager = layerManager;

        // The data model is created once here and reused by each ArrivalPanelPresenter that onPush
        // builds.
        Resources resources = viewFactory.context.getResources();
        arrivalDataModel =
                new ArrivalViewModelImpl(
                        showAtNavPandoraParamsExtension,
                        carState,
                        distanceUnit,
                        primaryFormatter,
                        resources,
                        refreshListener);

        this.clickLogger = clickLogger;
        this.mapContext = mapContext;
        this.mapDimensions = mapDimensions;
        this.mapPlaces = mapPlaces;
    }

    @Override
    public void onPush() {
        // Request details for the placelist item.
        searchManager.requestPlace(carState, carStateListener, false);

        // Inflates the Arrival view, reusing a cached one if there is one.
        ArrivalLayout layout = new ArrivalLayout();
        // take returns a cached holder for this layout, or null; a cached view goes to reparent
        // with a null parent before reuse.
        ViewModelHolder<ArrivalPanelViewModel> inflated = viewFactory.viewCache.take(layout);
        if (inflated != null) {
            viewFactory.viewReparenter.reparent(null, inflated.properties.view, true);
        }
        // A new view is inflated and linked to a new holder only when the cache had none.
        if (inflated == null) {
            ViewProperties<ArrivalPanelViewModel> properties =
                    viewFactory.inflater.inflate(layout, null, true, true, null);
            inflated = new ViewModelHolder<>(properties);
            properties.setHolder(inflated);
        }
        viewHolder = inflated;
        // A new panel presenter is built on every push, but arrivalDataModel carries over between
        // pushes.
        arrivalModel = new ArrivalPanelPresenter(dismissListener, arrivalDataModel);
        viewHolder.setViewModel(arrivalModel);

        // Associate view hierarchy objects with class data members.
        scrollView =
                (PagedScrollBarScrollView)
                        viewHolder.properties.view.findViewById(ArrivalLayout.contentPaddingId);
        contentView = viewHolder.properties.view.findViewById(ArrivalLayout.cardViewId);
        scrollBarView =
                (CarPagedScrollBarView)
                        viewHolder.properties.view.findViewById(ArrivalLayout.scrollBarId);
        View headerView = viewHolder.properties.view.findViewById(ArrivalLayout.headerId);
        (scrollView.scrollBar = scrollBarView).pageListener = new PagedScrollListener(scrollView);
        scrollView.initialize();

        // Subscribe to layer changes.
        fn subscribers = new gf<>();
        // Only EnabledLayers events are subscribed; each one reaches applyDayNightStyle through
        // ArrivalSubscriber and holder.
        subscribers.a(
                EnabledLayers.class,
                new ArrivalSubscriber<>(
                        EnabledLayers.class, holder));
        eventBus.registerHandlers(holder, (ge) subscribers.a());
        // Runs once now so the style matches the satellite layer before any event arrives; it
        // relies on scrollBarView and arrivalModel set above.
        applyDayNightStyle();

        // Register for focus events.
        headerView.setOnFocusChangeListener(new ScrollFocusListener(this));
    }

    @Override
    public CarScreen createScreen() {
        // Cleared here and restored in onPause.
        lifecycle.clearTitle();
        LatLng2 p = carState.getLocation();
        // The marker and prompt are set up only when the place has a location and the ba.a check
        // of it against the first marker position returns false.
        if (p != null && !ba.a(mapPlaces.getFirstMarkerPosition(), p)) {
            // Compared by reference: the first time, previousCarState is null, so this is true;
            // later calls for the same carState give false.
            boolean cardChanged = previousCarState != carState;
            previousCarState = carState;
            List<MapOptions> updated =
                    mapPlaces.addMarkers(en.a(MapMarker.fromLatLng(p)), cardChanged);
            // An empty result leaves nearestEntity null, so onPause has no marker to remove.
            nearestEntity = updated.isEmpty() ? null : updated.get(0);

            // Wraps contentView in a visible, non-collapsible card list; PlaceDetailsLauncher, its
            // action, later reads this builder back.
            scrollController =
                    new PromptPresenter(
                            contentView,
                            CarCardList.builder().setVisible(true).setCollapsible(false),
                            new PlaceDetailsLauncher(this));
            scrollController.show();
        }
        clickLogger.keyFor(visualElementLogger);
        // Returns this same screen rather than a new one.
        return this;
    }

    @Override
    public void setTransitionListener(CarTransitionListener transitionListener) {
        // Needs onPush to have run, since viewHolder is null before it and after onRemoved.
        uiManager.showView(transitionListener, viewHolder.properties.view);
    }

    @Override
    public int getState() {
        return StackStates.STATE_IDLE;
    }

    @Override
    public void onPause() {
        // Each step checks and then clears its own field, so a second onPause, or one with no
        // marker shown, skips it.
        if (scrollController != null) {
            scrollController.hide();
            scrollController = null;
        }

        if (nearestEntity != null) {
            mapPlaces.removeMarker(nearestEntity);
            nearestEntity = null;
        }

        lifecycle.restoreTitle();
    }

    @Override
    public void onRemoved() {
        // Unregisters with the same holder that onPush registered.
        eventBus.unregister(holder);
        arrivalModel = null;
        ViewProperties<ArrivalPanelViewModel> properties = viewHolder.properties;
        // The view model is detached in steps: the field is cleared, change handling is told of
        // the old-to-null switch if a model was bound, then the model is set to null and layout
        // state 4 is applied.
        ViewModel oldViewModel = properties.viewModel;
        properties.viewModel = null;
        if (oldViewModel != null) {
            properties.onViewModelChanged(oldViewModel, null);
        }
        properties.setViewModel(null);
        properties.setLayoutState(null, 4);
        // Stays null until the next onPush.
        viewHolder = null;
    }

    /** Sets the day-night UI style. */
    void applyDayNightStyle() {
        // Satellite on: alwaysNightStyle is true and style 2 is used. Satellite off:
        // alwaysNightStyle is false, so the style is 2 if the bar isNight and 3 if not, and
        // isNight keeps its value.
        boolean enableSatellite = layerManager.isLayerEnabled(LayerType.SATELLITE);
        CarPagedScrollBarView scrollBar = scrollBarView;
        scrollBar.alwaysNightStyle = enableSatellite;
        if (!enableSatellite) {
            if (!scrollBar.isNight) {
                scrollBar.isNight = false;
                if (scrollBar.alwaysNightStyle) {
                    scrollBar.setDayNightStyle(2);
                } else {
                    scrollBar.setDayNightStyle(3);
                }
            } else {
                scrollBar.isNight = true;
                scrollBar.setDayNightStyle(2);
            }
        } else {
            scrollBar.setDayNightStyle(2);
        }

        // Push the updated view model to the view.
        ArrivalPanelPresenter model = arrivalModel;
        model.expanded = enableSatellite;
        viewHolder.setViewModel(model);
    }
}
