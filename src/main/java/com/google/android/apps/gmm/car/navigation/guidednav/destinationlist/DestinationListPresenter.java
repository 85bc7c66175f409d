/*
 * Runs the destination list screen during guided navigation. The constructor checks every
 * dependency for null, refuses an empty stop list and turns each stop's location into a
 * WorldPoint, keeping null for stops without one. onPush reuses or inflates the
 * DestinationListLayout2 view, attaches the adapter to its paged list and binds a new AddStopRow,
 * which fills that adapter; onRemoved drops these references again. createScreen sets the
 * DESTINATIONS camera, shows alternates, makes a DestinationViewTypeSelector the card size source
 * and shows the stop locations; onPause undoes the route, camera and alternates changes.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.view.ViewGroup;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.en;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Presenter for destination list screen.
 */
public final class DestinationListPresenter implements com.google.android.apps.gmm.car.uikit.stack.CarScreen {
    /**
     * Created once per presenter by the public constructor and handed to every AddStopRow built in
     * onPush, which clears and refills it.
     */
    private final DestinationListAdapter layoutFactory;
    /**
     * Public so DestinationViewTypeSelector can size the rows from stops.size().
     */
    public final en<PlaceListItem> stops;
    /**
     * Only its context is read, by DestinationViewTypeSelector, to resolve dimensions.
     */
    public final CarContext displayMetrics;
    /**
     * Public because the selector uses its sizeResolver when the list fits.
     */
    public final ContinueNavViewModelImpl guidedNavController;
    private static final VisualElementRef LOGGING_ELEMENT =
        new VisualElementRef(aq.ft);
    private final dh environment;
    private final ScreenStateManager modeManager;
    private final RouteSectionModel routeStops;
    private final DestinationListListener listener;
    private final EventLogger uiEventLogger;
    private final CarScreenRouter viewHost;
    private final NavigationViewController navigationViewController;
    private final GuidedNavAlternatesController navigationState;
    /**
     * Holds one entry per stop, in the same order, with null where a stop has no location. The
     * whole list goes to showRouteSteps.
     */
    private final ArrayList<WorldPoint> stopLocations;
    /**
     * listModel, listBinding and pagedListView are non-null only between onPush() and
     * onRemoved().
     */
    @f.a.a_2
    private AddStopRow listModel;
    @f.a.a_2
    private dg<AddStopRowModel> listBinding;
    @f.a.a_2
    private PagedListView pagedListView;

    /**
     * Create destination list presenter.
     *
     * @param routeStops     list of route stops; stop {@code i} uses item {@code i + 1}
     * @param stops          list of stops shown in the list, must not be empty
     * @param listener       listener for events happening in the destination list
     * @param displayMetrics active context, used to get display size
     */
    public DestinationListPresenter(
            dh environment,
            ScreenStateManager modeManager,
            ContinueNavViewModelImpl guidedNavController,
            RouteSectionModel routeStops,
            en<PlaceListItem> stops,
            DestinationListListener listener,
            EventLogger uiEventLogger,
            CarContext displayMetrics,
            CarScreenRouter viewHost,
            NavigationViewController navigationViewController,
            GuidedNavAlternatesController navigationState) {
        this(
                environment,
                modeManager,
                guidedNavController,
                routeStops,
                stops,
                new DestinationListAdapter(environment),
                listener,
                uiEventLogger,
                displayMetrics,
                viewHost,
                navigationViewController,
                navigationState);
    }

    private DestinationListPresenter(
            dh environment,
            ScreenStateManager modeManager,
            ContinueNavViewModelImpl guidedNavController,
            RouteSectionModel routeStops,
            en<PlaceListItem> stops,
            DestinationListAdapter layoutFactory,
            DestinationListListener listener,
            EventLogger uiEventLogger,
            CarContext displayMetrics,
            CarScreenRouter viewHost,
            NavigationViewController navigationViewController,
            GuidedNavAlternatesController navigationState) {

        if (environment == null) {
            throw new NullPointerException();
        }
        this.environment = environment;
        if (modeManager == null) {
            throw new NullPointerException();
        }
        this.modeManager = modeManager;
        if (guidedNavController == null) {
            throw new NullPointerException();
        }
        this.guidedNavController = guidedNavController;
        if (routeStops == null) {
            throw new NullPointerException();
        }
        this.routeStops = routeStops;
        if (stops == null) {
            throw new NullPointerException();
        }
        this.stops = stops;
        // Runs after the null check on stops, so an empty list fails with IllegalStateException
        // rather than NullPointerException.
        boolean empty = stops.isEmpty();
        if (empty) {
            throw new IllegalStateException();
        }
        // The only argument stored without a null check; the public constructor always passes a
        // new adapter.
        this.layoutFactory = layoutFactory;
        if (listener == null) {
            throw new NullPointerException();
        }
        this.listener = listener;
        if (uiEventLogger == null) {
            throw new NullPointerException();
        }
        this.uiEventLogger = uiEventLogger;
        if (displayMetrics == null) {
            throw new NullPointerException();
        }
        this.displayMetrics = displayMetrics;
        if (viewHost == null) {
            throw new NullPointerException();
        }
        this.viewHost = viewHost;
        if (navigationViewController == null) {
            throw new NullPointerException();
        }
        this.navigationViewController = navigationViewController;
        if (navigationState == null) {
            throw new NullPointerException();
        }
        this.navigationState = navigationState;

        // Sized to stops.size() because each stop adds exactly one entry.
        this.stopLocations = new ArrayList<>(stops.size());
        Iterator<PlaceListItem> iterator = stops.iterator();
        while (iterator.hasNext()) {
            PlaceListItem next = iterator.next();
            ArrayList<WorldPoint> locations = this.stopLocations;
            LatLng2 latLng2 = next.getLocation();
            WorldPoint point;
            if (latLng2 != null) {
                double latitude = latLng2.latitude;
                double longitude = latLng2.longitude;
                point = new WorldPoint();
                point.setFromLatLng(latitude, longitude);
            }
            else {
                // Adding null instead of skipping the stop keeps stopLocations aligned index by
                // index with stops.
                point = null;
            }
            locations.add(point);
        }
    }

