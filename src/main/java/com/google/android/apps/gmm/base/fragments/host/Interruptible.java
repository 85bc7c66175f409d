/*
 * Declares one boolean query, isInterruptible, answered by each implementer.
 */
package com.google.android.apps.gmm.base.fragments.host;

public interface Interruptible {
  boolean isInterruptible();
}
