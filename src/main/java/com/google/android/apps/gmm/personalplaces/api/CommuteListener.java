package com.google.android.apps.gmm.personalplaces.api;

/** Told when a home or work alias update has finished, and asked whether it still listens. */
public interface CommuteListener {
  /** Called with whether the alias changed. */
  void onChanged(boolean changed);

  /** Whether this listener still wants to be told. */
  boolean isEnabled();
}
