/*
 * Injected holder of fourteen providers for the review controllers' dependencies. Each constructor
 * argument is checked for null and kept as a public field, so whoever receives the factory draws
 * actual instances later rather than at injection time. A null argument fails construction at once
 * and names that argument's position.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.photo.media.PhotoViewer;
import com.google.android.apps.gmm.place.offerings.api.OfferingUpdater;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.client.RpcEndpoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.AttachListenerHolder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewFactory {

  public final Provider<DefaultBase> viewFactory;
  public final Provider<ExecutorProvider> executorProvider;
  public final Provider<CallbackRpcService> requestProvider;
  public final Provider<RpcEndpoint> requestFactory;
  public final Provider<android.support.v4.app.s> activity;
  /**
   * Wrapped in dagger.Lazy, so getting the provider's value does not yet create the PhotoViewer;
   * that happens on the first get of the Lazy.
   */
  public final Provider<dagger.Lazy<PhotoViewer>> photoPickerProvider;
  /**
   * Also lazy: the OfferingUpdater is created only when its Lazy is first read.
   */
  public final Provider<dagger.Lazy<OfferingUpdater>> placeReviewProvider;
  public final Provider<LoginView> accountProvider;
  /**
   * The AccountManager2 is likewise created only on first use of its Lazy.
   */
  public final Provider<dagger.Lazy<AccountManager2>> loginProvider;
  public final Provider<SubmissionService> offeringsProvider;
  public final Provider<ActivityPreferences> activityStarter;
  /**
   * Supplies PreferenceStore instances.
   */
  public final Provider<PreferenceStore> eventBus;
  /**
   * Supplies ServerParameters instances.
   */
  public final Provider<ServerParameters> networkStatus;
  /**
   * Supplies AttachListenerHolder instances.
   */
  public final Provider<AttachListenerHolder> timeSource;

  @Inject
  public ReviewFactory(
      Provider<DefaultBase> viewFactory,
      Provider<ExecutorProvider> executorProvider,
      Provider<CallbackRpcService> requestProvider,
      Provider<RpcEndpoint> requestFactory,
      Provider<android.support.v4.app.s> activity,
      Provider<dagger.Lazy<PhotoViewer>> photoPickerProvider,
      Provider<dagger.Lazy<OfferingUpdater>> placeReviewProvider,
      Provider<LoginView> accountProvider,
      Provider<dagger.Lazy<AccountManager2>> loginProvider,
      Provider<SubmissionService> offeringsProvider,
      Provider<ActivityPreferences> activityStarter,
      Provider<PreferenceStore> eventBus,
      Provider<ServerParameters> networkStatus,
      Provider<AttachListenerHolder> timeSource) {
    // Indices are 1-based in parameter order, so a null timeSource reports index 14.
    this.viewFactory = checkNotNull(viewFactory, 1);
    this.executorProvider = checkNotNull(executorProvider, 2);
    this.requestProvider = checkNotNull(requestProvider, 3);
    this.requestFactory = checkNotNull(requestFactory, 4);
    this.activity = checkNotNull(activity, 5);
    this.photoPickerProvider = checkNotNull(photoPickerProvider, 6);
    this.placeReviewProvider = checkNotNull(placeReviewProvider, 7);
    this.accountProvider = checkNotNull(accountProvider, 8);
    this.loginProvider = checkNotNull(loginProvider, 9);
    this.offeringsProvider = checkNotNull(offeringsProvider, 10);
    this.activityStarter = checkNotNull(activityStarter, 11);
    this.eventBus = checkNotNull(eventBus, 12);
    this.networkStatus = checkNotNull(networkStatus, 13);
    this.timeSource = checkNotNull(timeSource, 14);
  }

  /**
   * Returns arg unchanged so the check can be written inline in an assignment; on null it throws a
   * NullPointerException whose message ends with the index, e.g. "Argument index: 3" for a null
   * requestProvider.
   */
  public static <T> T checkNotNull(T arg, int argumentNumber) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentNumber)
              .toString());
    }
    return arg;
  }
}
