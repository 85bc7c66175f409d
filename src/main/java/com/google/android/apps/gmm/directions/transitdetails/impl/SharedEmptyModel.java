package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Stateless view model kept as a single shared instance.
 */
public final class SharedEmptyModel implements ViewModel {
  public static final SharedEmptyModel INSTANCE = new SharedEmptyModel();

  /**
   * Package-private, so code outside this package can only use INSTANCE.
   */
  SharedEmptyModel() {
  }

}
