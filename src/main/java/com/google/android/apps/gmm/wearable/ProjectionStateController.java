/*
 * Combines three flags into one activation signal for the ActivityStateListener. projectionActive
 * follows the node registry, inProjectedMode follows GmmCarProjectionStateEvent, and autoNavActive
 * follows the StateProvider. ProjectionStateListener and EventSubscriber update the flags while
 * holding lock, skip all work once disposed is true, and then call updateListenerState.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.wearable.client.DataNodeRegistry;
import com.google.android.apps.gmm.wearable.client.StateListener;

public final class ProjectionStateController {
    public boolean autoNavActive;
    public final EventBus eventBus;
    public boolean inProjectedMode;
    public boolean projectionActive;
    private final StateProvider autoNavSource;
    @f.a.a_2
    public ActivityStateListener listener;
    private boolean notified;
    public final DataNodeRegistry nodeRegistry;
    public boolean disposed = false;
    public final Object lock = new Object();
    public final ProjectionEventHandler subscriber = new ProjectionEventHandler(this);
    public final StateListener projectionListener = new ProjectionStateListener(this);

    public ProjectionStateController(DataNodeRegistry dataNodeRegistry, EventBus eventBus, StateProvider stateProvider) {
        if (dataNodeRegistry == null) {
            throw new NullPointerException();
        }
        this.nodeRegistry = dataNodeRegistry;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (stateProvider == null) {
            throw new NullPointerException();
        }
        this.autoNavSource = stateProvider;
    }

    final void updateListenerState() {
        boolean z = false;
        // Active only when projection is on and neither projected mode nor auto navigation is; for
        // example, projectionActive true with autoNavActive true gives false.
        if (this.projectionActive && !this.inProjectedMode && !this.autoNavActive) {
            z = true;
        }
        // notified starts false, so the listener hears only transitions, the first being
        // onActivated; the listener must be non-null whenever a transition happens.
        if (z != this.notified) {
            this.notified = z;
            if (z) {
                this.listener.onActivated();
            } else {
                this.listener.onDeactivated();
            }
        }
    }

    final void refreshAutoNavState() {
        synchronized (this.lock) {
            if (!this.disposed) {
                this.autoNavActive = this.autoNavSource.isActive();
                updateListenerState();
            }
        }
    }
}
