package com.google.android.apps.gmm.mapsactivity.timeline;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

import javax.inject.Inject;

/**
 * Expands the sheet, or calls into the hosting activity when the sheet already rests at the
 * expanded state.
 */
public final class SheetExpander {

  /**
   * Activity hosting the sheet.
   */
  private final s fragmentManager;

  /**
   * Sheet state to use when searching for an expanded target sheet state.
   */
  private final SheetState initialState;

  /**
   * Used to set the sheet state.
   */
  private final dagger.Lazy<SheetController> presenterProvider;

  /**
   * sheetController interface to use to get default state.
   */
  private final dagger.Lazy<SheetPositionHelper> sheetControllerProvider;

  /**
   * The two providers are Lazy, so the controller and position helper are obtained only when the
   * sheet is first toggled.
   */
  @Inject
  public SheetExpander(
      s fragmentManager,
      dagger.Lazy<SheetController> presenterProvider,
      dagger.Lazy<SheetPositionHelper> sheetControllerProvider) {
    this.fragmentManager = fragmentManager;
    // The target is always EXPANDED; it is not injected.
    this.initialState = SheetState.EXPANDED;
    this.presenterProvider = presenterProvider;
    this.sheetControllerProvider = sheetControllerProvider;
  }

  /**
   * Expands the sheet unless it already rests at the expanded state.
   *
   * @return always {@code true}
   */
  public final boolean toggleExpanded() {
    // The sheet already rests at the expanded state when its default state equals the state
    // nearest to EXPANDED. Only then is the chained call on the activity made.
    if (sheetControllerProvider.get().getDefaultState()
        == sheetControllerProvider.get().getNearestState(initialState)) {
      fragmentManager.a.a.c.c();
    } else {
      presenterProvider.get().setSheetState(initialState);
    }
    return true;
  }
}
