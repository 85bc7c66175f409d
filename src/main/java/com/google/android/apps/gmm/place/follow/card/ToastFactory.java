package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers for the dependencies of the privacy reminder toast.
 */
public final class ToastFactory {
  // The activity for the new toast.
  public final Provider<Activity> activity;

  // The time source for the new toast.
  public final Provider<Clock> timeSource;

  // The factory for showing sub-views.
  public final Provider<DefaultBase> viewFactory;

  // The renderer for showing sub-views.
  public final Provider<ViewBinder> renderer;

  // The following state for the toast.
  public final Provider<FollowedPlacesManager> followState;

  // The fragment manager.
  public final Provider<BaseFragmentActivity> fragmentManager;

  // The executor for the toast.
  public final Provider<ExecutorProvider> executor;

  // The tutorial manager for the toast.
  public final Provider<Lazy<TutorialManager>> tutorialHolder;

  public final Provider<Lazy<EventLogger>> loggerHolder;

  /**
   * Only providers are stored. No dependency is fetched here, so each get() happens later, when a
   * toast is built.
   */
  @Inject
  public ToastFactory(
      Provider<Activity> activity,
      Provider<Clock> timeSource,
      Provider<DefaultBase> viewFactory,
      Provider<ViewBinder> renderer,
      Provider<FollowedPlacesManager> followState,
      Provider<BaseFragmentActivity> fragmentManager,
      Provider<ExecutorProvider> executor,
      Provider<Lazy<TutorialManager>> tutorialHolder,
      Provider<Lazy<EventLogger>> loggerHolder) {
    // Each argument is checked in parameter order. The index in the message is the 1-based
    // position, e.g. a null executor reports index 7.
    this.activity = checkNotNullArgument(activity, 1);
    this.timeSource = checkNotNullArgument(timeSource, 2);
    this.viewFactory = checkNotNullArgument(viewFactory, 3);
    this.renderer = checkNotNullArgument(renderer, 4);
    this.followState = checkNotNullArgument(followState, 5);
    this.fragmentManager = checkNotNullArgument(fragmentManager, 6);
    this.executor = checkNotNullArgument(executor, 7);
    this.tutorialHolder = checkNotNullArgument(tutorialHolder, 8);
    this.loggerHolder = checkNotNullArgument(loggerHolder, 9);
  }

  /**
   * Throws NullPointerException on null. Otherwise it returns arg itself, so each assignment can
   * check and store in one line.
   */
  static <T> T checkNotNullArgument(T arg, int argIndex) {
    if (arg == null) {
      // 93 is only the builder's starting capacity. A longer message still grows the builder.
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable."
                  + " Argument index: ")
              .append(argIndex)
              .toString());
    }
    return arg;
  }
}
