package com.google.android.apps.gmm.suggest.parent;

import android.os.Bundle;
import android.support.v4.app.k_2;
import android.support.v4.app.z;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Interface for {@link ParentFragment} implementations. Allows for switching modes.
 */
public interface ParentFragmentHost {

  /**
   * Sets the current mode.
   */
  void setMode(SuggestMode mode);

  /**
   * Updates location driving the parent.
   */
  void setLocation(LatLng2 location);

  /**
   * Toggles the current mode, if possible. Returns false if the toggle could not be done.
   */
  boolean toggleModeForFragment(k_2 fragment);

  /**
   * Removes all the modes that are currently added to the parent fragment.
   */
  void removeModeFragments();

  /**
   * Returns the arguments bundle of the host.
   */
  Bundle h();

  /**
   * Returns the fragment manager holding the mode fragments.
   */
  z j();

  /**
   * ParentFragmentPresenter.getActionBarDelegate passes this value through unchanged, so mode
   * fragments get whatever the host returns here, null included.
   */
  BaseFragmentActivity getFragmentActionBar();
}
