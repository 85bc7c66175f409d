package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import javax.inject.Inject;

/**
 * Dependencies for the guided navigation UI module.
 */
public final class GuidedNavDependencies {

  /** The fragment host of the guided navigation UI. */
  public final BaseFragmentActivity fragmentHost;

  public final PlacePresenter placeDetails;

  /**
   * Both arguments are required. Either one being null throws a NullPointerException, and no
   * instance is returned.
   */
  @Inject
  public GuidedNavDependencies(BaseFragmentActivity fragmentHost, PlacePresenter placeDetails) {
    if (fragmentHost == null) {
      throw new NullPointerException();
    }
    this.fragmentHost = fragmentHost;
    if (placeDetails == null) {
      throw new NullPointerException();
    }
    this.placeDetails = placeDetails;
  }
}
