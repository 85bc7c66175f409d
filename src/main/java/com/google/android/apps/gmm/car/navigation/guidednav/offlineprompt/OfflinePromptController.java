/*
 * Shows a car screen telling the driver that no traffic data is available, and takes it down
 * again. onPush reuses or inflates the view and registers an OfflinePromptRefresher on the
 * navigation header model. createScreen then binds the view model, switches the navigation card to
 * the small size and schedules dismissCallback. While it is registered, the refresher rebinds
 * whenever the host is still offline and posts dismissCallback once it is not. onPause cancels the
 * pending dismissal and onRemoved unregisters the refresher, so onPush must run before
 * createScreen and setTransitionListener.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt;

import android.os.Handler;

import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavHeaderModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/** Controller for the offline prompt screen,
 * a popup telling the user that no traffic data is available.
 */
public final class OfflinePromptController implements CarScreen {
  /** Handler to dismiss pop up after time out. **/
  public final Handler handler = new Handler();
  /**
   * Null before onPush and after onRemoved; createScreen and setTransitionListener dereference it
   * without a check.
   */
  @Nullable
  public ViewModelHolder<OfflinePromptViewModel> modelHolder;
  public final ContinueNavViewModelImpl navigationState;
  /**
   * Run directly by the view model's primary action, posted by the refresher when the host is back
   * online, and posted with a delay from createScreen.
   */
  public final Runnable dismissCallback;
  public final OfflinePromptViewModel viewModel = new OfflinePromptViewModelImpl(this);
  private final CarScreenRouter uikit;
  private final Binder2 binder;
  /**
   * A single instance per controller, so the contains check in onPush and the remove in onRemoved
   * find the same object.
   */
  private final Runnable refreshTask = new OfflinePromptRefresher(this);

  public OfflinePromptController(
      Binder2 binder,
      ContinueNavViewModelImpl navigationState,
      Runnable dismissCallback,
      CarScreenRouter uikitRouter) {
    this.binder = Preconditions.checkNotNull(binder);
    this.navigationState = Preconditions.checkNotNull(navigationState);
    this.dismissCallback = dismissCallback;
    this.uikit = Preconditions.checkNotNull(uikitRouter);
  }

  @Override
  public final void onPush() {
    Binder2 binder = this.binder;
    OfflinePromptLayout layout = new OfflinePromptLayout();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = binder.holderCache.take(layout);
    // A reused view is reset before it is bound again.
    if (holder != null) {
      binder.viewResetter.reset(null, holder.boundView.view, true);
    }
    if (holder == null) {
      BoundView boundView = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(boundView);
      boundView.setHolder(holder);
    }
    modelHolder = holder;
    GuidedNavHeaderModel navigationModel = navigationState.navigationHost;
    Runnable task = refreshTask;
    if (task == null) {
      throw new NullPointerException();
    }
    // The contains check keeps a repeated onPush from registering the refresher twice.
    if (!navigationModel.listeners.contains(task)) {
      navigationModel.listeners.add(task);
    }
  }

  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public final CarScreen createScreen() {
    modelHolder.setViewModel(viewModel);
    ContinueNavViewModelImpl state = navigationState;
    int cardSize = CardSize.SMALL;
    if (cardSize == 0) {
      throw new NullPointerException();
    }
    // State changes and the header notification happen only when the size differs; cardLayout is
    // cleared together with the size.
    if (state.cardSize != cardSize) {
      state.cardSize = cardSize;
      state.cardLayout = null;
      state.navigationHost.notifyChanged();
    }
    // Auto-dismisses after TIMEOUT_MILLIS, 3000 ms; onPause removes this pending post.
    handler.postDelayed(dismissCallback, OfflinePromptRefresher.TIMEOUT_MILLIS);
    return this;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener listener) {
    uikit.attachView(listener, modelHolder.boundView.view);
  }

  @Override
  public final void onPause() {
    handler.removeCallbacks(dismissCallback);
  }

  @Override
  public final void onRemoved() {
    GuidedNavHeaderModel navigationModel = navigationState.navigationHost;
    navigationModel.listeners.remove(refreshTask);
    modelHolder = null;
  }
}
