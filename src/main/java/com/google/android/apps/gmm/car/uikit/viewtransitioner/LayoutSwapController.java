package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.apps.gmm.car.uikit.CarLayoutTransitions;
import com.google.android.apps.gmm.car.uikit.TransitionEndFocusListener;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.StackItem;
import com.google.common.base.Supplier;
import javax.annotation.Nullable;

/**
 * An implementation of {@link CarScreenRouter} that shows one view at a time in a ViewGroup
 * container.
 *
 * Although there is no animation from one view to another it does make use of layout transitions
 * when views are swapped in the container.
 */
@TargetApi(21)
public final class LayoutSwapController implements CarScreenRouter, StackItem {

  private final ViewGroup container;

  /**
   * Carries a TransitionEndFocusListener. Used unless the active item reports that transitions are
   * disabled.
   */
  private final LayoutTransition listenedTransition;

  /**
   * The same kind of layout transition, but without the listener.
   */
  private final LayoutTransition plainTransition;

  /**
   * Decides whether transitions are enabled; by default they are.
   */
  private Supplier<Boolean> visibilityCondition = alwaysTrue;

  /**
   * The view currently shown in the container.
   */
  @Nullable
  private View currentView;

  /**
   * The default condition, shared by show() and the initial state.
   */
  private static final Supplier<Boolean> alwaysTrue = () -> true;

  public LayoutSwapController(ViewGroup container) {
    if (container == null) {
      throw new NullPointerException();
    }
    this.container = container;
    listenedTransition = CarLayoutTransitions.createLayoutTransition();
    listenedTransition.addTransitionListener(new TransitionEndFocusListener());
    plainTransition = CarLayoutTransitions.createLayoutTransition();
  }

  @Override
  public ViewGroup getContainer() {
    return container;
  }

  /**
   * Removes {@code currentView} from the container if it is set.
   */
  @Override
  public void clearViews() {
    View currentViewLocal = this.currentView;
    if (currentViewLocal != null) {
      container.removeView(currentViewLocal);
      this.currentView = null;
    }
  }

  @Override
  public boolean isTransitionEnabled() {
    // Evaluated on each call, so the answer can change while the same view is shown.
    return visibilityCondition.get();
  }

  @Override
  public void showView(CarTransitionListener listener, View view) {
    showWithCondition(listener, view, alwaysTrue);
  }

  /** Shows {@code view}; {@code condition} decides whether transitions are enabled meanwhile. */
  @Override
  public void showWithCondition(
      CarTransitionListener listener,
      View view,
      Supplier<Boolean> condition) {
    if (listener == null) {
      throw new NullPointerException();
    }
    if (view == null) {
      throw new NullPointerException();
    }
    if (condition == null) {
      throw new NullPointerException();
    }
    StackItem transitionLister = listener.getActiveItem();
    // The choice depends on the item active before this call, not on the condition passed in.
    if ((transitionLister != null) && !transitionLister.isTransitionEnabled()) {
      // Use the plain layout transition when the active item disables transitions.
      container.setLayoutTransition(plainTransition);
    } else {
      // Otherwise use the layout transition with the listener.
      container.setLayoutTransition(listenedTransition);
    }

    if (transitionLister == this) {
      // The same view again is neither removed nor re-added, so no layout transition runs.
      if (currentView == view) {
        // If the new view is the same as the current, only update the condition and the
        // active item.
        this.currentView = view;
        this.visibilityCondition = condition;
        listener.setActiveItem(this);
        return;
      }
      // If this controller is already active, remove its current view.
      if (currentView != null) {
        // Removing the current view first keeps at most one view from this controller in the
        // container.
        container.removeView(currentView);
        currentView = null;
      }
    } else if (transitionLister != null) {
      // Clear the other controller's views.
      transitionLister.clearViews();
    }

    // Now add the new view to the container
    ViewParent viewParent = view.getParent();
    // A view already in the container is left in place. A view with another parent is detached
    // first, since addView throws for a view that has a parent.
    if (viewParent != container) {
      if (viewParent instanceof ViewGroup) {
        ((ViewGroup) viewParent).removeView(view);
      }
      container.addView(view);
    }
    this.currentView = view;
    this.visibilityCondition = condition;
    listener.setActiveItem(this);
  }

  @Override
  public void updateLayoutParams() {
    // Nothing to update.
  }
}
