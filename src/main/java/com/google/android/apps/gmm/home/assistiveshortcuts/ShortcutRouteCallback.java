/*
 * Handles a finished directions fetch for the controller carried as payload. When the fetch has
 * waypoints and a category, it compares them with the controller's pending home and work requests.
 * For each request that matches and whose address was not already set, it stores the fetched
 * category as that shortcut's address and passes the manager's list to the presenter again.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsPresenter;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.proto.OptionTypes;

import java.util.List;

public final class ShortcutRouteCallback<T> extends TypedEvent<T> {
    private final int routeKind;

    public ShortcutRouteCallback(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        routeKind = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        // The payload must be a ControllerRef and the event object a FetchRequest; other types
        // fail the cast.
        ControllerRef controllerRef = (ControllerRef) this.payload;
        FetchRequest fetchRequest = (FetchRequest) obj;
        // Fetches lacking waypoints or a category are ignored entirely.
        if (fetchRequest.fetcherState.getWaypoints() != null && fetchRequest.fetcherState.getCategory() != null) {
            AssistiveShortcutsController assistiveShortcutsController = controllerRef.controller;
            // Skipped when updateShortcuts already set the home address from a cached category.
            if (!assistiveShortcutsController.homeRouteShown) {
                DirectionsRequestBuilder2 directionsRequestBuilder = assistiveShortcutsController.homeRoute;
                // A null homeRoute means there is no home request to match, for example when no
                // home waypoint was found.
                if (directionsRequestBuilder != null && AssistiveShortcutsController.isSameRoute(fetchRequest, directionsRequestBuilder)) {
                    controllerRef.controller.shortcutsManager.updateAddress(OptionTypes.HOME, fetchRequest.fetcherState.getCategory());
                    AssistiveShortcutsController assistiveShortcutsController2 = controllerRef.controller;
                    ShortcutsPresenter shortcutsPresenter = assistiveShortcutsController2.model;
                    List<ShortcutItem> list = assistiveShortcutsController2.shortcutsManager.shortcuts;
                    // The list goes to the presenter only when it includes extras, as in
                    // updateShortcuts.
                    if (shortcutsPresenter.includeExtra) {
                        shortcutsPresenter.extraShortcuts = list;
                        CurvularViews.unbind(shortcutsPresenter);
                    }
                }
            }
            AssistiveShortcutsController assistiveShortcutsController3 = controllerRef.controller;
            // Checked independently of home, so one fetch that matches both requests updates both
            // addresses.
            if (!assistiveShortcutsController3.workRouteShown) {
                DirectionsRequestBuilder2 directionsRequestBuilder2 = assistiveShortcutsController3.workRoute;
                if (directionsRequestBuilder2 != null && AssistiveShortcutsController.isSameRoute(fetchRequest, directionsRequestBuilder2)) {
                    controllerRef.controller.shortcutsManager.updateAddress(OptionTypes.WORK, fetchRequest.fetcherState.getCategory());
                    AssistiveShortcutsController assistiveShortcutsController4 = controllerRef.controller;
                    ShortcutsPresenter shortcutsPresenter2 = assistiveShortcutsController4.model;
                    List<ShortcutItem> list2 = assistiveShortcutsController4.shortcutsManager.shortcuts;
                    if (shortcutsPresenter2.includeExtra) {
                        shortcutsPresenter2.extraShortcuts = list2;
                        CurvularViews.unbind(shortcutsPresenter2);
                    }
                }
            }
        }
    }

}
