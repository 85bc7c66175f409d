/*
 * Activation hook for a NavigationSync. onActivated starts the clock, registers a
 * NavigationWearableListener for NavigationTarget events under the session's SessionHolder, adds
 * the node listener and queues HeartbeatStartTask. onDeactivated removes the listener, unregisters
 * the holder and queues HeartbeatStopTask. Both tasks that set heartbeat are queued for the
 * WEARABLE_DATA thread.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.wearable.client.DataNodeRegistry;
import com.google.android.apps.gmm.wearable.client.NodeRemovedListener;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.annotation.Nullable;

/**
 * Registers the session for navigation events and node changes while it is active.
 */
final class NavigationCallbacks implements ActivityStateListener {
  public final NavigationSync session;
  /**
   * Null until HeartbeatStartTask runs, and null again after HeartbeatStopTask.
   */
  @Nullable public GuidanceRefreshTask heartbeat;

  NavigationCallbacks(NavigationSync wearable) {
    this.session = wearable;
  }

  @Override
  public final void onActivated() {
    this.session.clock.start();
    NavigationSync session = this.session;
    EventBus eventBus = session.eventBus;
    SessionHolder sessionHolder = session.sessionHolder;
    fn handlers = new gf<>();
    handlers.a(NavigationTarget.class, new NavigationWearableListener(NavigationTarget.class,
        sessionHolder, ThreadType.WEARABLE_DATA));
    eventBus.registerHandlers(sessionHolder, (ge) handlers.a());
    NavigationSync sessionRef = this.session;
    DataNodeRegistry wearableApi = sessionRef.wearableApi;
    NodeRemovedListener nodeRemovedListener = sessionRef.nodeRemovedListener;
    if (nodeRemovedListener == null) {
      throw new NullPointerException();
    }
    wearableApi.nodeListeners.add(nodeRemovedListener);
    this.session.uiExecutor.execute(new HeartbeatStartTask(this), ThreadType.WEARABLE_DATA);
  }

  @Override
  public final void onDeactivated() {
    NavigationSync session = this.session;
    DataNodeRegistry wearableApi = session.wearableApi;
    NodeRemovedListener nodeRemovedListener = session.nodeRemovedListener;
    if (nodeRemovedListener == null) {
      throw new NullPointerException();
    }
    // A deactivation without a matching activation finds no listener to remove and throws
    // IllegalStateException, before the bus is unregistered or the heartbeat stopped.
    if (!wearableApi.nodeListeners.remove(nodeRemovedListener)) {
      throw new IllegalStateException();
    }
    NavigationSync sessionRef = this.session;
    sessionRef.eventBus.unregister(sessionRef.sessionHolder);
    this.session.uiExecutor.execute(new HeartbeatStopTask(this), ThreadType.WEARABLE_DATA);
  }
}
