/*
 * Handles a typed event whose payload is a RouteAvoidancePrompt, refreshing that prompt's route
 * state and subtitle on each free-nav event. It acts only when free navigation is active and the
 * prompt's nav state has MINOR severity. In that case it searches the event's route states for the
 * route whose id matches the prompt's current route and swaps it in.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.navigation.service.state.SeverityLevels;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

import java.util.Iterator;

public final class RouteStepUpdater<T> extends TypedEvent<T> {
    private final int stepIndex;

    RouteStepUpdater(Class<?> eventType, T payload, ThreadType threadType) {
        super(eventType, payload, threadType);
        this.stepIndex = 0;
    }

    @Override
    public final void handleEvent(Object event) {
        // The payload is cast without a check, so a payload of any other type fails here with a
        // ClassCastException.
        RouteAvoidancePrompt prompt = (RouteAvoidancePrompt) this.payload;
        FreeNavState freeNavState = ((FreeNavEvents) event).state;
        if (freeNavState.isActive() && ((NavState) prompt.navState).severity == SeverityLevels.MINOR) {
            // Swap in the updated state of the route the prompt is showing.
            Iterator it = freeNavState.routeStateHolder.routeStates.iterator();
            while (it.hasNext()) {
                RouteState routeState = (RouteState) it.next();
                // The first route whose id equals the prompt's current route id replaces its
                // state. If no id matches, or the guard above fails, the prompt is left unchanged.
                if (routeState.routeId.equals(prompt.getRouteState().routeId)) {
                    prompt.routeState = routeState;
                    // The subtitle is recomputed from the new route state before the unbind call,
                    // so that call sees the updated text.
                    prompt.updateSubtitle();
                    CurvularViews.unbind(prompt);
                    return;
                }
            }
        }
    }
}
