/*
 * Injects a PersonalPlacesSyncTarget with two dialog presenter factories, a view binder and an
 * analytics logger, all taken from one activity component. Both factories receive the same
 * activity provider and the same four app-scoped providers; each of those providers is created on
 * first use and stored on the app component, so evaluating the logout factory's arguments installs
 * any that are missing and the switch-accounts factory then reuses them. The switch-accounts
 * factory additionally receives the activity component's login provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncTarget;
import com.google.android.apps.gmm.personalplaces.sync.impl.LogoutDialogPresenterFactory;
import com.google.android.apps.gmm.personalplaces.sync.impl.SwitchAccountsDialogPresenterFactory;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import javax.inject.Provider;

final class PersonalPlacesSyncInjector implements dagger.android.AndroidInjector<PersonalPlacesSyncTarget> {
  /**
   * Activity component that supplies every dependency; the app component reached through it holds
   * the shared providers.
   */
  private final ActivityComponentImpl activity;

  PersonalPlacesSyncInjector(ActivityComponentImpl activity) {
    this.activity = activity;
  }

  @Override
  public final void inject(PersonalPlacesSyncTarget target) {
    // Each ScopedProvider is constructed with the app component and an id (5, 2, 59 or 9); because
    // of the null checks, each one is constructed at most once per app component even though both
    // factories name the same ids.
    ActivityComponentImpl activity = this.activity;
    // The shared scoped providers are created on first use and cached on the app component.
    target.logoutDialogPresenterFactory = new LogoutDialogPresenterFactory(
        ((Provider) (activity
            .activityProvider)),
        ((Provider) (activity.appComponent.executors == null
            ? (activity.appComponent.executors = new ScopedProvider(activity
                .appComponent, 5))
            : activity.appComponent.executors)),
        ((Provider) (activity.appComponent.clockProvider4 == null
            ? (activity.appComponent.clockProvider4 = new ScopedProvider(activity
                .appComponent, 2))
            : activity.appComponent.clockProvider4)),
        ((Provider) (activity.appComponent.personalPlacesProvider2 == null
            ? (activity.appComponent.personalPlacesProvider2 = new ScopedProvider(activity
                .appComponent, 59))
            : activity.appComponent.personalPlacesProvider2)),
        ((Provider) (activity.appComponent.loginProvider == null
            ? (activity.appComponent.loginProvider = new ScopedProvider(activity
                .appComponent, 9))
            : activity.appComponent.loginProvider)));
    // The first five providers are passed in the same order as for the logout factory, so both
    // factories see the same instances; the sixth comes from the activity component's
    // loginProvider() rather than the app component's loginProvider field.
    target.switchAccountsDialogPresenterFactory = new SwitchAccountsDialogPresenterFactory(
        ((Provider) (activity
            .activityProvider)),
        ((Provider) (activity.appComponent.executors == null
            ? (activity.appComponent.executors = new ScopedProvider(activity
                .appComponent, 5))
            : activity.appComponent.executors)),
        ((Provider) (activity.appComponent.clockProvider4 == null
            ? (activity.appComponent.clockProvider4 = new ScopedProvider(activity
                .appComponent, 2))
            : activity.appComponent.clockProvider4)),
        ((Provider) (activity.appComponent.personalPlacesProvider2 == null
            ? (activity.appComponent.personalPlacesProvider2 = new ScopedProvider(activity
                .appComponent, 59))
            : activity.appComponent.personalPlacesProvider2)),
        ((Provider) (activity.appComponent.loginProvider == null
            ? (activity.appComponent.loginProvider = new ScopedProvider(activity
                .appComponent, 9))
            : activity.appComponent.loginProvider)),
        ((Provider) activity.loginProvider()));
    target.viewBinder = activity.getViewBinder();
    // Unlike the view binder, the logger is null-checked, and a null throws only after both
    // factories have already been assigned.
    AnalyticsLogger analyticsLogger = activity.appComponent.parentComponent.getLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    target.analyticsLogger = analyticsLogger;
  }
}
