/*
 * Wraps a single UpdateStatus with no null check. Equality and the string form depend only on that
 * status, and the string form uses the runtime class name.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.UpdateStatus;

/** Wraps an {@code UpdateStatus}; equality compares only that status. */
public final class UpdateStatusHolder {

  private final UpdateStatus updateStatus;

  public UpdateStatusHolder(UpdateStatus updateStatus) {
    this.updateStatus = updateStatus;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object object) {
    // Gives false for null or for any other type; it reads the other holder's private field
    // directly.
    if (object instanceof UpdateStatusHolder) {
      return ((UpdateStatusHolder) object).updateStatus.equals(updateStatus);
    } else {
      return false;
    }
  }

  @Override
  public final String toString() {
    final String className = getClass().getName();
    final String statusStringValue = String.valueOf(updateStatus);
    // The 2 covers the two parentheses around the status text.
    return new StringBuilder(2 + String.valueOf(className).length() +
        String.valueOf(statusStringValue).length()).append(className).append("(").append(
            statusStringValue).append(")").toString();
  }
}
