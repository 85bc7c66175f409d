/*
 * Drives the categorical bottom sheet for a fragment. show and hide each build a PageSpec through
 * a PageBuilder and fill in the stored content and header views, the initial sheet state and the
 * sheet policies. Each then hands the built page to popupListener.removePopup. Before building,
 * show resets sheetCallbacks and hide calls sheetCallbacks.hide. The public sheetState and
 * snackbar fields are the state these calls share with outside code.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.page.PageSpec;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;

/** Controls the bottom sheet of the categorical experience. */
public final class BottomSheetController {

  public final Activity activity;
  private final PopupLifecycleListener popupListener;
  private final SheetCallbacks sheetCallbacks;
  public final ResultBoundsUpdater callbacks;

  public final View contentView;
  public final View headerView;
  private final View footerView;

  /**
   * Set to HIDDEN by show and to EXPANDED by hide. Nothing in this class reads it.
   */
  public int sheetState = SheetState.HIDDEN;
  public boolean sheetVisible = true;

  /** Snackbar currently shown, if any. */
  @f.a.a_2
  public Snackbar snackbar;

  /**
   * Package-private and without null checks, so every collaborator and view must be non-null when
   * show or hide runs.
   */
  BottomSheetController(
      Activity activity,
      PopupLifecycleListener popupListener,
      SheetCallbacks sheetCallbacks,
      ResultBoundsUpdater callbacks,
      View contentView,
      View headerView,
      View footerView) {
    this.activity = activity;
    this.popupListener = popupListener;
    this.sheetCallbacks = sheetCallbacks;
    this.callbacks = callbacks;
    this.contentView = contentView;
    this.headerView = headerView;
    this.footerView = footerView;
  }

  /**
   * Builds a page that starts hidden and uses HIDDEN_FULL_POLICY as both the main and the fallback
   * policy. The footer view is set only on this path.
   */
  final void show(BaseFragment fragment) {
    sheetState = SheetState.HIDDEN;
    // Runs before the page is built, so callbacks start from their reset state for the new page.
    sheetCallbacks.reset();
    PageBuilder builder = new PageBuilder(fragment);
    PageSpec spec = builder.spec;
    spec.contentView = contentView;
    spec.contentViewState = AnimationStates.STATE_PENDING;
    spec.headerView = headerView;
    spec.headerViewVisible = true;
    spec.initialSheetState = BottomSheetState.HIDDEN;
    spec.sheetPolicy = SheetStatePolicy.HIDDEN_FULL_POLICY;
    spec.fallbackSheetPolicy = SheetStatePolicy.HIDDEN_FULL_POLICY;
    spec.footerView = footerView;
    spec.callback = null;
    spec.callbackConfigured = true;
    if (0 != 0) {
      spec.applyImmediately = true;
    }
    // Both show and hide pass their page to removePopup. Only the spec contents differ between
    // them.
    popupListener.removePopup(builder.build());
  }

  /**
   * Dismisses any visible snackbar, then builds a page that opens fully expanded and is limited to
   * FULL_ONLY_POLICY.
   */
  final void hide(BaseFragment fragment) {
    sheetState = SheetState.EXPANDED;
    // The reference is cleared after dismissal, so a second hide finds null and skips the
    // snackbar.
    if (snackbar != null) {
      snackbar.e();
      snackbar = null;
    }
    sheetCallbacks.hide();
    PageBuilder builder = new PageBuilder(fragment);
    PageSpec spec = builder.spec;
    spec.contentView = contentView;
    spec.contentViewState = AnimationStates.STATE_PENDING;
    spec.headerView = headerView;
    spec.headerViewVisible = true;
    // Unlike show, this path sets no footer view.
    spec.initialSheetState = BottomSheetState.FULLY_EXPANDED;
    spec.sheetPolicy = SheetStatePolicy.FULL_ONLY_POLICY;
    spec.fallbackSheetPolicy = SheetStatePolicy.FULL_ONLY_POLICY;
    spec.callback = null;
    spec.callbackConfigured = true;
    if (0 != 0) {
      spec.applyImmediately = true;
    }
    popupListener.removePopup(builder.build());
  }
}
