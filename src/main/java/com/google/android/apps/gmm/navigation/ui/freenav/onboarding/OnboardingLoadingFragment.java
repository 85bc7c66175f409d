/*
 * Shows a progress dialog while onboarding runs, and moves a saved loading state from not started,
 * through free-nav or places subscribed, to finished. On resume, e() either registers for
 * personal-places events or registers a permission-result handler and launches the Smart Drive
 * flow on the UI thread. Those handlers call back into subscribeToPlacesState and finishLoading.
 * finishLoading queues ObtainPermissionsRunnable, which dismisses the dialog. On pause, f() posts
 * the key quietly for each handler still flagged as subscribed, which is the same step the
 * handlers use when they release themselves. The state survives recreation through the saved
 * bundle.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigation.ui.freenav.events.PermissionResultEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.layouts.ProgressBarLayout;
import com.google.android.apps.gmm.navigator.Navigator;
import com.google.android.apps.gmm.personalplaces.api.ChartRenderer;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.shadow.ShadowDrawable;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/**
 * Fragment that displays a loading progress bar while onboarding permissions and aliases are
 * obtained. It always finishes by dismissing itself.
 */
public class OnboardingLoadingFragment extends ManagedDialogFragment {

  /**
   * Bundle key under which e(Bundle) saves loadingState and a(Bundle) reads it back.
   */
  private static final String ALIAS_LOADING_STATE = "ALIAS_LOADING_STATE";

  /**
   * The states only move forward. FINISHED is terminal because finishLoading acts only when the
   * state is not already FINISHED.
   */
  private static final int NOT_YET_STARTED = 0;
  private static final int FREE_NAV_SUBSCRIBED = 1;
  private static final int PLACES_SUBSCRIBED = 2;
  private static final int FINISHED = 3;

  private final ViewModel loadingListener = new NoOpLoadingListener();
  /**
   * There is one key object per handler kind, so the same instance is passed to registerHandlers
   * and later to postQuietly for that registration.
   */
  private final PlacesEventKey placesSubscriber = new PlacesEventKey(this);
  private final FreeNavEventKey freeNavSubscriber = new FreeNavEventKey(this);

  @f.a.a_2
  private ViewModelHolder<ViewModel> viewPresenter;

  /**
   * Starts at NOT_YET_STARTED when there is no saved bundle or the bundle lacks the key.
   */
  private int loadingState;

  /**
   * Lets f() post keys only for registrations that are still live. Each handler clears its own
   * flag when it releases itself.
   */
  public boolean freeNavSubscribed;
  public boolean placesSubscribed;

  @f.b.a_2
  public Binder2 viewBinder;
  @f.b.a_2
  public EventBus eventBus;
  @f.b.a_2
  public Navigator smartDriveLauncher;
  @f.b.a_2
  public dagger.b_2<ChartRenderer> placesStoreProvider;
  @f.b.a_2
  public PersonalPlacesStore2 placesSyncState;
  @f.b.a_2
  public TimelineState onboardingGate;
  @f.b.a_2
  public AccountManager2 accountProvider;
  @f.b.a_2
  public ExecutorProvider taskRunner;
  @f.b.a_2
  public Activity activity;
  @f.b.a_2
  public ActivityHelper settingsProvider;
  @f.b.a_2
  public ActivityResultRegistry intentLauncher;


  /**
   * Builds the dialog with the hosting activity as context, clears its background, and restores
   * the loading state.
   */
  @Override
  public final Dialog a(Bundle bundle) {
    y host;
    // The host activity is the dialog's context, or null when the fragment has no host.
    Dialog dialog = new TitledDialog((host = this.z_3) != null
        ? (android.support.v4.app.s) host.a : null, false);
    Window window = dialog.getWindow();

    window.setBackgroundDrawable(new ShadowDrawable());

    if (bundle != null) {
      loadingState = bundle.getInt(ALIAS_LOADING_STATE, NOT_YET_STARTED);
    } else {
      loadingState = NOT_YET_STARTED;
    }

    return dialog;
  }

