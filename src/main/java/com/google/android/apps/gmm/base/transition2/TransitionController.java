/*
 * Sequences bottom sheet transitions through three slots: pending (requested), running (handed to
 * the host to animate) and settled (finished). hidePopup stores a request as pending and runs a
 * TransitionRunnable, either now or on the next layout; that runnable posts a start message.
 * TransitionHandler then moves pending to running, hides the settled transition and asks the host
 * to animate. showPopup marks the running transition as settled, then either starts the next
 * pending request or drains the queued actions.
 */
package com.google.android.apps.gmm.base.transition2;

import android.os.Handler;

import com.google.android.apps.gmm.base.layout.api.LayoutCallback;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.shared.util.callback.Action;

import java.util.ArrayList;
import java.util.List;

public class TransitionController implements PopupHost {

  @f.a.a_2
  public BottomSheetState settledTransition;

  /**
   * Forwarded to removePopupAnimated; written by setEnabled and read back by hasPopups.
   */
  public boolean suspended;

  @f.a.a_2
  public BottomSheetState pendingTransition;

  @f.a.a_2
  public BottomSheetState runningTransition;

  /**
   * Run first-in first-out once a transition settles with nothing pending.
   */
  private final List<Runnable> pendingActions = new ArrayList<Runnable>();

  public final PopupLifecycleListener transitionHost;

  private final f.b.b_2<LayoutCallback> layoutProvider;
 
  @f.b.a_2
  public TransitionController(PopupLifecycleListener transitionHost,
      f.b.b_2<LayoutCallback> layoutProvider, Action action) {
    this.transitionHost = transitionHost;
    this.layoutProvider = layoutProvider;
  }
  
  /**
   * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
   * constructs the controller.
   */
  public final Handler handler = new TransitionHandler(this);

  static final int MSG_TRANSITION_START = 1;

  @Override
  public void clearPopups() {
    // Empties the pending slot; once its runnable runs, any queued start message is also dropped.
    hidePopup(null);
    if (runningTransition != null) {
      transitionHost.onPopupShown(runningTransition);
      runningTransition = null;
    }
    pendingTransition = null;
    if (settledTransition != null) {
      transitionHost.onPopupHidden(settledTransition);
      settledTransition = null;
    }
  }

  @Override
  public void hidePopup(@f.a.a_2 BottomSheetState newTransition) {
    pendingTransition = newTransition;
    final Runnable runnable = new TransitionRunnable(this, pendingTransition);
    
    boolean canRunImmediately = true;
    // A null request needs an enabled layout, and a real one needs a map options listener; a
    // request that fails its check waits for the layout only when the layout is expanded. For
    // example, with an expanded layout, a request whose default options lack a listener goes to
    // runOnLayout.
    if (pendingTransition == null) {
      if (layoutProvider.a() == null || !layoutProvider.a().isEnabled()) {
        canRunImmediately = false;
      }
    } else {
      // Transitions without map options use the default ones.
      MapViewOptions mapOptions = pendingTransition.mapOptions;
      if ((mapOptions == null ? MapViewOptions.getDefault() : mapOptions).listener == null) {
        canRunImmediately = false;
      }
    }

    if (layoutProvider.a() != null && layoutProvider.a().isExpanded() && !canRunImmediately) {
      layoutProvider.a().runOnLayout(runnable);
    } else {
      try {
        runnable.run();
      } catch (Exception e) {
        // Checked and runtime exceptions alike come out wrapped in a RuntimeException.
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public void restorePopups() {
    hidePopup(pendingTransition);
  }

  @Override
  public void showPopup(BottomSheetState transitionDone) {
    // Only the running transition can complete; a null argument with nothing running passes this
    // check and then throws below.
    if (transitionDone != runningTransition) {
      throw new IllegalArgumentException("Transition done is not the running transition");
    } else {
      if (transitionDone == null) {
        throw new NullPointerException();
      }

      settledTransition = runningTransition;
      runningTransition = null;
    }

    // A request that arrived during the animation starts now; otherwise the queued actions run.
    if (pendingTransition == null) {
      while (!pendingActions.isEmpty()) {
        pendingActions.remove(0).run();
      }
    } else {
      hidePopup(pendingTransition);
    }
  }
  
  @Override
  @f.a.a_2
  public BottomSheetState getActivePopup() {
    // The newest state wins: pending, then running, then settled.
    BottomSheetState active = pendingTransition;
    if (active == null) {
      active = runningTransition;
      if (active == null) {
        active = settledTransition;
      }
    }
    return active;
  }

  @Override
  public boolean isShowing() {
    // True when idle, with nothing requested and nothing animating.
    return pendingTransition == null && runningTransition == null;
  }

  @Override
  public boolean hasPopups() {
    return suspended;
  }

  @Override
  public void setEnabled(boolean enabled) {
    suspended = enabled;
  }
}
