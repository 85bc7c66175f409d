/*
 * The constructor checks that each of its four wrapped dependencies is non-null, in parameter
 * order, and stores none of them.
 */
package com.google.android.apps.gmm.notification.factories;

import android.app.Application;

import com.google.android.apps.gmm.notification.api.data.IntentFactory;

public final class ServiceFactory {
  @f.b.a_2
  public ServiceFactory(
      f.b.b_2<dagger.b_2<com.google.android.apps.gmm.login.api.AccountManager2>> accountManager,
      f.b.b_2<com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper> iconBuilder,
      f.b.b_2<IntentFactory> intentCreator,
      f.b.b_2<Application> applicationContext) {
    // The checks run in order, so when several arguments are null only the lowest index appears in
    // the exception.
    checkNotNullArgument(accountManager, 1);
    checkNotNullArgument(iconBuilder, 2);
    checkNotNullArgument(intentCreator, 3);
    checkNotNullArgument(applicationContext, 4);
  }

  /**
   * Returns the argument unchanged or throws NullPointerException with its 1-based index; for
   * example, a null iconBuilder with a non-null accountManager fails with "Argument index: 2".
   */
  private static <T> T checkNotNullArgument(
      T arg, int argNumber) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argNumber);
    }
    return arg;
  }
}
