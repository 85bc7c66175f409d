/*
 * Tracks two sets of selected entries, each its own HashSet, so duplicates collapse and insertion
 * order is not kept.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.ag.q;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class SelectionState {
  public final Set<q> primarySelection;
  public final Set<q> secondarySelection;

  public SelectionState() {
    this.primarySelection = new HashSet<>();
    this.secondarySelection = new HashSet<>();
  }

  /**
   * Copies the given collections, so later changes to them do not reach this state.
   */
  public SelectionState(Collection<q> primarySelection,
      Collection<q> secondarySelection) {
    this.primarySelection = new HashSet<>();
    this.secondarySelection = new HashSet<>();
    this.primarySelection.addAll(primarySelection);
    this.secondarySelection.addAll(secondarySelection);
  }

  /**
   * pending picks the set (true for primary, false for secondary) and selected picks add or
   * remove. Removing an absent entry is a no-op, and an entry is never moved from one set to the
   * other.
   */
  public void updateSelection(q photoId, boolean pending, boolean selected) {
    if (pending) {
      if (selected) {
        primarySelection.add(photoId);
      } else {
        primarySelection.remove(photoId);
      }
    } else {
      if (selected) {
        secondarySelection.add(photoId);
      } else {
        secondarySelection.remove(photoId);
      }
    }
  }
}
