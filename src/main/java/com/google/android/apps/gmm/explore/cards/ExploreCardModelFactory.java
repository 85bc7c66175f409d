/*
 * Creates ExploreCardModel instances, pulling the activity, base and home config from providers on
 * each createLoadingModel call. Every provider and every fetched dependency is null-checked, so a
 * missing binding fails at once with an index-tagged NullPointerException.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModelFactory;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.UiElementValue;

/** AutoFactory for Explore cards. */
public final class ExploreCardModelFactory implements ExploreLoadingModelFactory {
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<DefaultBase> defaultBaseProvider;
  private final f.b.b_2<HomeConfig> homeProvider;

  @f.b.a_2
  public ExploreCardModelFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<DefaultBase> defaultBaseProvider,
      f.b.b_2<HomeConfig> homeProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.defaultBaseProvider = checkNotNull(defaultBaseProvider, 2);
    this.homeProvider = checkNotNull(homeProvider, 3);
  }

  @Override
  public ExploreLoadingModel createLoadingModel(UiElementValue navigateAction) {
    // Text and location are passed as null, so every card starts with the nearby title; only
    // navigateAction comes from the caller.
    return new ExploreCardModel(
        checkNotNull(activityProvider.a(), 1),
        checkNotNull(defaultBaseProvider.a(), 2),
        checkNotNull(homeProvider.a(), 3),
        null,
        null,
        checkNotNull(navigateAction, 6));
  }

  /**
   * The index names the failing argument in the message; for example, a null navigateAction
   * reports index 6.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