    @Override
    public final void onPush() {
        dh environment = this.environment;
        DestinationListLayout2 layout = new DestinationListLayout2();
        ViewGroup container = viewHost.getContainer();
        // A non-null result from environment.d.a(layout) is reused, and its root view is passed to
        // environment.c.a with the container. Otherwise environment.b.a creates a view, which is
        // wrapped in a new dg and given that dg back.
        dg binding = environment.d.a(layout);
        if (binding != null) {
            environment.c.a(container, binding.a.g, false);
        }
        if (binding == null) {
            cy view = environment.b.a(layout, container, false, true, null);
            binding = new dg<>(view);
            view.a(binding);
        }
        this.listBinding = binding;
        // Depends on DestinationListLayout2 setting PAGED_LIST_VIEW_ID on the list. Without that
        // view, findViewById gives null and setAdapter throws.
        this.pagedListView = (PagedListView) listBinding.a.g.findViewById(
                DestinationListLayout2.PAGED_LIST_VIEW_ID);
        // The adapter is attached first; the AddStopRow constructor then clears and refills
        // layoutFactory.items with the stop rows.
        this.pagedListView.setAdapter(layoutFactory);
        this.pagedListView.f.ad = true;
        this.listModel = new AddStopRow(
                routeStops, this.stops, listener, this.environment, layoutFactory);
        // The same AddStopRow fills the adapter and serves as the bound row model.
        this.listBinding.a(listModel);
    }

    @Override
    public final int getState() {
        return StackStates.STATE_IDLE;
    }

    @Override
    @f.a.a_2
    public final CarScreen createScreen() {
        // Returns this presenter itself. The camera, alternates, size source and route changes
        // made here are shared navigation state that onPause reverses.
        uiEventLogger.keyFor(LOGGING_ELEMENT);
        modeManager.setCameraMode(CameraMode.DESTINATIONS);
        GuidedNavAlternatesController alternates = navigationState;
        // The shown flag guards the renderer update, so alternates are redrawn only when the flag
        // changes; onPause mirrors this check.
        if (!alternates.shown) {
            alternates.shown = true;
            alternates.renderer.update(alternates.routeSource.getRoutes(), alternates.stateHolder.state.route);
        }
        ContinueNavViewModelImpl continueNavViewModelImpl = this.guidedNavController;
        // From here on, the card size comes from a selector that reads this presenter's stops and
        // displayMetrics, and the navigation host is told that the size changed.
        continueNavViewModelImpl.sizeSource = new DestinationViewTypeSelector(this);
        continueNavViewModelImpl.size = 0;
        continueNavViewModelImpl.navigationHost.notifySizeChanged();
        // All stop locations, nulls included, are passed along with their count.
        navigationViewController.showRouteSteps(
                this.stopLocations, false, false, this.stopLocations.size(), true);
        return this;
    }

    @Override
    public final void setTransitionListener(CarTransitionListener uiEventListener) {
        // Requires onPush() to have run; listBinding is null before it and after
        // onRemoved().
        viewHost.showView(uiEventListener, listBinding.a.g);
    }

    @Override
    public final void onPause() {
        // Reverses createScreen(): clears the route, releases the camera mode and hides
        // the alternates if shown.
        navigationViewController.clearRoute();
        modeManager.clearCameraMode(CameraMode.DESTINATIONS);
        GuidedNavAlternatesController alternates = navigationState;
        if (alternates.shown) {
            alternates.shown = false;
            alternates.renderer.update(alternates.routeSource.getRoutes(), alternates.stateHolder.state.route);
        }
    }

    @Override
    public final void onRemoved() {
        // Unbinds the model before clearing the fields. Calling this without an earlier onPush
        // throws, because listBinding is null.
        this.listBinding.a((AddStopRowModel) null);
        this.listModel = null;
        this.listBinding = null;
        this.pagedListView = null;
    }
}