  @Override
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup group, @f.a.a_2 Bundle bundle) {
    Binder2 binder = this.viewBinder;
    ProgressBarLayout layout = new ProgressBarLayout();
    // A holder cached for this layout has its old root view recycled before reuse. A new presenter
    // is inflated only when nothing is cached.
    ViewModelHolder viewModelHolder = binder.holderCache.get(layout);
    if (viewModelHolder != null) {
      binder.viewRecycler.recycle(null, viewModelHolder.presenter.rootView, true);
    }
    if (viewModelHolder == null) {
      ItemPresenter presenter = binder.inflater.inflate(layout, null, true, true, null);
      viewModelHolder = new ViewModelHolder<>(presenter);
      presenter.setHolder(viewModelHolder);
    }

    viewPresenter = viewModelHolder;

    ProgressBar loadingIndicator = (ProgressBar) viewModelHolder.presenter.rootView;
    Drawable indeterminateDrawable = loadingIndicator.getIndeterminateDrawable();
    // 0xFFFFFFFF is opaque white. SRC_IN keeps the spinner's own shape and alpha but paints it
    // white.
    indeterminateDrawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);

    viewModelHolder.setViewModel(loadingListener);
    return loadingIndicator;
  }

  @Override
  public final void e() {
    super.e();
    // Re-subscribe to whichever handlers were released in f(), depending on the loading state.
    switch (loadingState) {
      case NOT_YET_STARTED:
        // With the gate enabled, the permissions flow is skipped and loading waits only on the
        // places sync.
        if (onboardingGate.isEnabled()) {
          subscribeToPlacesState();
        } else {
          // The state is set before the flow launches. A pause and resume while the permission
          // screen is open therefore lands in the FREE_NAV_SUBSCRIBED case, which re-registers the
          // handler without launching the flow again.
          loadingState = FREE_NAV_SUBSCRIBED;
          freeNavSubscribed = true;
          fn handlers = new gf<>();
          handlers.a(PermissionResultEvent.class,
              new FreeNavResultSubscriber(PermissionResultEvent.class, freeNavSubscriber));
          eventBus.registerHandlers(freeNavSubscriber, (ge) handlers.a());
          // Start the permissions flow.
          taskRunner.execute(
              new SmartDriveLaunchRunnable(this),
              ThreadType.UI_THREAD);
        }
        break;
      // Resuming mid-flow re-registers the permission-result handler only. The flow is already
      // running and is not relaunched.
      case FREE_NAV_SUBSCRIBED:
        {
          freeNavSubscribed = true;
          fn handlers = new gf<>();
          handlers.a(PermissionResultEvent.class,
              new FreeNavResultSubscriber(PermissionResultEvent.class, freeNavSubscriber));
          eventBus.registerHandlers(freeNavSubscriber, (ge) handlers.a());
          break;
        }
      case PLACES_SUBSCRIBED:
        subscribeToPlacesState();
        break;
      // Reached for FINISHED or an unknown value. For FINISHED, finishLoading does nothing,
      // because its guard sees the state is already final.
      default:
        finishLoading(false);
        break;
    }
  }

  /**
   * Registers for personal places events, and finishes loading right away if the initial sync is
   * already complete.
   */
  final void subscribeToPlacesState() {
    // The state is set first, so a save that happens after this call restores into the
    // PLACES_SUBSCRIBED case.
    loadingState = PLACES_SUBSCRIBED;
    placesSubscribed = true;
    fn handlers = new gf<>();
    handlers.a(PersonalPlacesController.class,
        new PlacesChangedSubscriber(PersonalPlacesController.class, placesSubscriber));
    eventBus.registerHandlers(placesSubscriber, (ge) handlers.a());
    // Covers a sync that finished before registration. placesSubscribed stays true here, so f()
    // still posts the places key later.
    if (placesSyncState.isInitialSyncComplete()) {
      finishLoading(true);
    }
  }

  /**
   * Finishes the loading process and dismisses the dialog on the UI thread. If
   * {@code obtainPermissions} is {@code true}, an OBTAIN_PERMISSIONS_AND_ALIASES action event is
   * sent first.
   */
  final synchronized void finishLoading(boolean obtainPermissions) {
    // The synchronized check-then-set runs only once. For example, if the places handler and
    // subscribeToPlacesState both call this, the second call finds FINISHED and queues nothing.
    if (loadingState != FINISHED) {
      loadingState = FINISHED;
      taskRunner.execute(
          new ObtainPermissionsRunnable(this, obtainPermissions),
          ThreadType.UI_THREAD);
    }
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);
    // Saved so that a recreated fragment resumes at the same step and does not start the flow
    // over.
    bundle.putInt(ALIAS_LOADING_STATE, loadingState);
  }

  @Override
  public final void g() {
    super.g();
    ViewModelHolder<ViewModel> viewPresenter = this.viewPresenter;
    if (viewPresenter != null) {
      // Detaching the model means the holder, which the binder may hand out again from its cache,
      // keeps no link to this fragment's model.
      viewPresenter.setViewModel((ViewModel) null);
    }
    this.viewPresenter = null;
  }

  @Override
  public final void f() {
    if (placesSubscribed) {
      eventBus.postQuietly(placesSubscriber);
    }
    if (freeNavSubscribed) {
      eventBus.postQuietly(freeNavSubscriber);
    }
    super.f();
  }

  @Override
  public final aq getUiElementType() {
    // This dialog's fixed logging element, which getLoggingElement also returns.
    return aq.rT;
  }

  @Override
  public final dk getLoggingElement() {
    return getUiElementType();
  }
}
