/*
 * Base for a request handler tied to a NavigationRerouteTrigger. Subclasses begin their work in
 * onStart, expose their state through getState, and report the outcome with one of the two final
 * setters. Each setter writes a severity, MINOR for active and MODERATE for inactive, into the
 * state and posts it wrapped in a RouteInfoHolder. Because of that, getState must return the same
 * object on both calls.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.LoadErrorState;
import com.google.android.apps.gmm.navigation.service.state.SeverityLevels;

/**
 * Base for a request whose outcome is recorded in a state that is posted on the event bus.
 */
public abstract class RouteStateHandler<T extends LoadErrorState> {

    public final NavigationRerouteTrigger navigationController;
    public final EventBus eventBus;

    public RouteStateHandler(NavigationRerouteTrigger navigationController, EventBus eventBus) {
        this.navigationController = navigationController;
        this.eventBus = eventBus;
    }

    public abstract void onStart();

    public abstract T getState();

    public final void setRouteStateActive() {
        getState().severity = SeverityLevels.MINOR;
        this.eventBus.post(new RouteInfoHolder(getState()));

    }

    public final void setRouteStateInactive() {
        getState().severity = SeverityLevels.MODERATE;
        this.eventBus.post(new RouteInfoHolder(getState()));
    }

}
