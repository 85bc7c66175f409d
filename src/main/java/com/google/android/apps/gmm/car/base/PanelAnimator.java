package com.google.android.apps.gmm.car.base;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.car.base.api.KeyInterceptable;
import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.annotation.Nullable;

/**
 * Controls a panel which scales in from the starting edge over the car surface.
 */
@TargetApi(21)
public class PanelAnimator {

  private final KeyInterceptor keyInterceptor = new PanelKeyInterceptor(this);
  private final ScreenStateManager modeController;
  private final KeyInterceptable navigationInterceptors;

  /** View id of the panel. */
  public static final int panelResId = CurvularViews.getTotalCount();
  /** View id of the close button. */
  public static final int contentResId = CurvularViews.getTotalCount();

  public final View contentView;
  public final boolean interceptsKeys;
  private final CarBaseController viewHost;
  private final Interpolator openInterpolator;
  private final Interpolator updateInterpolator;
  private final Interpolator closeInterpolator;
  private final ViewModelHolder<PanelHost> layout;
  private final PanelHost visibilityCallbacks = new PanelHostImpl(this);

  public boolean visible;
  public boolean animating;
  public @Nullable Runnable onHideAction;
  public int targetWidth;

  /**
   * Throws NullPointerException for a null modeController, navigationInterceptors or viewHost. The
   * panel starts fully transparent and collapsed.
   */
  public PanelAnimator(Binder2 binder,
      ScreenStateManager modeController,
      KeyInterceptable navigationInterceptors,
      ViewGroup parentView,
      CarBaseController viewHost,
      boolean interceptsKeys) {
    if (modeController == null) {
      throw new NullPointerException();
    }
    this.modeController = modeController;
    if (navigationInterceptors == null) {
      throw new NullPointerException();
    }
    this.navigationInterceptors = navigationInterceptors;
    if (viewHost == null) {
      throw new NullPointerException();
    }
    this.viewHost = viewHost;
    this.interceptsKeys = interceptsKeys;
    openInterpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
    updateInterpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    closeInterpolator = MotionInterpolators.ACCELERATE_INTERPOLATOR;

    PanelLayout panelLayout = new PanelLayout();
    // A recycled holder may still be attached to another parent. It is detached first because
    // addView below rejects a view that already has a parent.
    ViewModelHolder viewModelHolder = binder.registry.obtain(panelLayout);
    if (viewModelHolder != null) {
      binder.viewFactory.reparent(null, viewModelHolder.properties.view, true);
    }
    if (viewModelHolder == null) {
      ViewProperties properties = binder.inflater.inflate(panelLayout, null, true, true, null);
      viewModelHolder = new ViewModelHolder<>(properties);
      properties.setHolder(viewModelHolder);
    }
    this.layout = viewModelHolder;
    layout.setViewModel(visibilityCallbacks);

    View view = this.layout.properties.view;
    parentView.addView(view);
    contentView = view.findViewById(PanelAnimator.panelResId);
    // Zero alpha marks the panel as hidden, and animateToScale checks it to choose between a
    // fade-in and an update.
    contentView.setAlpha(0f);
    // Scale in from the starting edge in both LTR and RTL.  This gets updated if the view
    // is RTL once the layout direction is actually updated.
    contentView.setScaleX(0f);
    contentView.setPivotX(0f);
    // Posted so the RTL check runs after the view has its layout direction and width.
    contentView.post(new RtlPivotUpdater(this));
    // Recomputes the scale on every relayout while the panel is visible.
    contentView.addOnLayoutChangeListener(new PanelLayoutListener(this));
  }

  /**
   * Shows the panel at the specified width.
   *
   * @param panelWidthPx the desired width of the panel in pixels
   * @param onHideAction code to execute if the panel gets hidden
   */
  public final void show(int panelWidthPx, @Nullable Runnable onHideAction) {
    // visible must be set before animating so that later layout passes recompute the scale toward
    // targetWidth.
    this.onHideAction = onHideAction;
    visible = true;
    animating = false;
    // Example: a targetWidth of 400 with a current width of 800 gives a scale of 0.5. A width of 0
    // gives 0 until layout runs.
    targetWidth = panelWidthPx;
    // Figure out the panel scale based on current panel width and targeted panel width. Use 0 if
    // the current panel width is not yet set.
    animateToScale(contentView.getWidth() != 0 ? (float) panelWidthPx / contentView.getWidth() : 0f);
  }

  /** Hides the panel. */
  public final void hide() {
    visible = false;
    animating = false;
    // Leaves DEMAND_SPACE only if NORMAL is an allowed transition from it. Any other mode is left
    // untouched.
    if (modeController.screenMode == ContentLayoutMode.DEMAND_SPACE
        && modeController.transitions.get(modeController.screenMode)
            .contains(ContentLayoutMode.NORMAL)) {
      modeController.screenMode = ContentLayoutMode.NORMAL;
      modeController.notifyListeners();
    }
    // Cleared so that neither the key interceptor nor the close button runs the action after
    // hiding.
    onHideAction = null;
    // Keep the full width when fully expanded; otherwise collapse horizontally.
    if (contentView.getScaleX() > 0.999f) {
      contentView.animate().scaleX(1f);
    } else {
      contentView.animate().scaleX(0f);
    }
    contentView.animate().setInterpolator(closeInterpolator);
    contentView.animate().alpha(0f);
    // Releases the key interception taken in animateToScale and brings the controls back.
    navigationInterceptors.release();
    viewHost.showControls();
    // Rebinds so the layout sees that visible is now false.
    layout.setViewModel(visibilityCallbacks);
  }

  public final void animateToScale(float endScale) {
    // Claims DEMAND_SPACE whenever the current mode allows it, and notifies listeners on each
    // call.
    if (modeController.transitions.get(modeController.screenMode)
        .contains(ContentLayoutMode.DEMAND_SPACE)) {
      modeController.screenMode = ContentLayoutMode.DEMAND_SPACE;
      modeController.notifyListeners();
    }
    // If already visible, do an update animation. Otherwise do a fade-in animation.
    if (contentView.getAlpha() < 0.001f) {
      // For a hidden panel the scale jumps straight to its final value, so only the fade animates.
      contentView.setScaleX(endScale);
      contentView.animate().setInterpolator(openInterpolator);
    } else {
      contentView.animate().setInterpolator(updateInterpolator);
    }
    contentView.animate().alpha(1f);
    contentView.animate().scaleX(endScale);
    viewHost.hideControls();
    // Routes key events to the panel while it is shown; hide releases this.
    navigationInterceptors.setKeyInterceptor(keyInterceptor);
    layout.setViewModel(visibilityCallbacks);
  }
}
