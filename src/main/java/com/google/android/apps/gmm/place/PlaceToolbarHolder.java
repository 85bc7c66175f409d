/*
 * Shows a toolbar inside its own FrameLayout and ties its look to a bottom sheet's position. The
 * constructor reuses the toolbar view held in the binder registry, or inflates a new one, and
 * wraps it in a container drawn over a ShadowDrawable. onSlide resizes the shadow, fades the
 * container in or out, drives the scrim and switches the toolbar's expanded style.
 * updateVisibility sets the same state at once from the sheet's default state on bind and on
 * attach. The isShown flag is shared by both paths so that a fade starts only when visibility
 * actually changes. The two animator listeners reach back into the public container field.
 */
package com.google.android.apps.gmm.place;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.drawable.ShadowDrawable;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.inject.Provider;

/**
 * A {@link PageView} that shows the place toolbar in its own container and fades it in and out
 * with the state of the sheet.
 */
final class PlaceToolbarHolder
    implements View.OnAttachStateChangeListener, SheetListener, PageView {

  /**
   * Picks the binder in the constructor and the toolbar class that toolbarView is cast to in
   * onSlide, updateVisibility and onViewDetachedFromWindow, so the two choices always match.
   */
  private final boolean useModToolbar;
  private final SheetController sheetController;
  private final View toolbarView;
  private final ViewModelHolder<ViewHolderItem> toolbarModel;
  private final View scrimView;
  private final ShadowDrawable shadowDrawable;
  private final Provider<PanelListener> layoutModelProvider;
  /**
   * Ten density-independent pixels rounded to pixels, for example 20 at density 2.0. It is both
   * the shadow offset and the starting upward shift of the slide-in.
   */
  private final int shadowOffsetPx;

  /** Whether the view is currently being displayed. Used to trigger the slide-in animation. */
  private boolean isShown;

  /** The container that holds the toolbar view. */
  public ViewGroup container;

  PlaceToolbarHolder(Activity activity, Binder2 viewFactory, SheetController sheetController,
                     Provider<PanelListener> layoutModelProvider, ColorValue2 shadowColorValue) {
    this(activity, viewFactory, sheetController, layoutModelProvider, shadowColorValue, false);
  }

  PlaceToolbarHolder(Activity activity, Binder2 viewFactory, SheetController sheetController,
                     Provider<PanelListener> layoutModelProvider, ColorValue2 shadowColorValue,
                     boolean useModToolbar) {
    this.useModToolbar = useModToolbar;
    this.sheetController = sheetController;
    this.layoutModelProvider = layoutModelProvider;

    // The binder decides whether the view is a ModGmmToolbarView or a GmmToolbarView. Every later
    // cast relies on this choice.
    ViewModelBinder toolbarBinder =
        useModToolbar ? new ToolbarViewFactory() : new ToolbarLayout();

    // An existing holder for this binder is reused, and its view is passed to the view factory's
    // recycle call before it goes into the new container.
    ViewModelHolder<ViewHolderItem> potentialHolder =
        viewFactory.registry.findHolder(toolbarBinder);
    if (potentialHolder != null) {
      viewFactory.viewFactory.recycle(null, potentialHolder.properties.view, true);
    }

    // With no holder to reuse, a presenter is inflated, wrapped in a fresh holder, and told the
    // holder is attached.
    if (potentialHolder == null) {
      ItemPresenter presenter = viewFactory.inflater.inflate(toolbarBinder, null, true, true, null);
      potentialHolder = new ViewModelHolder<>(presenter);
      presenter.onHolderAttached(potentialHolder);
    }

    this.toolbarModel = potentialHolder;
    this.toolbarView = toolbarModel.properties.view;

    this.container = new FrameLayout(activity);
    // The toolbar fills the container's width and wraps its own height.
    this.container.addView(toolbarView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

    shadowOffsetPx = Math.round(activity.getResources().getDisplayMetrics().density * 10f);
    shadowDrawable = new ShadowDrawable(activity, shadowColorValue,
        BelowShadowLayout.shadowStyle.buildTree(activity), shadowOffsetPx);
    // Attaching the container later triggers onViewAttachedToWindow, which registers with the
    // panel listener and syncs visibility.
    this.container.addOnAttachStateChangeListener(this);
    this.container.setBackground(shadowDrawable);

    // The scrim is looked up inside the toolbar view. Its alpha tracks whether the sheet is fully
    // expanded.
    scrimView = CurvularViews.findView(toolbarView, BelowShadowLayout.shadowBinder);
  }

  @Override
  public void reset() {
    // Detaches the view model but leaves visibility and style as they are.
    toolbarModel.setViewModel(null);
  }

  @Override
  public View getView() {
    return container;
  }

  @Override
  public void bind(ViewHolderItem viewModel) {
    // The model is set first so the toolbar is populated before updateVisibility makes it visible.
    toolbarModel.setViewModel(viewModel);
    updateVisibility();
  }

  @Override
  public void onSlide(SheetPositionHelper positionHelper, SheetState currentState, float fraction) {
    // States not listed below keep height 0 and expanded false.
    int height = 0;
    boolean expanded = false;

    if (currentState == SheetState.HIDDEN || currentState == SheetState.COLLAPSED) {
      height = 0;
    } else if (currentState == SheetState.FULLY_EXPANDED) {
      // When fully expanded, the shadow covers the whole container.
      height = container.getHeight();
    } else if (currentState == SheetState.EXPANDED) {
      // Shrink the background by how far the sheet is from being fully expanded.
      height = container.getHeight() - computeSlideOffset(positionHelper, fraction);
      // Clamped to [0, container height]. For example, a height of 100 with offset 30 gives 70,
      // and offset -20 gives 120, which is cut to 100.
      height = Math.max(height, 0);
      height = Math.min(height, container.getHeight());

      expanded = true;
    }
    // The drawable's fields are written directly, so invalidateSelf is needed to redraw it with
    // the new height.
    ShadowDrawable shadowDrawable = this.shadowDrawable;
    shadowDrawable.height = height;
    shadowDrawable.expanded = expanded;
    shadowDrawable.invalidateSelf();

    // Starts only on the change from hidden or collapsed to visible, not on every slide event. The
    // container drops in from -shadowOffsetPx to 0 while its alpha goes to 1. Any running fade is
    // cancelled first so the two animations don't compete.
    if ((currentState != SheetState.HIDDEN && currentState != SheetState.COLLAPSED) && !isShown) {
      container.animate().cancel();
      container.setVisibility(View.VISIBLE);
      container.setTranslationY(-shadowOffsetPx);
      container.animate()
          .alpha(1).translationY(0)
          .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
          .setListener(new ShowEndListener(this))
          .start();
      isShown = true;
    } else if ((currentState == SheetState.HIDDEN || currentState == SheetState.COLLAPSED)
        && isShown) {
      // isShown is cleared at once, but the container stays visible until HideEndListener runs at
      // the end of the fade to 0.
      container.animate().cancel();
      container.animate()
          .alpha(0)
          .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
          .setListener(new HideEndListener(this))
          .start();
      isShown = false;
    }

    // The scrim fades in only when fully expanded. In other states it snaps to 0 only if it is
    // fully opaque, so a partly faded scrim is left as it is.
    if (currentState == SheetState.FULLY_EXPANDED) {
      scrimView.animate()
          .alpha(1.0f)
          .start();
    } else if (scrimView.getAlpha() == 1.0f) {
      scrimView.setAlpha(0f);
    }

    // Expanded style also applies in EXPANDED once the slide offset reaches 0 or below.
    boolean expandedToolbar =
        currentState == SheetState.FULLY_EXPANDED || (currentState == SheetState.EXPANDED
            && computeSlideOffset(positionHelper, fraction) <= 0);
    if (useModToolbar) {
      ((ModGmmToolbarView) toolbarView).setExpandedStyle(expandedToolbar);
    } else {
      ((GmmToolbarView) toolbarView).setExpandedStyle(expandedToolbar);
    }
  }

  /**
   * Adds the sheet's top to the gap between the FULLY_EXPANDED and EXPANDED offsets, scaled by 1 -
   * fraction and rounded. For example, top 40, offsets 0 and 200 and fraction 0.5 give 40 +
   * round(-200 * 0.5) = -60. At fraction 1 the result is just the top.
   */
  private static int computeSlideOffset(SheetPositionHelper positionHelper, float fraction) {
    int collapsedOffset = positionHelper.getTop();
    int expandedDiff = Math.round(
        (positionHelper.getOffsetFor(SheetState.FULLY_EXPANDED)
            - positionHelper.getOffsetFor(SheetState.EXPANDED))
        * (1f - fraction));
    return collapsedOffset + expandedDiff;
  }

  /**
   * The state callbacks do nothing. All reactions come from onSlide and from updateVisibility.
   */
  @Override
  public void onStateChanged(SheetPositionHelper positionHelper, SheetState state) {
  }

  @Override
  public void onStateTransition(SheetPositionHelper positionHelper, SheetState from, SheetState to,
      int sheetEventType) {
  }

  @Override
  public void onStateSettled(SheetPositionHelper positionHelper, SheetState state) {
  }

  /**
   * Updates the view to reflect the current visibility state of the panel.
   */
  private void updateVisibility() {
    // Cancels any fade and applies alpha and visibility instantly. State comes from the sheet's
    // default state, not its live position, and isShown is reset to match.
    container.animate().cancel();
    SheetState sheetState = sheetController.getSheetLayout().getDefaultState();
    isShown = sheetState != SheetState.HIDDEN && sheetState != SheetState.COLLAPSED;
    container.setAlpha(isShown ? 1.0f : 0.0f);
    container.setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);

    final boolean expandedToolbar = sheetState == SheetState.FULLY_EXPANDED;
    if (useModToolbar) {
      ((ModGmmToolbarView) toolbarView).setExpandedStyle(expandedToolbar);
    } else {
      ((GmmToolbarView) toolbarView).setExpandedStyle(expandedToolbar);
    }
    scrimView.setAlpha(sheetState == SheetState.FULLY_EXPANDED ? 1.0f : 0.0f);
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // Registers this page with the panel listener resolved at attach time, then syncs to the
    // sheet.
    layoutModelProvider.get().openWithView(this);

    updateVisibility();
    if (isShown) {
      container.invalidate();
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // On detach, the toolbar is left in expanded style, stops tracking the sheet state and gets a
    // fully opaque scrim.
    layoutModelProvider.get().isViewShown(this);
    if (useModToolbar) {
      ModGmmToolbarView modToolbar = (ModGmmToolbarView) toolbarView;
      modToolbar.setExpandedStyle(true);
      modToolbar.tracksSheetState = false;
    } else {
      GmmToolbarView gmmToolbarView = (GmmToolbarView) toolbarView;
      gmmToolbarView.setExpandedStyle(true);
      gmmToolbarView.tracksSheetState = false;
    }
    scrimView.setAlpha(1.0f);
  }
}
