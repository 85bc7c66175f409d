package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.wearable.client.NodeRemovedListener;

/**
 * Listens for node connections so it can immediately update them with the
 * current session state.
 */
final class NodeListener
    implements NodeRemovedListener {
  public final NavigationSync session;

  NodeListener(NavigationSync wearable) {
    this.session = wearable;
  }

  /**
   * Queues a state push only if the registry reports the node as connected.
   */
  @Override
  public final void onNodeRemoved(String nodeId) {
    if (this.session.wearableApi.isNodeConnected(nodeId)) {
      this.session.uiExecutor.execute(new NodeUpdateTask(this, nodeId),
          ThreadType.WEARABLE_DATA);
    }
  }
}
