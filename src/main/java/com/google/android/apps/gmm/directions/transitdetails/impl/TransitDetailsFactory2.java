/*
 * Holds seven injected providers. Their types and order match the first seven constructor
 * parameters of TransitFareModel. The constructor rejects any null provider and stores the
 * providers as public fields without calling get on any of them.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;

import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.libraries.curvular.CurvularEnvironment;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitDetailsFactory2 {
  public final Provider<Activity> activityProvider;
  public final Provider<ClientParameters> networkConfigProvider;
  public final Provider<CurvularEnvironment> contextProvider;
  public final Provider<TransitStepsBuilder> legsProvider;
  public final Provider<DepartureViewParams> viewProvider;
  public final Provider<TransitTrackingPolicy> transitConfigProvider;
  public final Provider<Executor> executorProvider;

  @Inject
  public TransitDetailsFactory2(Provider<Activity> activityProvider, Provider<ClientParameters> networkConfigProvider,
                                Provider<CurvularEnvironment> contextProvider, Provider<TransitStepsBuilder> legsProvider,
                                Provider<DepartureViewParams> viewProvider, Provider<TransitTrackingPolicy> transitConfigProvider,
                                Provider<Executor> executorProvider) {
    // Each argument is checked with its 1-based position so the failure message says which one was
    // null; for example, a null viewProvider reports index 5 and a null executorProvider reports
    // index 7.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.networkConfigProvider = checkNotNull(networkConfigProvider, 2);
    this.contextProvider =
        checkNotNull(contextProvider,
            3);
    this.legsProvider = checkNotNull(legsProvider, 4);
    this.viewProvider = checkNotNull(viewProvider, 5);
    this.transitConfigProvider = checkNotNull(transitConfigProvider, 6);
    this.executorProvider = checkNotNull(executorProvider, 7);
  }

  /**
   * Returns its argument unchanged when it is non-null. Otherwise it throws NullPointerException
   * with a message that ends in the given index. It is public and static, so it can be called
   * without an instance.
   */
  public static <T> T checkNotNull(T t, int index) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + index);
    } else {
      return t;
    }
  }
}
