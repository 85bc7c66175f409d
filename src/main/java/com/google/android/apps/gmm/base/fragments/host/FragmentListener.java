/*
 * Receiver told when a fragment, possibly null, is ready, and given a nullable result.
 */
package com.google.android.apps.gmm.base.fragments.host;

import javax.annotation.Nullable;

public interface FragmentListener extends FragmentHost {
  void onFragmentReady(@Nullable FragmentCallbacks fragment);
  void onResult(@Nullable Object result);
}
