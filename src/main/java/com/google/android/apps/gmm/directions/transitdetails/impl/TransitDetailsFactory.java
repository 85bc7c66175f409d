/*
 * Collects injected providers for the activity, renderer, event source, segment model, executor
 * and server parameters, and exposes them as public fields. The constructor only stores the
 * providers, so no instance is obtained until a caller invokes get on one of them.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;

import com.google.android.apps.gmm.directions.transitdetails.impl.segment.SegmentItemModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.az;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the injected providers used for transit details. */
public final class TransitDetailsFactory {

  public final Provider<Activity> activity;
  public final Provider<az> renderer;
  public final Provider<com.google.android.libraries.d.a_2> eventSource;
  public final Provider<SegmentItemModel> segmentModel;
  public final Provider<Executor> executor;
  public final Provider<ServerParameters> networkController;

  @Inject
  public TransitDetailsFactory(
      Provider<Activity> activity, Provider<az> renderer,
      Provider<com.google.android.libraries.d.a_2> eventSource, Provider<SegmentItemModel> segmentModel,
      Provider<Executor> executor, Provider<ServerParameters> networkController) {
    // The index passed with each provider is its position in the constructor's parameter list, so
    // a failure message ending in "Argument index: 4" points to segmentModel.
    this.activity = checkNotNull(activity, 1);
    this.renderer = checkNotNull(renderer, 2);
    this.eventSource = checkNotNull(eventSource, 3);
    this.segmentModel = checkNotNull(segmentModel, 4);
    this.executor = checkNotNull(executor, 5);
    this.networkController = checkNotNull(networkController, 6);
  }

  /**
   * Returns its argument unchanged so the check and the assignment fit in one statement.
   */
  static <T> T checkNotNull(T obj, int argIndex) {
    if (obj == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argIndex);
    }
    return obj;
  }
}
