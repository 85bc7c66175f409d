/*
 * Builds and shows the directions page's overflow popup menu once the options-menu view exists.
 * callWithView runs on the UI thread, dismisses any menu still open and creates a new one anchored
 * to the view. It then appends items in a fixed order, each gated on travel mode, waypoints,
 * login, network or flags: directions options, connected accounts, add or edit destinations,
 * parking, create shortcut, route-specific items and layer buttons. The menu lives in the page's
 * fragmentSupport field, which MenuDismissListener clears when the menu closes.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.ads.api.AdsConfig;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.VisualElementType;
import com.google.maps.proto.directions.common.TravelMode;
import com.google.au.proto.ActionKind;
import com.google.au.proto.DirectionsOptions;

final class DirectionsMenuPresenter implements ViewModelViewCallback<ViewModel> {
    private final DirectionsPageModel owner;

    DirectionsMenuPresenter(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void callWithView(ViewModel model, View optionsMenu) {
        DirectionsPageModel page = this.owner;
        // Checks that this runs on the UI thread before any popup state is touched.
        ThreadType.UI_THREAD.checkThread(true);
        ActionPopupMenu popupMenu = page.fragmentSupport;
        // A menu left open from an earlier call is dismissed first so that two popups never stack.
        // fragmentSupport is then replaced with a menu anchored to the given view.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        page.fragmentSupport = page.mapHost.create(optionsMenu);
        ActionPopupMenu popupMenu2 = page.fragmentSupport;
        // Items are gathered in this builder and handed to the menu in one setItems call at the
        // end, so their order on screen follows the order of the blocks below.
        eo mutableCollection = en.g();
        // Taxi requests get no directions-options item.
        if (page.directionsRequest.getTravelMode() != TravelMode.TAXI) {
            ActionButtonBuilder builder = new ActionButtonBuilder();
            builder.title = page.context.getString(R.string.DIRECTIONS_OPTIONS_TITLE);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = VisualElementType.DIRECTIONS_OPTIONS_MENU_ITEM;
            Ue3LoggingParams params = paramsBuilder.build();
            // A failed check only reports an error, and the params are still attached. The same
            // check recurs for each logged item below.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            builder.loggingParams = params;
            builder.onClick = new DirectionsActionClickListener(page);
            mutableCollection.b(new ActionButtonModel(builder));
        }
        // The connected-accounts item needs at least one taxi service provider, a logged-in user
        // and taxi mode. It carries no logging params.
        if (page.elementLogger.parameters.getTaxiParameters().serviceProviders.size() > 0) {
            if (page.loginManager.isLoggedIn()) {
                if (page.directionsRequest.getTravelMode() == TravelMode.TAXI) {
                    ActionButtonBuilder builder2 = new ActionButtonBuilder();
                    builder2.title = page.context.getString(R.string.CONNECTED_ACCOUNTS_TITLE);
                    builder2.onClick = new ConnectedAccountsClickListener(page);
                    mutableCollection.b(new ActionButtonModel(builder2));
                }
            } else {
                AdsConfig adsConfig = page.elementLogger;
            }
        }
        // This count of the page's waypoint items only picks the label below. The gate itself
        // reads the request's own waypoints.
        int size = page.waypointItems.size();
        DirectionsState state = page.directionsRequest;
        // Shown only for wheeled modes with at least two waypoints, where neither of the first two
        // is Waypoint.EMPTY and the route is not a parking route.
        if (TravelModes.isWheeled(state.getTravelMode()) && state.getWaypoints().size() >= 2 && (!state.getWaypoints().get(0).equals(Waypoint.EMPTY) && !state.getWaypoints().get(1).equals(Waypoint.EMPTY)) && !ParkingUtils.isParkingRoute(state.getWaypoints())) {
            // With exactly two waypoint items the label is the add-destination string. With any
            // other count, such as 3, it is the edit-destinations string.
            String string = size == 2 ? page.context.getString(R.string.ADD_DESTINATION_MENU_ITEM) : page.context.getString(R.string.EDIT_DESTINATIONS_MENU_ITEM);
            ActionButtonBuilder builder3 = new ActionButtonBuilder();
            builder3.title = string;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = VisualElementType.EDIT_DESTINATIONS_MENU_ITEM;
            Ue3LoggingParams params = paramsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            builder3.loggingParams = params;
            builder3.onClick = new PrimaryApiClickListener(page);
            mutableCollection.b(new ActionButtonModel(builder3));
        }
        // Parking needs canFindParking for these waypoints and mode plus a live network. z stays
        // false in offline mode or when there is no active network info; otherwise it is whether
        // that network is connected.
        if (ParkingUtils.canFindParking(page.directionsRequest.getWaypoints(), page.directionsRequest.getTravelMode())) {
            PreferenceStore preferenceStore = page.userPreferences;
            boolean z = false;
            if (!preferenceStore.offlineMode.isActive()) {
                z = false;
                if (preferenceStore.activeNetworkInfo != null) {
                    z = preferenceStore.activeNetworkInfo.isConnected();
                }
            }
            if (z) {
                ActionButtonBuilder builder4 = new ActionButtonBuilder();
                // isCollapsed picks the edit-parking wording over find-parking. Both open the same
                // SecondaryApiClickListener.
                builder4.title = page.isCollapsed ? page.context.getString(R.string.EDIT_PARKING) : page.context.getString(R.string.FIND_PARKING);
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = VisualElementType.PARKING_MENU_ITEM;
                Ue3LoggingParams params = paramsBuilder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.reportError("Attempted to build invalid UE3 params.");
                }
                builder4.loggingParams = params;
                builder4.onClick = new SecondaryApiClickListener(page);
                mutableCollection.b(new ActionButtonModel(builder4));
            }
        }
        // trip may be null, and d3 is the selected route index. Both are used further down to look
        // up the route for the route-specific items.
        RouteRequest d2 = page.directionsRequest.getRouteState().getCurrentRequest();
        Trip trip = d2.getTrip().get();
        int d3 = d2.getSelectedRouteIndex();
        page.networkManager.getDirectionsPageParameters();
        if (trip != null) {
            page.directionsRequest.getTravelMode();
        }
        DirectionsOptions transitEventParameters = page.routeEditHelper.options;
        // With no saved options the kind is DEFAULT; otherwise endIndex is mapped through
        // ActionKind.forNumber. The next test treats 0 as DEFAULT as well. The shortcut item
        // therefore appears only for a non-default kind, when the support check on the settings
        // context passes, and outside taxi mode.
        int forNumber = transitEventParameters == null ? ActionKind.DEFAULT : ActionKind.forNumber(transitEventParameters.endIndex);
        // forNumber yields 0 for values it does not recognize
        if ((forNumber == 0 ? ActionKind.DEFAULT : forNumber) != ActionKind.DEFAULT && android.support.v4.a.a.c_2.a(page.routeOptions.context) && page.directionsRequest.getTravelMode() != TravelMode.TAXI) {
            ActionButtonBuilder builder6 = new ActionButtonBuilder();
            builder6.title = page.context.getString(R.string.CREATE_DIRECTIONS_SHORTCUT_MENU_ITEM);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = VisualElementType.CREATE_SHORTCUT_MENU_ITEM;
            Ue3LoggingParams params = paramsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            builder6.loggingParams = params;
            // The create-shortcut item's click goes to ShareDirectionsClickListener, which builds
            // the shortcut from the current request.
            builder6.onClick = new ShareDirectionsClickListener(page);
            mutableCollection.b(new ActionButtonModel(builder6));
        }
        // findLegById looks up index d3 in the trip. A null result, like a null trip, leaves out
        // the route-specific items.
        Route route = trip != null ? trip.findLegById(d3, page.context) : null;
        // Route-specific items are skipped for taxi. Otherwise DirectionsMenuBuilder appends them
        // into the same builder, after the items above.
        if (page.directionsRequest.getTravelMode() != TravelMode.TAXI && route != null) {
            DirectionsMenuBuilder.buildMenuItems(page.fragmentHost.activity.environment.state, mutableCollection, route, page.context.getResources(), page.threadPool, page.locationSharingProvider, page.shareHelper, page.networkManager, page.directionsDelegate);
            TravelMode routeTravelMode = route.travelMode;
        }
        AppFlags b2 = AppFlags.from(page.context);
        // Layer buttons appear either when the flags enable layers for all modes and layers are
        // available, or for modes other than transit and taxi. In both cases a layer controller
        // provider must exist and the layer panel must not already be open.
        if ((b2.layersForAllModes && b2.layersAvailable || (page.directionsRequest.getTravelMode() != TravelMode.TRANSIT && page.directionsRequest.getTravelMode() != TravelMode.TAXI)) && page.layerModelProvider != null) {
            LayerPanel layerPanel = page.layerManager;
            if (layerPanel == null || !layerPanel.isOpen()) {
                TravelMode e = page.directionsRequest.getTravelMode();
                dagger.b_2<LayersController> lazy = page.layerModelProvider;
                if (lazy != null) {
                    MapLayerButtons.addLayerButtons(mutableCollection, e, lazy.a().getLayerSet(), page.context.getResources(), page.ueLogger);
                } else {
                    throw new NullPointerException();
                }
            }
        }
        // The collected items are handed over in the order they were added.
        popupMenu2.setItems((en) mutableCollection.a());
        // The dismiss listener clears fragmentSupport, so after the menu closes the next call
        // finds nothing to dismiss.
        page.fragmentSupport.setOnDismissListener(new MenuDismissListener(page));
        page.fragmentSupport.show();
    }
}
