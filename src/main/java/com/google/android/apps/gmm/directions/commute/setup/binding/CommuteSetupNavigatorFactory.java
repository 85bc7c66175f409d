/*
 * Builds CommuteSetupNavigator instances from injected providers for the host activity and the
 * account manager, plus schedule data passed in on each call. Provider lookups happen inside
 * create, so each navigator gets whatever the providers return at that moment, and a null from any
 * source raises NullPointerException with its index.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleData;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates commute setup navigation objects (Factory for CommuteSetupNavigator).
 */
public final class CommuteSetupNavigatorFactory {

  private final Provider<BaseFragmentActivity> fragmentProvider;

  private final Provider<AccountManager2> connectivityProvider;

  @Inject
  public CommuteSetupNavigatorFactory(Provider<BaseFragmentActivity> fragmentProvider,
      Provider<AccountManager2> connectivityProvider) {
    // The providers themselves are checked once here; the values they yield are checked again on
    // every create call.
    this.fragmentProvider = checkArgumentNotNull(fragmentProvider, 1);
    this.connectivityProvider = checkArgumentNotNull(connectivityProvider, 2);
  }

  /**
   * Throws NullPointerException with index 1, 2 or 3 when the activity, the account manager or
   * settings is null, in that order of evaluation.
   */
  public CommuteSetupNavigator create(ScheduleData settings) {
    return new CommuteSetupNavigator(
        checkArgumentNotNull(fragmentProvider.get(), 1),
        checkArgumentNotNull(connectivityProvider.get(), 2),
        checkArgumentNotNull(settings, 3));
  }

  /**
   * Returns arg when it is non-null, so the check can sit inline in the constructor call; the
   * message ends with the argument index.
   */
  private static <T extends Object> T checkArgumentNotNull(T arg, int argNumber) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(argNumber)
              .toString());
    }
    return arg;
  }
}
