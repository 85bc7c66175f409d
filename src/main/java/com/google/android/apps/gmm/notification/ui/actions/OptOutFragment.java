/*
 * The bottom-sheet fragment that offers to turn off one notification type. Each static show method
 * first asks the registry whether the opt-out may appear. It then stores the type's name in the
 * arguments and posts a runnable that attaches the fragment and bumps the shown count. In b() the
 * type is read back, notificationItem is looked up and the view model is built with
 * OptOutCallbacks. createContentView binds OptOutLayout to that view model, and e() pins the sheet
 * collapsed, sized by the inner container's height. Back presses and dismiss clicks log a UE3
 * event for the notification's ve type.
 */
package com.google.android.apps.gmm.notification.ui.actions;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.ui.OptOutLayout;
import com.google.android.apps.gmm.notification.ui.OptOutViewModel;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The opt-out bubble fragment.
 */
public final class OptOutFragment extends BaseFragment {

  @f.b.a_2 public EventLogger ue3Logger;
  /**
   * Looked up by type, and also used to enable or disable the notification's group.
   */
  @f.b.a_2 public NotificationManager3 notificationRegistry;
  @f.b.a_2 public PreferenceStore preferences;
  @f.b.a_2 public com.google.android.libraries.view.toast.g_2 toastController;
  @f.b.a_2 public dh viewFactory;
  @f.b.a_2 public AnalyticsLogger eventLogger;

  /**
   * Installed as the sheet's content height provider in e().
   */
  private final Callable<Integer> containerHeightProvider = new ContainerHeightCallable(this);
  /**
   * Set in b() and bound in createContentView, so b() must run first.
   */
  private OptOutViewModel viewModel;
  /**
   * Null until b() runs. It is read by OptOutCallbacks, DismissClickListener and onBackPressed.
   */
  public NotificationPreferenceBase notificationItem;

  public OptOutFragment() {
  }

  public static void showOnExecutor(
      BaseFragmentActivity activity,
      @f.a.a_2 NotificationType notificationTypeEnum,
      PreferenceStore preferences,
      Executor executor,
      NotificationManager3 notificationRegistry) {
    // Passes true here, while showOnUiThread passes false. The fragment is built only when the
    // registry allows it.
    if (notificationRegistry.canShowOptOut(notificationTypeEnum, true)) {
      OptOutFragment fragment = new OptOutFragment();
      Bundle args = new Bundle();
      // This key must match the one read in b(), or the type is not recovered.
      args.putString("NOTIFICATION_TYPE_EXTRA", notificationTypeEnum.name());
      // The arguments are set before the runnable is posted, so they exist by the time the
      // fragment is attached.
      fragment.f(args);
      executor.execute(
          new IncrementCountRunnable(
              activity, fragment, preferences, notificationRegistry, notificationTypeEnum));
    }
  }

  /**
   * Shows the fragment from a task run on the UI thread.
   */
  @Deprecated
  public static void showOnUiThread(
      BaseFragmentActivity activity,
      @f.a.a_2 NotificationType notificationTypeEnum,
      PreferenceStore preferences,
      ExecutorProvider executorProvider,
      NotificationManager3 notificationRegistry,
      boolean firePrimesRpc) {
    // Unlike showOnExecutor, this passes false to canShowOptOut and runs the task on the UI
    // thread.
    if (notificationRegistry.canShowOptOut(notificationTypeEnum, false)) {
      OptOutFragment fragment = new OptOutFragment();
      Bundle args = new Bundle();
      args.putString("NOTIFICATION_TYPE_EXTRA", notificationTypeEnum.name());
      fragment.f(args);
      executorProvider.execute(
          new IncrementCountTaskRunnable(
              activity, fragment, preferences, notificationRegistry, notificationTypeEnum),
          ThreadType.UI_THREAD);
    }
  }

  @Override
  public final void injectDependencies() {
    ((OptOutFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // The type travels as its name through the arguments and is mapped back with fromName.
    NotificationType notificationTypeEnum =
        NotificationType.fromName(k.getString("NOTIFICATION_TYPE_EXTRA"));
    notificationItem = notificationRegistry.getNotification(notificationTypeEnum);
    y host = this.z_3;
    // The view model gets the host activity's application, the notification's spec, and callbacks
    // bound to this fragment.
    viewModel =
        new NotificationActionsImpl(
            ((s) (host == null ? null : host.a)).getApplication(), notificationItem.spec,
            new OptOutCallbacks(this));
  }

  @Override
  public final boolean onBackPressed() {
    aq code = notificationItem.spec.veType;
    EventLogger logger = ue3Logger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = code;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
    // The event is logged before deferring, and the result of super.onBackPressed is returned
    // unchanged.
    return super.onBackPressed();
  }

  @Override
  public final void e() {
    super.e();
    expandingScrollView.contentHeightProvider = containerHeightProvider;
    // Both transitions use COLLAPSED_ONLY_POLICY, so the sheet stays collapsed. The next line sets
    // that state.
    expandingScrollView.setExpandingStateTransition(
        SheetStatePolicy.COLLAPSED_ONLY_POLICY, SheetStatePolicy.COLLAPSED_ONLY_POLICY, true);
    expandingScrollView.setExpandingState(SheetState.COLLAPSED, true);
  }

  static void incrementShownCount(
      PreferenceStore preferences, NotificationPreferenceBase notificationItem, int amount) {
    // Reads the current count with a default of 0 and adds amount. For example, a stored 3 plus 2
    // gives 5.
    int updatedCount = preferences.getInt(notificationItem.spec.shownCountKey, 0) + amount;
    SettingKey key = notificationItem.spec.shownCountKey;
    // An invalid key skips the write, so nothing is stored. The SharedPreferences apply call
    // persists asynchronously.
    if (key.isValid()) {
      preferences.sharedPreferences.edit().putInt(key.toString(), updatedCount).apply();
    }
  }

  @Override
  protected final View createContentView() {
    dh binder = this.viewFactory;
    OptOutLayout viewModelBinder = new OptOutLayout();
    // A holder already known to the binder is reused. Otherwise, below, properties and a new
    // holder are created and linked.
    dg viewModelHolder = binder.d.a(viewModelBinder);
    if (viewModelHolder != null) {
      binder.c.a(null, viewModelHolder.a.g, true);
    }
    if (viewModelHolder == null) {
      cy properties = binder.b.a(viewModelBinder, null, true, true,
          null);
      viewModelHolder = new dg<>(properties);
      properties.a(viewModelHolder);
    }
    // The view model from b() is bound before the root view is returned.
    viewModelHolder.a(viewModel);
    return viewModelHolder.a.g;
  }

  @Override
  protected final View.OnClickListener getDismissListener() {
    // A new listener is made on each call, and it reads the fragment's fields at click time.
    return new DismissClickListener(this);
  }
}
