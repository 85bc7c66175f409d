/*
 * Shows or hides the gradient bar above a bottom sheet based on the sheet's state. The constructor
 * gets the bar's view holder, reusing one already registered with the Binder2 or inflating a new
 * one. refresh binds the view model and syncs the bar with the sheet's default state, and
 * onStateTransition then hides the bar for FULLY_EXPANDED and shows it for any other state.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.inject.Provider;

/**
 * Listener that animates the visibility of the gradient bar at the top of the screen.
 */
public final class PeekViewAnimator extends NoOpSheetListener {

  private final Provider<SheetPositionHelper> sheetProvider;
  private final ViewHolderItem viewModel;
  public final ViewModelHolder<ViewHolderItem> viewHolder;
  /** The distance to translate the bar when used with animation. */
  private final int offsetPx;
  /** Whether the view is visible. */
  private boolean visible;

  public PeekViewAnimator(Activity activity,
      Provider<SheetPositionHelper> sheetProvider,
      Binder2 layout,
      ViewHolderItem viewModel) {
    GradientBarLayout gradientBarLayout = new GradientBarLayout();
    // A registered holder is reused after its view is handed back to the view factory; a new view
    // is inflated and attached only when none is found.
    ViewModelHolder<ViewHolderItem> holder = layout.registry.find(gradientBarLayout);
    if (holder != null) {
      layout.viewFactory.reuseView(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = layout.inflater.inflate(gradientBarLayout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }
    this.viewHolder = holder;
    this.sheetProvider = sheetProvider;
    this.viewModel = viewModel;
    // 10 dp in pixels; for example, density 2.625 gives 26.25, which rounds to 26.
    this.offsetPx = Math.round(activity.getResources().getDisplayMetrics().density * 10.0F);
    // Starts as true, so the first refresh runs no animation when the sheet is not fully expanded.
    this.visible = true;
  }

  public final void refresh() {
    viewHolder.setViewModel(viewModel);
    animateVisibility(sheetProvider.get().getDefaultState() != SheetState.FULLY_EXPANDED);
  }

  private final void animateVisibility(boolean show) {
    // Animates only on a change of state, so repeated calls with the same value do nothing.
    if (show != visible) {
      View view = viewHolder.properties.view;
      // Cancelling first stops a half-finished fade, so the new animation starts from the current
      // alpha and offset.
      view.animate().cancel();
      if (show) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(-offsetPx);
        view.animate()
            .alpha(1)
            .translationY(0)
            .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
            .setListener(null)
            .start();
      } else {
        view.animate()
            .alpha(0)
            .translationY(-offsetPx)
            .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
            .setListener(new HideAtAnimationEndListener(view))
            .start();
      }
      // Recorded right away rather than when the animation ends, so a quick reversal is compared
      // against the new target.
      visible = show;
    }
  }

  @Override
  public final void onStateTransition(SheetPositionHelper sheet, SheetState fromState,
      SheetState toState, int animationTimeMillis) {
    animateVisibility(toState != SheetState.FULLY_EXPANDED);
  }
}
