/*
 * Passes every DirectionsCallback call through to a replaceable delegate and does nothing while
 * the delegate field is null. The public field can be set or swapped at any time, and each method
 * reads it once into a local before checking and calling. A change made between the check and the
 * call therefore cannot cause a NullPointerException. Calls made without a delegate are dropped,
 * not queued. With no delegate, isActive reports false and getRoute returns null.
 */
package com.google.android.apps.gmm.directions.routing;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.au.proto.RouteRequest4;

/**
 * A DirectionsCallback that forwards calls to another instance, if one is set.
 */
public final class ForwardingDirectionsCallback implements DirectionsCallback {

    /**
     * The callback target, null when calls should be ignored. Callers reassign it directly.
     */
    @RuntimeMarker
    public DirectionsCallback delegate;

    /**
     * Starts with no delegate, so every notification is dropped until one is assigned.
     */
    public ForwardingDirectionsCallback() {
    }

    public ForwardingDirectionsCallback(@RuntimeMarker DirectionsCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onIndexSelected(int index, boolean trigger) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onIndexSelected(index, trigger);
        }
    }

    @Override
    public final void onUserAction(UserActionEvent event) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onUserAction(event);
        }
    }

    @Override
    public final void onEvent(UserActionEvent event) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onEvent(event);
        }
    }

    @Override
    public final void onSegmentChanged(int startIndex, int endIndex, Ue3LoggingParams loggingParams) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onSegmentChanged(startIndex, endIndex, loggingParams);
        }
    }

    @Override
    public final void onRouteSwapped(TravelOptions active, TravelOptions route, boolean moveFocus) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onRouteSwapped(active, route, moveFocus);
        }
    }

    @Override
    public final void onRouteSelected(TravelOptions route, boolean zoom) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onRouteSelected(route, zoom);
        }
    }

    @Override
    public final void onStepChanged(int stepIndex, UserActionEvent userEvent) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onStepChanged(stepIndex, userEvent);
        }
    }

    @Override
    public final void onIndexRangeChanged(int start, int end) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onIndexRangeChanged(start, end);
        }
    }

    @Override
    public final void onModeChanged(TravelMode mode, @RuntimeMarker UserActionEvent userEvent) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onModeChanged(mode, userEvent);
        }
    }

    @Override
    public final void onRefresh() {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onRefresh();
        }
    }

    @Override
    public final boolean isActive() {
        DirectionsCallback delegate = this.delegate;
        // Reports inactive when no delegate is set, and otherwise reports the delegate's answer.
        return delegate != null && delegate.isActive();
    }

    @Override
    public final @RuntimeMarker RouteRequest4 getRoute() {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            return delegate.getRoute();
        }
        // Null stands for no route when there is no delegate to ask.
        return null;
    }

    @Override
    public final void onRouteUpdated(RouteRequest4 newRoute, UserActionEvent userEvent) {
        DirectionsCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onRouteUpdated(newRoute, userEvent);
        }
    }
}
