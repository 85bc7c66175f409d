/*
 * Runnable run on the WEARABLE_DATA thread for one data request. While the session is navigating,
 * it reads flags from the payload and replies to the requesting node with guidance, route, or
 * both.
 */
package com.google.android.apps.gmm.wearable;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.data.proto.Flags;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Parses a data request and sends guidance or route messages to the provided node.
 */
final class GuidanceUpdateTask implements Runnable {
  private final byte[] buffer;
  private final String nodeId;
  private final NavigationSync session;

  GuidanceUpdateTask(NavigationSync session, String nodeId, byte[] buffer) {
    this.session = session;
    this.nodeId = nodeId;
    this.buffer = buffer;
  }

  @Override
  public final void run() {
    if (this.nodeId == null) {
      throw new NullPointerException();
    }

    // navigating is checked when the task runs, not when it was queued, so a request that outlives
    // the session sends nothing; a null buffer also sends nothing.
    if (this.session.navigating && this.buffer != null) {
      Flags message;
      try {
        message = bk.b(Flags.DEFAULT_INSTANCE, this.buffer);
      } catch (cf e) {
        return;
      }

      NavigationSync session = this.session;
      String nodeId = this.nodeId;
      // enabled asks for the guidance message and visible for the route message; with both set,
      // guidance is sent first.
      if (message.enabled) {
        if (!session.navigating) {
          throw new IllegalStateException();
        }
        ThreadType.WEARABLE_DATA.checkCurrentThread(true);
        session.wearableApi
            .sendTo(nodeId, "/navigation_guidance", session.buildGuidanceProto());
      }

      if (message.visible) {
        if (!session.navigating) {
          throw new IllegalStateException();
        }
        ThreadType.WEARABLE_DATA.checkCurrentThread(true);
        session.wearableApi
            .sendTo(nodeId, "/navigation_route", session.buildRouteProto());
      }
    }
  }
}
