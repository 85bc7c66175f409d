/*
 * Gives a place-page layout delegate a FrameLayout host, so that a view in the hierarchy can
 * answer sheet-state, refresh, activity, mode and display-text calls by handing each one to the
 * delegate fixed in the constructor.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.layout.PlacePageLayoutDelegate;

/**
 * A {@link FrameLayout} that forwards every {@link PlacePageLayoutDelegate} call to a delegate.
 */
public final class PlacePageFrameLayout extends FrameLayout implements PlacePageLayoutDelegate {

  /**
   * Set once and never replaced; a null delegate makes every forwarded call throw
   * NullPointerException.
   */
  private final PlacePageLayoutDelegate delegate;

  public PlacePageFrameLayout(Context context, PlacePageLayoutDelegate delegate) {
    super(context);
    this.delegate = delegate;
  }

  @Override
  public final void applySheetState(SheetState sheetState) {
    delegate.applySheetState(sheetState);
  }

  @Override
  public final void refresh() {
    delegate.refresh();
  }

  @Override
  public final boolean isActive() {
    return delegate.isActive();
  }

  @Override
  public final int getMode() {
    return delegate.getMode();
  }

  @Override
  public final CharSequence getDisplayText() {
    return delegate.getDisplayText();
  }
}
