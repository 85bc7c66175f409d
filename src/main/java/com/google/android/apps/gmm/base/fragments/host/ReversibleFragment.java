/*
 * showFragment checks this flag on both the new and the top fragment before replacing.
 */
package com.google.android.apps.gmm.base.fragments.host;

public interface ReversibleFragment {
  boolean isReversible();
}
