/*
 * Reacts to node registry changes for a ProjectionStateController, acting only when
 * hasConnectedNodes differs from projectionActive. When nodes become connected, it subscribes the
 * controller's ProjectionEventHandler to car projection and lifecycle events and reads the auto
 * navigation state. When they disconnect, it unsubscribes and resets the derived flags.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.navigation.ui.auto.lifecycle.LifecycleMarker;
import com.google.android.apps.gmm.wearable.client.StateListener;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class ProjectionStateListener implements StateListener {
    private final ProjectionStateController controller;

    ProjectionStateListener(ProjectionStateController projectionStateController) {
        this.controller = projectionStateController;
    }

    @Override
    public final void onStateChanged() {
        synchronized (this.controller.lock) {
            if (!this.controller.disposed) {
                boolean hasConnectedNodes = this.controller.nodeRegistry.hasConnectedNodes();
                if (hasConnectedNodes != this.controller.projectionActive) {
                    this.controller.projectionActive = hasConnectedNodes;
                    if (this.controller.projectionActive) {
                        // Event types 0 and 1 select the EventSubscriber branches for
                        // GmmCarProjectionStateEvent and LifecycleMarker.
                        fn handlers = new gf<>();
                        handlers.a(GmmCarProjectionStateEvent.class,
                                new EventSubscriber<>(0, GmmCarProjectionStateEvent.class, this.controller.subscriber));
                        handlers.a(LifecycleMarker.class,
                                new EventSubscriber<>(1, LifecycleMarker.class, this.controller.subscriber));
                        this.controller.eventBus.registerHandlers(this.controller.subscriber, (ge) handlers.a());
                        // refreshAutoNavState takes lock again, which the reentrant Java monitor
                        // allows.
                        this.controller.refreshAutoNavState();
                    } else {
                        this.controller.eventBus.unregister(this.controller.subscriber);
                        // Clearing both flags means a later reconnect starts from a clean state,
                        // and the listener is told onDeactivated if it had been activated.
                        this.controller.inProjectedMode = false;
                        this.controller.autoNavActive = false;
                        this.controller.updateListenerState();
                    }
                }
            }
        }
    }
}
