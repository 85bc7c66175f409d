package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.uikit.CarLayoutTransitions;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.StackItem;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import javax.annotation.Nullable;

/**
 * A {@link com.google.android.apps.gmm.car.uikit.stack.StackItem} that shows views inside a card.
 * The card lives in an overlay container that is added to the parent container. Replacing a shown
 * view with another one cross-fades the two views.
 */
@TargetApi(21)
public final class ViewOverlayController implements StackItem {

  /**
   * Shared by all instances and set on both parentContainer and the overlay container.
   */
  public static final LayoutTransition layoutTransition = CarLayoutTransitions
      .createLayoutTransition();

  /**
   * Generated once per process. CardStyleProvider tags the card with this id, and LayoutSupplier
   * looks the card up by it.
   */
  public static final int layoutId = IdGenerator.generateId();

  private static final Interpolator showInterpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
  private static final Interpolator hideInterpolator = MotionInterpolators.ACCELERATE_INTERPOLATOR;

  public final ViewGroup parentContainer;

  public final CarContext screenInfo;
  public final ViewGroup overlayContainer;
  public final Supplier<FrameLayout> layoutSupplier;

  @Nullable
  public LayoutParamsProvider layoutParamsProvider;
  @Nullable
  private View overlayView;
  @Nullable
  public View pendingView;

  /**
   * One listener per controller, reused by every fade-out of a replaced view.
   */
  private final AnimatorListenerAdapter overlayClearListener = new OverlayClearListener(this);

  public ViewOverlayController(ViewGroup parentContainer, Binder2 binder) {
    if (binder == null) {
      throw new NullPointerException();
    }
    if (parentContainer == null) {
      throw new NullPointerException();
    }
    this.parentContainer = parentContainer;
    Context cachedContext = binder.context;
    screenInfo = new CarContext(cachedContext);
    overlayContainer = new FrameLayout(cachedContext);

    // The card is built by LayoutSupplier, and every layoutSupplier.get() below goes through this
    // wrapper.
    layoutSupplier = Suppliers.memoize(new LayoutSupplier(this, binder));
  }

  @Override
  public void clearViews() {
    FrameLayout contents = layoutSupplier.get();
    // Drops any replaced view still fading out in the overlay.
    contents.getOverlay().clear();
    if (overlayView != null) {
      contents.removeView(overlayView);
      overlayView = null;
      layoutParamsProvider = null;
    }
    // Detach only if parentContainer is still the parent; the container may have been removed
    // already.
    if (overlayContainer.getParent() == parentContainer) {
      parentContainer.removeView(overlayContainer);
    }
    // Also remove the pending view from the parent container.
    if (pendingView != null) {
      parentContainer.removeView(pendingView);
      pendingView = null;
    }
  }

  /**
   * Re-applies the layout parameters of the card if a view is shown.
   */
  @Override
  public void updateLayoutParams() {
    // A shown view always has a provider, because showView sets both together and clearViews
    // clears both together.
    if (overlayView != null) {
      LayoutParamsProvider layoutParamsProvider = this.layoutParamsProvider;
      if (layoutParamsProvider == null) {
        throw new NullPointerException();
      }
      FrameLayout overlayContainer = layoutSupplier.get();
      overlayContainer.setLayoutParams(layoutParamsProvider.createLayoutParams(screenInfo));
      this.layoutParamsProvider = layoutParamsProvider;
    }
  }

  /**
   * Shows {@code view} in the card with the layout parameters created by {@code
   * layoutParamsProvider} and makes this the active item of {@code listener}. If this controller
   * already shows another view, the two views are cross-faded.
   */
  public void showView(
      CarTransitionListener listener,
      View view,
      LayoutParamsProvider layoutParamsProvider) {
    if (listener == null) {
      throw new NullPointerException();
    }
    if (view == null) {
      throw new NullPointerException();
    }
    if (layoutParamsProvider == null) {
      throw new NullPointerException();
    }
    // Drops a view still fading out from an earlier cross-fade before anything new starts.
    layoutSupplier.get().getOverlay().clear();
    StackItem activeItem = listener.getActiveItem();
    // A null active item counts as enabled.
    boolean transitionEnabled =
        activeItem == null || activeItem.isTransitionEnabled();
    parentContainer.setLayoutTransition(layoutTransition);

    // Another item, or none, is active. Its views are cleared before this card is attached.
    if (activeItem != this) {
      StackItem previousItem = listener.getActiveItem();
      if (previousItem != null) {
        previousItem.clearViews();
      }
      attachView(view, layoutParamsProvider, transitionEnabled);
    } else if (overlayView != null) {
      // Crossfade the views if there is already an overlay
      FrameLayout contents = layoutSupplier.get();
      contents.setLayoutParams(layoutParamsProvider.createLayoutParams(screenInfo));
      // Showing the same view again only re-applies the layout params; nothing fades.
      if (view != overlayView) {
        // Make new view invisible (overlay out + overlay in).
        view.setAlpha(0);
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
          ((ViewGroup) viewParent).removeView(view);
        }
        contents.addView(view);

        // Focus moves to the new view only when transitions are enabled.
        if (transitionEnabled) {
          view.requestFocus();
        }

        // Prep animations
        View viewToRemove = overlayView;
        if (viewToRemove == null) {
          throw new NullPointerException();
        }
        // Adding to the overlay takes the view out of contents. It keeps drawing while it fades
        // but no longer takes part in layout.
        layoutSupplier
            .get()
            .getOverlay()
            .add(viewToRemove);
        // The old view fades out over 100 ms, and the new one fades in over the next 100 ms. The
        // two never overlap, so a swap takes 200 ms in all.
        viewToRemove.animate()
            .alpha(0)
            .setInterpolator(hideInterpolator)
            .setStartDelay(0)
            .setDuration(100)
            .setListener(overlayClearListener);
        view.animate()
            .alpha(1)
            .setInterpolator(showInterpolator)
            .setDuration(100)
            .setStartDelay(100);
      }
    } else {
      // No view is shown yet, so attach the new one directly.
      attachView(view, layoutParamsProvider, transitionEnabled);
    }

    // Recorded on every path, including the same-view case.
    overlayView = view;
    this.layoutParamsProvider = layoutParamsProvider;
    listener.setActiveItem(this);
    // Remove the pending view now that a view is shown.
    if (pendingView != null) {
      parentContainer.removeView(pendingView);
      pendingView = null;
    }
  }

  private void attachView(
      View view,
      LayoutParamsProvider layoutParamsProvider,
      boolean transitionEnabled) {
    FrameLayout contents;
    // The overlay container is added to parentContainer only once.
    if (overlayContainer.getParent() != parentContainer) {
      parentContainer.addView(overlayContainer);
    }
    contents = layoutSupplier.get();
    contents.setLayoutParams(layoutParamsProvider.createLayoutParams(screenInfo));
    if (view.getParent() != contents) {
      ViewParent viewParent = view.getParent();
      if (viewParent instanceof ViewGroup) {
        ((ViewGroup) viewParent).removeView(view);
      }
      contents.addView(view);
      if (transitionEnabled) {
        contents.requestFocus();
      }
      // Restores full alpha, since the cross-fade path sets a view's alpha to 0 before fading it
      // in.
      view.setAlpha(1);
    }
  }

  /** This is always enabled. */
  @Override
  public boolean isTransitionEnabled() {
    return true;
  }
}
