/*
 * Holds seven injected providers, each checked for null at injection, that match the leading
 * parameters of ImmersivePresenter's constructor in type and order. The fields are public so that
 * other code reads them and calls get() directly, because this class builds nothing itself.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.menu.DirectionsListBuilder;
import com.google.android.libraries.curvular.az;

import dagger.Lazy;
import f.provide.Inject;
import f.provide.Provider;

public final class ImmersiveModule {
  public final Provider<Activity> activity;

  public final Provider<ScheduledRefresherFactory> screenHost;

  public final Provider<az> view;

  public final Provider<Lazy<DirectionsApi>> routeApi;

  public final Provider<DirectionsListBuilder> routeDisplayFactory;

  public final Provider<ImmersiveModelFactory> modelFactory;

  public final Provider<LicensePlateRestrictions> licenseRestrictions;

  @Inject
  public ImmersiveModule(
      Provider<Activity> activity,
      Provider<ScheduledRefresherFactory> screenHost,
      Provider<az> view,
      Provider<Lazy<DirectionsApi>> routeApi,
      Provider<DirectionsListBuilder> routeDisplayFactory,
      Provider<ImmersiveModelFactory> modelFactory,
      Provider<LicensePlateRestrictions> licenseRestrictions) {
    // Only the providers themselves are checked here; a provider whose get() later returns null is
    // not caught by this class.
    this.activity = checkNotNull(activity, 1);
    this.screenHost = checkNotNull(screenHost, 2);
    this.view = checkNotNull(view, 3);
    this.routeApi = checkNotNull(routeApi, 4);
    this.routeDisplayFactory = checkNotNull(routeDisplayFactory, 5);
    this.modelFactory = checkNotNull(modelFactory, 6);
    this.licenseRestrictions = checkNotNull(licenseRestrictions, 7);
  }

  /**
   * Returns its argument when it is non-null, and otherwise throws NullPointerException naming the
   * argument index, for example index 6 for the model factory provider.
   */
  public static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
