/*
 * Fills the fields of an EditSharesPresenter from the activity component, its app component and
 * the parent component reached through that. inject casts its argument and calls injectEditShares,
 * which assigns fields one at a time in a fixed order. Each parent-component value is checked for
 * null, and the first null throws NullPointerException, leaving every field assigned before it
 * already set. The spannable helper, shares helper, shares state and DefaultBase are created new
 * on each injection, so no two presenters share them.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.shares.SharesHelper;
import com.google.android.apps.gmm.locationsharing.shares.SharesState;
import com.google.android.apps.gmm.locationsharing.ui.editshares.EditSharesPresenter;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;
import dagger.android.AndroidInjector;

final class EditSharesMembersInjector implements AndroidInjector {
  private final ActivityComponentImpl component;

  EditSharesMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(Object object) {
    // Any object that is not an EditSharesPresenter fails here with ClassCastException; the
    // instance returned by the helper is discarded.
    injectEditShares((EditSharesPresenter) object);
  }

  private EditSharesPresenter injectEditShares(EditSharesPresenter instance) {
    instance.viewBinder = component.getViewBinder();
    // The activity must be a BaseFragmentActivity; any other type throws ClassCastException before
    // the null check runs.
    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) component.activity;
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    instance.fragmentActivity = fragmentActivity;
    Clock clock = component.appComponent.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.clock = clock;
    ToastManager toastManager = component.appComponent.parentComponent.getToastManager();
    if (toastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.toastManager = toastManager;
    AccountManager2 accountManager = component.appComponent.parentComponent.getAccountManager();
    if (accountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.accountManager = accountManager;
    // A new DefaultBase is made for each injection rather than obtained from a component.
    instance.defaultBase = new DefaultBase();
    ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.executorProvider = executorProvider;
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventLogger = eventLogger;
    // Reading the static field loads the helper class before it is constructed.
    Object spannableHelperMarker = SpannableHelper.MARKER;
    // Resources are read only to build the SpannableHelper; a null value aborts before
    // spannableHelper and the later location-sharing fields are assigned.
    Resources resources = component.appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.spannableHelper = new SpannableHelper(resources);
    // These last four fields take whatever their sources return, with no null check, so a null
    // result is stored as is.
    instance.locationSharingManager = component.locationSharingManager();
    instance.sharesHelper = new SharesHelper();
    instance.sharesState = new SharesState();
    instance.locationSharingClient = component.appComponent.getLocationSharingClient();
    return instance;
  }
}
