package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineParamsProto;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment for the timeline out-of-box-experience, which consists of full-window card showing
 * promotional text and buttons for getting help or continuing.
 */
public class TimelineOobeFragment extends BaseFragment {
  /**
   * Timeline state read from the "params" argument of the fragment.
   */
  public TimelineEntry timelineState;

  /**
   * Executor for posting timeout futures.
   */
  @Inject public ListeningScheduledExecutorService scheduler;
  /**
   * Executor on which the view model is refreshed once the reporting future completes.
   */
  @Inject public Executor uiExecutor;
  /**
   * Helper for view model binding and unbinding.
   */
  @Inject public Binder2 layoutBinder;
  @Inject public DefaultBase bindingFactory;
  /**
   * Opens the timeline once the OOBE is completed.
   */
  @Inject public TimelineActionListener timelineManager;
  /**
   * Helper class for locking the screen orientation while the OOBE is shown.
   */
  @Inject public ActivityHelper orientationLocker;
  /**
   * Receives the page layout of this fragment when it is shown.
   */
  @Inject public PopupLifecycleListener dialogManager;
  /**
   * Factory class for generating view models for use in timeline OOBE screens.
   */
  @Inject public TimelineOobeFactory viewModelFactory;

  /**
   * Binding of the OOBE layout to its view model.
   */
  private ViewModelHolder<TimelineOobeViewModel> binding;

  /**
   * View model class for the timeline OOBE.
   */
  public TimelineOobeViewModelImpl oobeViewModel;

  /**
   * Source of the location reporting future that the view model waits for.
   */
  @Inject public LocationReportingService locationReportingClient;

  /**
   * This page is logged as TIMELINE_OOBE_PAGE.
   */
  @Override
  public final EventCode getVeType() {
    return EventCode.TIMELINE_OOBE_PAGE;
  }

  /**
   * The UI element value reuses getVeType, so both always report the same code.
   */
  @Override
  public final UiElementValue getUiElementValue() {
    return getVeType();
  }

  /**
   * Reads the timeline state and sets up the view model so that the UI stack can bind it later.
   */
  @Override
  public final void b(@Nullable Bundle bundle) {
    super.b(bundle);
    // The key "params" must match the key that TimelineIntroTutorial.tryShow uses when it writes
    // the arguments.
    TimelineParamsProto internalParams = com.google.ag.a.a.a_2
        .a(k, "params", TimelineParamsProto.DEFAULT_INSTANCE, ExtensionRegistryLite.c());
    // The reversed converter turns the proto back into a TimelineEntry. It undoes the conversion
    // done in TimelineIntroTutorial.tryShow.
    this.timelineState = (TimelineEntry) TimelineEntry.converter.reverse().convert(internalParams);
    ListenableFuture oobeFuture = locationReportingClient.getLatestLocations();
    TimeUnit unit = TimeUnit.SECONDS;
    // If the future is already done, no timer is scheduled and the future is used as is.
    ScheduledExecutorService timeoutScheduler = scheduler;
    // Give up waiting for the reporting future after three seconds.
    if (!oobeFuture.isDone()) {
      // The wrapper settles on whichever comes first, the timer or the original future.
      // From here on only the wrapped future is passed on, so both the view model and the bind
      // listener see the three-second bound.
      oobeFuture = Futures.withTimeout(oobeFuture, 3L, unit, timeoutScheduler);
    }

    TimelineOobeFactory factory = this.viewModelFactory;
    FragmentCompletionListener completionListener = new FragmentCompletionListener(this);
    // The view model is built here, before onCreateView binds it. The indices 1 to 5 only name the
    // null argument in the exception message.
    oobeViewModel = new TimelineOobeViewModelImpl(
        TimelineOobeFactory.checkNotNull(factory.feedbackProvider.get(), 1),
        TimelineOobeFactory.checkNotNull(factory.reportingProvider.get(), 2),
        TimelineOobeFactory.checkNotNull(factory.prefsProvider.get(), 3),
        TimelineOobeFactory.checkNotNull(oobeFuture, 4),
        TimelineOobeFactory.checkNotNull(completionListener, 5));

    // Refresh the view model once the reporting future completes.
    oobeFuture.addListener(new OobeBindRunnable(this), uiExecutor);
  }

  /**
   * Reuses or inflates the OOBE layout and binds it to the view model.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup group,
      Bundle bundle) {
    Binder2 binder = this.layoutBinder;
    TimelineOobeLayout layout = new TimelineOobeLayout();
    // A recycled holder is reattached to the parent. If none is available, a new view is inflated
    // and given its own holder.
    ViewModelHolder holder = binder.recycler.take(layout);
    if (holder != null) {
      binder.attacher.attach(group, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, group, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    // The binding is set here and cleared in g(), which expects onCreateView to have run.
    binding = holder;
    binding.setViewModel(oobeViewModel);
    return binding.properties.view;
  }

  @Override
  public final void e() {
    super.e();
    // The host is null when the fragment is detached. Then null is passed to
    // shouldLockOrientation.
    FragmentHostCallback host = this.z_3;
    if (AppFlags.shouldLockOrientation(host != null ? ((FragmentActivity) host.a) : null)) {
      ActivityHelper locker = orientationLocker;
      // The orientation is saved only on the first lock. A repeated e() therefore keeps the
      // orientation to restore and does not overwrite it with the locked one.
      if (!locker.locked) {
        locker.savedOrientation = locker.activity.getRequestedOrientation();
        locker.locked = true;
      }
      // Lock the screen to sensor portrait.
      locker.activity.setRequestedOrientation(7);
    }
    PopupLifecycleListener popupListener = dialogManager;
    PageBuilder pageBuilder = new PageBuilder(this);
    // getView may return null. The content view is then recorded as set but not visible.
    View view = getView();
    BottomSheetState state = pageBuilder.state;
    state.contentView = view;
    state.contentViewSet = true;
    if (view != null) {
      state.contentViewVisible = true;
    }
    state = pageBuilder.state;
    // The map is hidden and the header is explicitly set to null, so the page shows only this
    // card.
    state.mapVisible = false;
    state.headerView = null;
    state.headerViewSet = true;
    popupListener.removePopup(pageBuilder.build());
  }

  @Override
  public final void f() {
    FragmentHostCallback host = this.z_3;
    // Restore the orientation saved when the screen was locked.
    if (AppFlags.shouldLockOrientation(host != null ? ((FragmentActivity) host.a) : null)) {
      ActivityHelper locker = orientationLocker;
      // Restores only when a lock is recorded. If there was no earlier lock, nothing changes.
      if (locker.locked) {
        locker.locked = false;
        locker.activity.setRequestedOrientation(locker.savedOrientation);
      }
    }
    // The orientation is restored before the superclass teardown runs.
    super.f();
  }

  @Override
  public final void g() {
    // The view model is detached before super.g(). This requires that onCreateView assigned the
    // binding.
    binding.setViewModel((TimelineOobeViewModel) null);
    super.g();
  }
}
