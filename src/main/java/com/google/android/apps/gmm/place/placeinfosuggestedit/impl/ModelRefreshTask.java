/*
 * Runnable stored by the controller as its pending impression task and posted once the impression
 * is seen. When run, it gets the report map issue navigator from the controller's Lazy and calls
 * hideMainPage with the place model holder captured at construction.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.impl;

import com.google.android.apps.gmm.cache.ResultCallback;

/** Passes the place model to the report map issue navigator. */
final class ModelRefreshTask implements Runnable {
  private final SuggestEditController controller;
  private final ResultCallback model;

  ModelRefreshTask(SuggestEditController controller, ResultCallback model) {
    this.controller = controller;
    this.model = model;
  }

  @Override
  public void run() {
    controller.reportManagerProvider.get().hideMainPage(model);
  }
}
