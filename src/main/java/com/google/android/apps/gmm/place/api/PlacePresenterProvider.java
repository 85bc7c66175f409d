package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * A component that provides an instance of PlacePresenter.
 */
public interface PlacePresenterProvider extends Component {

  /**
   * Exposes the PlacePresenter held by this injection component.
   */
  public PlacePresenter getPresenter();
}
