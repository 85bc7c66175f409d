/*
 * Async function that ignores its input and returns what the controller's
 * prerequisiteLoader.load() gives.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class PrerequisiteAsyncFunction implements ad {
  private final PrerequisiteController controller;

  PrerequisiteAsyncFunction(PrerequisiteController controller) {
    this.controller = controller;
  }

  @Override
  public final cc a(Object object) {
    return this.controller.prerequisiteLoader.load();
  }
}
