package com.google.android.apps.gmm.car.lockout;

import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.TitleView;

/**
 * This class exists so another class can know if UI controls are locked, and be able to lock and
 * unlock UI controls.
 */
public final class UiLockController {
  public boolean uiLocked;
  private final TitleView carContext;
  private final ScreenStateManager fullScreenState;
  private final LockoutCallback callback;

  public UiLockController(
      TitleView carContext, ScreenStateManager fullScreenState,
      LockoutCallback callback) {
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
    if (fullScreenState == null) {
      throw new NullPointerException();
    }
    this.fullScreenState = fullScreenState;
    this.callback = callback;
  }

  /**
   * Do not forget to call unlockUiControls to undo this action.
   */
  public final void lockUiControls2() {
    // Locks must pair with unlocks, so a second lock without an unlock throws.
    if (uiLocked) {
      throw new IllegalStateException(
          String.valueOf("lockUiControls() called twice without call to unlockUiControls."));
    }
    uiLocked = true;
    ScreenStateManager screenState = this.fullScreenState;
    ContentLayoutMode mode = ContentLayoutMode.FULL_SCREEN;
    // Switch to full screen only when the current mode allows it.
    if (screenState.transitions.get(screenState.screenMode).contains(mode)) {
      screenState.screenMode = mode;
      screenState.notifyListeners();
    }
    carContext.setDrawerOpen(true);
  }

  /**
   * Any component which calls lockUiControls must remember to call this method to undo the lock.
   */
  public final void unlockUiControls2() {
    // Throws if not locked, so every unlock needs a prior lock.
    if (!uiLocked) {
      throw new IllegalStateException(String.valueOf(
          "unlockUiControls() called while no full screen UI is shown."));
    }
    fullScreenState.resetScreenMode(ContentLayoutMode.FULL_SCREEN);
    carContext.setDrawerOpen(false);
    carContext.endTemporaryMode();
    // Cleared only after the screen mode, drawer and temporary mode are restored, and before the
    // callback runs, so the callback sees the unlocked state.
    uiLocked = false;
    callback.onUnlocked();
  }
}
