/*
 * Holds injected providers for every dependency a PersonalizedOffersPresenter needs.
 * PlaceFollowPresenter.setPlaceRef reads each provider and passes the result through checkNotNull
 * with indexes 1 to 7, then adds its own EducationalToast as index 8. The constructor applies the
 * same check to the providers themselves, so a null provider fails when the factory is built
 * rather than when a presenter is first made.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.libraries.curvular.Binder2;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FollowPresenterFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<ContributionController> contributionsProvider;
  public final Provider<FollowedPlacesManager> followManagerProvider;
  public final Provider<ExecutorProvider> uiExecutorProvider;
  public final Provider<Lazy<TutorialManager>> tutorialProvider;
  public final Provider<Lazy<EventLogger>> loggerProvider;
  public final Provider<Binder2> viewFactoryProvider;

  @Inject
  public FollowPresenterFactory(
      Provider<Activity> activity,
      Provider<ContributionController> contributions,
      Provider<FollowedPlacesManager> followManager,
      Provider<ExecutorProvider> uiExecutor,
      Provider<Lazy<TutorialManager>> tutorial,
      Provider<Lazy<EventLogger>> logger,
      Provider<Binder2> viewFactory) {
    activityProvider = checkNotNull(activity, 1);
    contributionsProvider = checkNotNull(contributions, 2);
    followManagerProvider = checkNotNull(followManager, 3);
    uiExecutorProvider = checkNotNull(uiExecutor, 4);
    tutorialProvider = checkNotNull(tutorial, 5);
    loggerProvider = checkNotNull(logger, 6);
    viewFactoryProvider = checkNotNull(viewFactory, 7);
  }

  /**
   * Returns its argument unchanged, or throws a NullPointerException whose message ends with the
   * given index, so the failure names the argument that was null. For example, a null logger
   * provider reports index 6.
   */
  static <T> T checkNotNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }

    return object;
  }
}
