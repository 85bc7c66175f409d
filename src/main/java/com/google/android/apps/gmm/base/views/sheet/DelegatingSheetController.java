/*
 * Forwards every SheetController call to the delegate field when it is non-null. While delegate is
 * null, commands are dropped, isAnimating reports false and getSheetLayout returns the shared
 * hidden layout.
 */
package com.google.android.apps.gmm.base.views.sheet;

/**
 * Delegates to a {@link SheetController} when one is set.
 */
public final class DelegatingSheetController implements SheetController {

  @f.b.a_2
  public DelegatingSheetController() {}

  /**
   * Public and mutable, so it can be swapped or cleared between calls.
   */
  @f.a.a_2
  public SheetController delegate;

  /**
   * Shared HiddenSheetPosition that getSheetLayout returns while delegate is null, so callers get
   * a layout reporting HIDDEN instead of null.
   */
  public static final SheetPositionHelper hiddenSheetState;

  static {
    hiddenSheetState = new HiddenSheetPosition();
  }

  @Override
  public SheetPositionHelper getSheetLayout() {
    return delegate == null ? hiddenSheetState : delegate.getSheetLayout();
  }

  @Override
  public void reset() {
    if (delegate != null) {
      delegate.reset();
    }
  }

  @Override
  public boolean isAnimating() {
    // Reports false when there is no delegate.
    return delegate != null && delegate.isAnimating();
  }

  @Override
  public void setHidden(boolean hidden) {
    if (delegate != null) {
      delegate.setHidden(hidden);
    }
  }

  @Override
  public void setSheetState(SheetState state) {
    if (delegate != null) {
      delegate.setSheetState(state);
    }
  }

  @Override
  public void setExpandingState(SheetState state, boolean force) {
    if (delegate != null) {
      delegate.setExpandingState(state, force);
    }
  }

  @Override
  public void setExpandingStateTransition(
      SheetStatePolicy policy, SheetStatePolicy terminalPolicy, boolean interrupt) {
    if (delegate != null) {
      delegate.setExpandingStateTransition(policy, terminalPolicy, interrupt);
    }
  }

  @Override
  public void release() {
    if (delegate != null) {
      delegate.release();
    }
  }
}
