/*
 * Runnable that sends the current guidance and then the route to a single node on the
 * WEARABLE_DATA thread while the session is navigating. NodeListener queues it when a node it is
 * told about is still connected.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Sends the current guidance and route to the provided node.
 */
final class NodeUpdateTask implements Runnable {
  private final NodeListener listener;
  private final String nodeId;

  NodeUpdateTask(NodeListener listener, String nodeId) {
    this.listener = listener;
    this.nodeId = nodeId;
  }

  @Override
  public final void run() {
    NavigationSync session = this.listener.session;
    String nodeId = this.nodeId;
    // Nothing is sent unless navigating is true when the task runs.
    boolean navigating = session.navigating;
    if (navigating) {
      if (!navigating) {
        throw new IllegalStateException();
      }
      ThreadType.WEARABLE_DATA.checkCurrentThread(true);
      session.wearableApi
          .sendTo(nodeId, "/navigation_guidance", session.buildGuidanceProto());
      if (!session.navigating) {
        throw new IllegalStateException();
      }
      ThreadType.WEARABLE_DATA.checkCurrentThread(true);
      session.wearableApi
          .sendTo(nodeId, "/navigation_route", session.buildRouteProto());
    }
  }
}
