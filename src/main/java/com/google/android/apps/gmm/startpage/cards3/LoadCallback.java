package com.google.android.apps.gmm.startpage.cards3;

/**
 * A callback function for when the offline regions are finished loading
 */
interface LoadCallback {

  /**
   * State that the offline regions have finished loading
   */
  void onLoaded();
}
