/*
 * Injectable factory for the planning hook, whose constructor only checks that each of its seven
 * injected providers is non-null.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningHook;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for building planning presenters.
 */
public class PlanningPresenterFactory
    implements PlanningHook {

  @Inject
  public PlanningPresenterFactory(
      Provider<BaseFragmentActivity> activity,
      Provider<DefaultBase> viewFactory,
      Provider<dagger.Lazy<AccountManager2>> loginProvider,
      Provider<PlanSharingManager> planningManager,
      Provider<PlanningView> view,
      Provider<BackgroundRunner> backgroundRunner,
      Provider<cg> executor) {
    // Indexes are 1-based and follow parameter order, so a null executor provider fails with index
    // 7.
    checkNotNullArgument(activity, 1);
    checkNotNullArgument(viewFactory, 2);
    checkNotNullArgument(loginProvider, 3);
    checkNotNullArgument(planningManager, 4);
    checkNotNullArgument(view, 5);
    checkNotNullArgument(backgroundRunner, 6);
    checkNotNullArgument(executor, 7);
  }

  /**
   * Returns the reference unchanged when it is non-null; on null it throws NullPointerException
   * whose message ends with the index, e.g. a null view provider yields "Argument index: 5". The
   * 93 is only the initial builder capacity.
   */
  private static <T> T checkNotNullArgument(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
