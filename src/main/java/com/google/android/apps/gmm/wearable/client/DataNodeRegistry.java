/*
 * Keeps the known nodes by id and a derived list of connected nodes, both guarded by lock, and
 * sends payloads through the DataSender. updateNodes can replace the node map and the selected id.
 * It then rebuilds the connected list with collectNodes and notifies state listeners when the list
 * switches between empty and non-empty. It also notifies node listeners once for each id that
 * entered or left the list.
 */
package com.google.android.apps.gmm.wearable.client;

import com.google.android.gms.wearable.k_2;

import e.a.a.a.f.ce;
import e.a.a.a.f.df;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * Tracks known wearable nodes and which of them are connected.
 */
public class DataNodeRegistry {
  public final DataSender sender;
  /**
   * Copy-on-write lists let listeners be added or removed during a notification loop without a
   * ConcurrentModificationException.
   */
  public final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
  public final List<NodeRemovedListener> nodeListeners = new CopyOnWriteArrayList<>();

  public final Object lock = new Object();
  public final Map<String, k_2> nodesById = new ce<>();
  /**
   * Derived from nodesById and selectedNodeId, and rebuilt from them inside updateNodes.
   */
  private final List<k_2> connectedNodes = new ArrayList<>();
  @Nullable private String selectedNodeId;

  public DataNodeRegistry(DataSender sender) {
    if (sender == null) {
      throw new NullPointerException();
    }

    this.sender = sender;
  }

  public final boolean hasConnectedNodes() {
    boolean hasNodes;

    synchronized (this.lock) {
      hasNodes = !this.connectedNodes.isEmpty();
    }

    return hasNodes;
  }

  public final boolean isNodeConnected(String id) {
    synchronized (this.lock) {
      return this.nodesById.get(id) != null && this.connectedNodes.contains(this.nodesById.get(id));
    }
  }

  /**
   * Builds a map keyed by a(), in which a later node with the same id replaces an earlier one,
   * then replaces every known node while keeping the current selection.
   */
  public final void setNodes(List<k_2> nodes) {
    Map<String, k_2> nodesById = new ce<>();

    for (k_2 node : nodes) {
      nodesById.put(node.a(), node);
    }

    this.updateNodes(true, nodesById, false, null);
  }

  public final void broadcast(String key, byte[] data) {
    synchronized (this.lock) {
      this.connectedNodes.size();

      for (k_2 node : this.connectedNodes) {
        this.sender.sendMessage(node.a(), key, data);
      }
    }
  }

  /**
   * Sends to the given id whether or not that node is in the connected list.
   */
  public final void sendTo(String id, String key, byte[] data) {
    synchronized (this.lock) {
      this.sender.sendMessage(id, key, data);
    }
  }

  /**
   * When updateAll is true, nodesById must be non-null, because putAll dereferences it.
   */
  public final void updateNodes(boolean updateAll, @Nullable Map<String, k_2> nodesById,
      boolean updateSelection, @Nullable String selectedId) {
    boolean previousVersion; boolean currentVersion; Set<String> removedNodes;

    synchronized (this.lock) {
      if (updateAll) {
        this.nodesById.clear();
        this.nodesById.putAll(nodesById);
      }

      if (updateSelection) {
        this.selectedNodeId = selectedId;
      }

      previousVersion = this.connectedNodes.isEmpty();
      Set<String> snapshot = new df<>();

      for (k_2 node : this.connectedNodes) {
        snapshot.add(node.a());
      }

      this.connectedNodes.clear();
      collectNodes(this.nodesById, this.selectedNodeId, this.connectedNodes);
      currentVersion = this.connectedNodes.isEmpty();
      removedNodes = new df<>();

      // Ids found in both the old and the new list are removed from snapshot; what remains in
      // snapshot has left the list, and ids not in snapshot have entered it. For example, old
      // [A,B] and new [B,C] give {C, A}, with no state callback because neither list is empty.
      for (k_2 node : this.connectedNodes) {
        if (snapshot.contains(node.a())) {
          snapshot.remove(node.a());
        } else {
          removedNodes.add(node.a());
        }
      }

      removedNodes.addAll(snapshot);
    }

    // Listeners run after the lock is released, so a slow listener does not block other threads'
    // registry calls.
    if (previousVersion != currentVersion) {
      for (StateListener listener : this.stateListeners) {
        listener.onStateChanged();
      }
    }

    for (String node : removedNodes) {
      for (NodeRemovedListener listener2 : this.nodeListeners) {
        listener2.onNodeRemoved(node);
      }
    }
  }

  /**
   * With no selected key, every node whose b() is true is added. With a key, only that node is
   * added, whatever b() returns, and nothing is added if the key is unknown.
   */
  public static void collectNodes(Map<String, k_2> nodesById, @Nullable String key, List<k_2> nodes) {
    if (key == null) {
      for (k_2 node : nodesById.values()) {
        if (node.b()) {
          nodes.add(node);
        }
      }
    } else if (nodesById.containsKey(key)) {
      nodes.add(nodesById.get(key));
    }
  }
}
