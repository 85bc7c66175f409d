/*
 * Declares one boolean query, isLocked, answered by each implementer.
 */
package com.google.android.apps.gmm.base.fragments.host;

public interface Lockable {
  boolean isLocked();
}
