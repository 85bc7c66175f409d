/*
 * Reports a navigation start failure to wearable nodes. Under lock, it first posts its listener to
 * the event bus and clears listening, but only if listening was set. It then builds a small
 * message holding an error kind and sends the serialized bytes to each node that the registry
 * collects for nodeId, on the /navigation_start_failed path. The registry's own lock is held while
 * nodes are collected and messages are sent, so the locks are always taken in order: notifier
 * first, then registry.
 */
package com.google.android.apps.gmm.wearable;

import com.google.ag.a_2;
import com.google.ag.br;
import com.google.android.apps.data.proto.Dimensions2;
import com.google.android.apps.data.proto.DimensionsBuilder2;
import com.google.android.apps.data.proto.KindValues;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.wearable.client.DataNodeRegistry;
import com.google.android.gms.wearable.k_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sends navigation start failures to the connected wearable nodes.
 */
public final class NavigationStartFailureNotifier {
  /**
   * Handed to collectNodes to choose the target nodes. It is read under lock each time a failure
   * is reported.
   */
  @f.a.a_2
  public String nodeId;

  public final StartFailureHandler listener;

  public final EventBus eventBus;

  private final DataNodeRegistry nodeClient;

  public final Object lock;
  /**
   * Guarded by lock. It is cleared on the first failure handled, so the listener is posted at most
   * once until something sets this again.
   */
  public boolean listening;

  public NavigationStartFailureNotifier(EventBus eventBus, DataNodeRegistry nodeClient) {
    lock = new Object();
    listener = new StartFailureHandler(this);
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (nodeClient == null) {
      throw new NullPointerException();
    }
    this.nodeClient = nodeClient;
  }

  final void notifyNavigationStartFailed() {
    synchronized (lock) {
      if (listening) {
        this.listening = false;
        this.eventBus.postQuietly(this.listener);
      }
      DimensionsBuilder2 errorMessageBuilder =
          (DimensionsBuilder2) Dimensions2.defaultInstance.a(br.e, null);
      int errorCode;
      errorCode = KindValues.KIND_TWO;
      errorMessageBuilder.G();
      Dimensions2 messageContents = (Dimensions2) errorMessageBuilder.b_3;
      // The stored value is errorCode - 1, so a code of 0 is rejected before the shift.
      if (errorCode == 0) {
        throw new NullPointerException();
      }
      // Sets bit 1 of width alongside the height value.
      messageContents.width |= 1;
      messageContents.height = errorCode - 1;
      a_2 errorMessageData =
          (Dimensions2) errorMessageBuilder.L();
      DataNodeRegistry nodeClient = this.nodeClient;
      String nodeId = this.nodeId;
      byte[] errorMessageBytes = errorMessageData.G();
      ArrayList targetNodes;
      // Holding the registry lock keeps nodesById steady while nodes are collected and each send
      // runs.
      synchronized (nodeClient.lock) {
        targetNodes = new ArrayList();
        DataNodeRegistry.collectNodes(nodeClient.nodesById, nodeId, targetNodes);
        if (targetNodes.size() > 0) {
          Iterator targetNodesIterator = targetNodes.iterator();
          while (targetNodesIterator.hasNext()) {
            k_2 targetNode = (k_2) targetNodesIterator.next();
            // Every node gets the same bytes, serialized once before the lock was taken.
            nodeClient.sender.sendMessage(targetNode.a(), "/navigation_start_failed", errorMessageBytes);
          }
        }
      }
    }
  }
}
