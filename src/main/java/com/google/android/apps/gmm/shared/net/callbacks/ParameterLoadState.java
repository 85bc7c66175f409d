package com.google.android.apps.gmm.shared.net.callbacks;

/**
 * Load states of the ParameterManager.
 */
 enum ParameterLoadState {
  /**
   * ParameterLoadTask accepts only this state and PARAMETERS_DEFAULT when it runs.
   */
  UNINITIALIZED,
  PARAMETERS_LOADED_FROM_CACHE,
  PARAMETERS_DEFAULT,
  PARAMETERS_LOADED_FROM_NETWORK;
}
