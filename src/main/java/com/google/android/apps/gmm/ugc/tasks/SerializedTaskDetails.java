/*
 * Captures what a task list controller must restore later as a serializable snapshot. The
 * controller's primary and secondary selection sets are each written out as a list of byte arrays,
 * one per element, in the sets' iteration order. The current task, if any, is handed to
 * SerializedSuggestion. A null set yields an empty list rather than a null field.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.gmm.ugc.tasks.cards.SelectionState;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskListController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

/**
 * Task information that must be saved in between user sessions.
 */
final class SerializedTaskDetails implements Serializable {
  /**
   * Serialized current task, or null if there is none.
   */
  @f.a.a_2
  public final SerializedSuggestion suggestion;

  /**
   * Serialized entries of the primary selection.
   */
  public final ArrayList<byte[]> addedBytes;

  /**
   * Serialized entries of the secondary selection.
   */
  public final ArrayList<byte[]> removedBytes;

  /**
   * The constructor never assigns this, so a new snapshot holds 0 until something sets it.
   */
  public int revision;

  /**
   * @param taskListController Cards being presented
   */
  SerializedTaskDetails(TaskListController taskListController) {
    SelectionState selection = taskListController.menuController.state;

    addedBytes = new ArrayList<byte[]>();
    Set<q> primarySelection = selection.primarySelection;
    if (primarySelection != null) {
      for (q service : primarySelection) {
        int size = service.a();
        // A zero-size element reuses the shared bt.a array instead of allocating. The length check
        // below then skips the write for it, so b is only called with a buffer of exactly size
        // bytes.
        byte[] bytes = (size == 0) ? bt.a : new byte[size];
        if (bytes.length > 0) {
          service.b(bytes, 0, 0, size);
        }
        addedBytes.add(bytes);
      }
    }

    // Same encoding as the primary set, applied to the secondary selection.
    removedBytes = new ArrayList<byte[]>();
    Set<q> secondarySelection = selection.secondarySelection;
    if (secondarySelection != null) {
      for (q service : secondarySelection) {
        int size = service.a();
        byte[] bytes = (size == 0) ? bt.a : new byte[size];
        if (bytes.length > 0) {
          service.b(bytes, 0, 0, size);
        }
        removedBytes.add(bytes);
      }
    }

    TaskSequence task = taskListController.currentTask();
    // With no current task the field stays null, which is what its nullable annotation allows.
    suggestion = ((task != null) ? new SerializedSuggestion(task) : null);
  }
}
