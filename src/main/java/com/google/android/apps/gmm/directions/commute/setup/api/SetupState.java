package com.google.android.apps.gmm.directions.commute.setup.api;

import com.google.common.util.a.cc;

/** State of the commute setup. */
public interface SetupState {
  /** Whether the set-up is currently loading. */
  boolean isLoading();

  boolean isReady();

  cc<?> getResult();

  boolean isEnabled();
}
