/*
 * Lets a caller park one Runnable and a ready flag, both public; on each sheet change, on the UI
 * thread, the flag is cleared and the parked action runs at most once.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds an action that runs once on the next sheet change.
 */
public final class PendingActionHolder implements SheetChangeListener {
  @Inject
  public PendingActionHolder() {}

  public boolean ready;

  @Nullable
  public Runnable pendingAction;

  @Override
  public final void onSheetChanged(BottomSheetState sheetState) {
    ThreadType.UI_THREAD.checkThread(true);
    ready = false;
    if (pendingAction != null) {
      pendingAction.run();
      // Cleared only after run returns, so the action does not run again on later changes.
      pendingAction = null;
    }
  }
}
