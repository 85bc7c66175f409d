/*
 * Shows the terms of service, logs user actions to a clearcut counter, and drives acceptance
 * through a start-page network request. Each resume starts one request, held in pendingRequest
 * until pause. Accepting marks the view busy and hands that request to TermsAcceptTask, which
 * waits off the UI thread and posts the outcome back. Declining finishes the hosting activity, and
 * a failed request brings up a network error dialog that reports back through the dialog listener
 * methods. The click, dialog and link handlers return early once the fragment is not resumed.
 */
package com.google.android.apps.gmm.legal;

import android.content.DialogInterface;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.terms.TermsLayout;
import com.google.android.apps.gmm.base.layouts.terms.TermsWrapperLayout;
import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.apps.gmm.ae.hours.HoursStatusViewModel;
import com.google.android.apps.gmm.ae.hoursview.HoursActions;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.v2.rpc.StartPageRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ActivityDelegate;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.TermsOfServiceAction;
import com.google.android.apps.gmm.util.metrics.TermsOfServiceStats;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.protos.client.startpage.StartPageRequest;
import com.google.protos.client.startpage.StartPageRequestBuilder;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * UI for displaying and accepting Terms of service in an activity.
 */
public class TermsFragment extends BaseFragmentWithProgress
    implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, View.OnClickListener,
        HoursActions {

  /**
   * 15 seconds, that is 15000 ms, given to each TimeoutWaiter.
   */
  private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15L);
  /**
   * Static, so the SHOWN event is counted at most once per process, not once per resume or per
   * fragment instance.
   */
  private static boolean hasLoggedStart = false;
  @Inject public Executor backgroundExecutor;
  @Inject public Executor uiExecutor;
  @Inject public PreferenceStore prefs;
  @Inject public HelpContext connectivity;
  /**
   * Set on resume, or replaced after a failed accept, and cleared on pause; onResume relies on
   * this to detect a resume that was not preceded by a pause.
   */
  @Nullable
  public TimeoutWaiter pendingRequest;
  @Inject public Lazy<ActivityDelegate> userSettingsProvider;
  @Inject public Lazy<SettingsProvider> settingsProvider;
  @Inject public Binder2 curvularFactory;
  /**
   * Created in getContentView; setBusy and TermsViewUpdater skip their work while it is null.
   */
  @Nullable
  public HoursStatusViewModel termsModel;
  @Inject public EventLogger actionLogger;
  @Inject public AnalyticsLogger clearcutTracker;
  @Inject public StartPageRpc requestManager;
  @Inject public Clock clock;
  @Inject public BaseFragmentActivity fragmentHelper;

  @Override
  protected final View getContentView() {
    ViewModelBinder view;
    y host = this.z_3;
    s activity = host != null ? (s) host.a : null;
    // The large-layout flag is computed once from the host activity's configuration and cached in
    // AppFlags for later calls.
    if (AppFlags.cachedLargeLayout == null) {
      AppFlags.cachedLargeLayout =
          AppFlags.fromConfiguration(activity.getResources().getConfiguration()).largeLayout;
    }
    if (AppFlags.cachedLargeLayout) {
      view = new TermsWrapperLayout();
    } else {
      view = new TermsLayout();
    }
    Binder2 inflater = this.curvularFactory;
    ViewGroup parent = (ViewGroup) q();
    // A holder already registered for this layout is reused by reattaching its view to the parent;
    // otherwise a new view is inflated and wrapped in a new holder.
    ViewModelHolder holder = inflater.registry.lookup(view);
    if (holder != null) {
      inflater.viewFactory.attach(parent, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties viewProperties = inflater.inflater.inflate(view, parent, true, true, null);
      holder = new ViewModelHolder<>(viewProperties);
      viewProperties.onHolderAttached(holder);
    }
    // The updater reads termsModel only when run, so it must run after the model below is
    // assigned; running it earlier would leave the holder without a model.
    Runnable updater = new TermsViewUpdater(this, holder);
    this.termsModel = new HoursStatusViewModel(
          this.fragmentHelper, this.connectivity, this, this.prefs, this.actionLogger, this.userSettingsProvider.get());
    updater.run();
    return holder.properties.view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A leftover request means onPause did not run since the last resume, which is treated as a
    // lifecycle error.
    if (this.pendingRequest != null) {
      throw new IllegalStateException();
    }
    // TermsAcceptTask later waits on whichever request is stored in this field.
    this.pendingRequest = createPendingRequest();
    if (!hasLoggedStart) {
      hasLoggedStart = true;
      AnalyticsLogger analyticsLogger = this.clearcutTracker;
      ClearcutCounter tracker =
          (ClearcutCounter) analyticsLogger.getCounter(TermsOfServiceStats.termsOfServiceClicks);
      int eventCode = TermsOfServiceAction.ordinalOf(TermsOfServiceAction.SHOWN);
      i_2 clearcutLogger = tracker.counter;
      // If the counter has no clearcut logger, nothing is recorded; each logging handler below
      // uses the same guard.
      if (clearcutLogger != null) {
        clearcutLogger.a(eventCode, 1L);
      }
    }
  }

  @Override
  public final void onPause() {
    // Clearing the field keeps the onResume check satisfied; a TermsAcceptTask already built keeps
    // its own reference.
    this.pendingRequest = null;
    super.onPause();
  }

  @Override
  public final boolean onBackPressed() {
    // BACK_PRESSED is logged even when the fragment is not resumed; the result comes from the base
    // class.
    AnalyticsLogger analyticsLogger = this.clearcutTracker;
    ClearcutCounter tracker =
        (ClearcutCounter) analyticsLogger.getCounter(TermsOfServiceStats.termsOfServiceClicks);
    int eventCode = TermsOfServiceAction.ordinalOf(TermsOfServiceAction.BACK_PRESSED);
    i_2 clearcutLogger = tracker.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventCode, 1L);
    }
    return super.onBackPressed();
  }

  @Override
  public final void onClick(View which) {
    if (!this.resumed) {
      return;
    }
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (!this.resumed) {
      return;
    }
    // Button values other than positive and negative are ignored.
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        isOpenable();
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        isCollapsible();
        break;
    }
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    if (!this.resumed) {
      return;
    }
    // Cancelling re-enables the terms view without retrying the request.
    setBusy(false);
  }

  @Override
  public final boolean isOpenable() {
    AnalyticsLogger analyticsLogger = this.clearcutTracker;
    ClearcutCounter tracker =
        (ClearcutCounter) analyticsLogger.getCounter(TermsOfServiceStats.termsOfServiceClicks);
    int eventCode = TermsOfServiceAction.ordinalOf(TermsOfServiceAction.ACCEPTED);
    i_2 clearcutLogger = tracker.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventCode, 1L);
    }
    if (!this.resumed) {
      return false;
    }
    setBusy(true);
    // The task captures pendingRequest as it stands at this moment, so it waits on that request
    // even if the field changes later.
    this.backgroundExecutor.execute(new TermsAcceptTask(this));
    return true;
  }

  @Override
  public final boolean isCollapsible() {
    AnalyticsLogger analyticsLogger = this.clearcutTracker;
    ClearcutCounter tracker =
        (ClearcutCounter) analyticsLogger.getCounter(TermsOfServiceStats.termsOfServiceClicks);
    int eventCode = TermsOfServiceAction.ordinalOf(TermsOfServiceAction.DECLINED);
    i_2 clearcutLogger = tracker.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventCode, 1L);
    }
    if (!this.resumed) {
      return false;
    }
    y host = this.z_3;
    s activity = host != null ? (s) host.a : null;
    activity.finish();
    return true;
  }

  @Override
  public final boolean openLink() {
    if (!this.resumed) {
      return false;
    }
    // The settings provider is obtained lazily, on the first call that reaches this line.
    this.settingsProvider.get().openPage();
    return true;
  }

  @Nullable
  final TimeoutWaiter createPendingRequest() {
    TimeoutWaiter waiter = null;
    Clock param = this.clock;
    if ((this.resumed) && (param != null)) {
      waiter = new TimeoutWaiter(param, TIMEOUT_MILLIS);
      StartPageRpc rpcManager = this.requestManager;
      TermsRequestCallback callback = new TermsRequestCallback(waiter);
      StartPageRequestBuilder builder = (StartPageRequestBuilder) StartPageRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      rpcManager.send((StartPageRequest) builder.L(), callback, ThreadType.BACKGROUND_THREADPOOL);
    }
    return waiter;
  }

  /**
   * Must run on the UI thread. busy=true sets expanded to false and busy=false sets it to true,
   * then the model is passed to CurvularViews.unbind; nothing happens before the model exists.
   */
  private final void setBusy(boolean busy) {
    ThreadType.UI_THREAD.checkCurrent(true);
    HoursStatusViewModel termsModel = this.termsModel;
    if (termsModel != null) {
      termsModel.expanded = Boolean.valueOf(!busy);
      CurvularViews.unbind(termsModel);
    }
  }

  @Override
  public final EventCode getLoggingPage() {
    return EventCode.TERMS_OF_SERVICE_PAGE;
  }

  @Override
  public final UiElementValue getLoggingParams() {
    return getLoggingPage();
  }

  @Override
  protected final boolean isAtRoot() {
    return true;
  }
}
