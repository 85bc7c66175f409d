/*
 * A one-method contract whose fetchHistory returns a boolean.
 */
package com.google.android.apps.gmm.ugc.tasks.api2;

public interface PendingTaskChecker {
  public abstract boolean fetchHistory();
}
