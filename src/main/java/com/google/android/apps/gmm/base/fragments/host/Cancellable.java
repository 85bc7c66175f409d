/*
 * Declares one boolean query, isCancellable, answered by each implementer.
 */
package com.google.android.apps.gmm.base.fragments.host;

public interface Cancellable {
  boolean isCancellable();
}
