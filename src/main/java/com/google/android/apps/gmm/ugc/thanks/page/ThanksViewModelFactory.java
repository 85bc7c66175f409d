/*
 * Builds ThanksPage instances by combining per-call arguments with dependencies drawn from
 * injected providers. The constructor null-checks each provider once. create null-checks each
 * per-call argument except the nullable place and resolves most providers into instances on every
 * call. It passes the review and network providers through unresolved. Any null raises a
 * NullPointerException whose message carries the argument's numeric index from checkNotNull.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.v7support.Placeholder;
import com.google.common.logging.aq;
import com.google.maps.fuel.Operation;
import f.provide.b_2;

import java.util.concurrent.Executor;

/**
 * Factory for creating a ThanksPage for the given operation.
 */
public final class ThanksViewModelFactory {
  /**
   * Fields hold providers, not instances, so each page receives whatever its provider supplies
   * when create runs.
   */
  private final b_2<Activity> activityProvider;
  private final b_2<Resources> resourcesProvider;
  private final b_2<ThanksCardFactory> dataProvider;
  private final b_2<ThanksPresenterModel> stateProvider;
  /**
   * Handed to ThanksPage as a provider without being resolved, like networkServiceProvider.
   */
  private final b_2<ReviewSubmitter> reviewServiceProvider;
  private final b_2<EventLogger> ueSourceProvider;
  private final b_2<LocalGuidesPrefsWriteService> networkServiceProvider;
  private final b_2<Executor> executorProvider;
  private final b_2<ActivityIntentLauncher> appSettingsProvider;
  private final b_2<Placeholder> recyclerProvider;
  private final b_2<DefaultBase> bindingProvider;
  private final b_2<ViewBinder> viewFactoryProvider;

  /**
   * Indexes 1 to 12 follow parameter order, so an error naming index 7 means
   * networkServiceProvider was null.
   */
  @f.b.a_2
  public ThanksViewModelFactory(
      b_2<Activity> activityProvider,
      b_2<Resources> resourcesProvider,
      b_2<ThanksCardFactory> dataProvider,
      b_2<ThanksPresenterModel> stateProvider,
      b_2<ReviewSubmitter> reviewServiceProvider,
      b_2<EventLogger> ueSourceProvider,
      b_2<LocalGuidesPrefsWriteService> networkServiceProvider,
      b_2<Executor> executorProvider,
      b_2<ActivityIntentLauncher> appSettingsProvider,
      b_2<Placeholder> recyclerProvider,
      b_2<DefaultBase> bindingProvider,
      b_2<ViewBinder> viewFactoryProvider) {
    this.activityProvider = ThanksViewModelFactory.checkNotNull(activityProvider, 1);
    this.resourcesProvider = ThanksViewModelFactory.checkNotNull(resourcesProvider, 2);
    this.dataProvider = ThanksViewModelFactory.checkNotNull(dataProvider, 3);
    this.stateProvider = ThanksViewModelFactory.checkNotNull(stateProvider, 4);
    this.reviewServiceProvider = ThanksViewModelFactory.checkNotNull(reviewServiceProvider, 5);
    this.ueSourceProvider = ThanksViewModelFactory.checkNotNull(ueSourceProvider, 6);
    this.networkServiceProvider = ThanksViewModelFactory.checkNotNull(networkServiceProvider, 7);
    this.executorProvider = ThanksViewModelFactory.checkNotNull(executorProvider, 8);
    this.appSettingsProvider = ThanksViewModelFactory.checkNotNull(appSettingsProvider, 9);
    this.recyclerProvider = ThanksViewModelFactory.checkNotNull(recyclerProvider, 10);
    this.bindingProvider = ThanksViewModelFactory.checkNotNull(bindingProvider, 11);
    this.viewFactoryProvider = ThanksViewModelFactory.checkNotNull(viewFactoryProvider, 12);
  }

  /**
   * Each call builds a new page and nothing is cached, so two calls with the same operation
   * produce independent pages.
   */
  public final ThanksPage create(
      Operation operation,
      ThanksListener listener,
      aq submitLoggingSource,
      aq skipLoggingSource,
      @f.a.a_2 Place place,
      ServerParameters serverParameters) {
    // Indexes follow the ThanksPage constructor's 18 arguments. Place (5) and the two providers
    // (11 and 13) are not checked, so a null activity reports index 7 and a null viewFactory
    // reports 18.
    return new ThanksPage(
        ThanksViewModelFactory.checkNotNull(operation, 1),
        ThanksViewModelFactory.checkNotNull(listener, 2),
        ThanksViewModelFactory.checkNotNull(submitLoggingSource, 3),
        ThanksViewModelFactory.checkNotNull(skipLoggingSource, 4),
        place,
        ThanksViewModelFactory.checkNotNull(serverParameters, 6),
        ThanksViewModelFactory.checkNotNull(activityProvider.a(), 7),
        ThanksViewModelFactory.checkNotNull(resourcesProvider.a(), 8),
        ThanksViewModelFactory.checkNotNull(dataProvider.a(), 9),
        ThanksViewModelFactory.checkNotNull(stateProvider.a(), 10),
        reviewServiceProvider,
        ThanksViewModelFactory.checkNotNull(ueSourceProvider.a(), 12),
        networkServiceProvider,
        ThanksViewModelFactory.checkNotNull(executorProvider.a(), 14),
        ThanksViewModelFactory.checkNotNull(appSettingsProvider.a(), 15),
        ThanksViewModelFactory.checkNotNull(recyclerProvider.a(), 16),
        ThanksViewModelFactory.checkNotNull(bindingProvider.a(), 17),
        ThanksViewModelFactory.checkNotNull(viewFactoryProvider.a(), 18));
  }

  /**
   * Returns its argument unchanged so it can wrap values inline; the index appears only in the
   * exception message.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument "
                  + "index: ")
              .append(index)
              .toString());
    }
    return arg;
  }
}
