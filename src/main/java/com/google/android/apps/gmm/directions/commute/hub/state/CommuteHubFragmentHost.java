package com.google.android.apps.gmm.directions.commute.hub.state;

import android.annotation.SuppressLint;

import com.google.android.apps.gmm.base.fragments.host.FragmentProvider;

import javax.annotation.Nullable;

/** Interface implemented by commute hub hosts. */
public interface CommuteHubFragmentHost extends FragmentProvider {

  /** Dismisses the commute hub. */
  @SuppressLint("NewApi")
  void dismissHub();

  /** Returns the saved hub state, or null if there is none. */
  @Nullable
  @SuppressLint("NewApi")
  CommuteHubSavedStateBase getSavedState();
}
