/*
 * Holds four injected providers used to build a hub model. A null provider is rejected at
 * construction with an exception that names its argument index.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteHubModelFactory {
  public final Provider<DefaultBase> viewProvider;
  public final Provider<AccessibilityMenuItem> bannerProvider;
  public final Provider<Lazy<ZeroStateFactory>> componentProvider;
  public final Provider<CommuteHubInputs> stateProvider;

  @Inject
  public CommuteHubModelFactory(Provider<DefaultBase> view, Provider<AccessibilityMenuItem> banner, Provider<Lazy<ZeroStateFactory>> componentProvider, Provider<CommuteHubInputs> stateProvider) {
    this.viewProvider = checkArgumentNotNull(view, 1);
    this.bannerProvider = checkArgumentNotNull(banner, 2);
    this.componentProvider = checkArgumentNotNull(componentProvider, 3);
    this.stateProvider = checkArgumentNotNull(stateProvider, 4);
  }

  /**
   * Returns arg unchanged when it is non-null. Otherwise the message's index, 1 to 4 here,
   * identifies the null constructor argument; for example, a null banner provider reports index 2.
   */
  public static <T> T checkArgumentNotNull(T arg, int argumentIndex) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return arg;
  }
}
