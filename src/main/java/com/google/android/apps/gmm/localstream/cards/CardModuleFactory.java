/*
 * Holds injected providers for the view factory and the hosting activity. A null provider is
 * rejected at construction with a NullPointerException naming its one-based position: 1 for
 * viewFactoryProvider, 2 for activityProvider.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardModuleFactory {
  public final Provider<DefaultBase> viewFactoryProvider;
  public final Provider<BaseFragmentActivity> activityProvider;

  @Inject
  public CardModuleFactory(
      Provider<DefaultBase> viewFactoryProvider,
      Provider<BaseFragmentActivity> activityProvider) {
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
  }

  /**
   * Package-private and static; it returns its argument, so each check is also the field's
   * assignment.
   */
  static <T> T checkNotNull(T obj, int argumentIndex) {
    if (obj == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return obj;
  }
}
