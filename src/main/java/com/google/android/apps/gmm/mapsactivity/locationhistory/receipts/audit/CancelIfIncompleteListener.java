package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * {@link OnCompleteListener} that touches an incomplete task and swallows any exception it throws.
 */
public final class CancelIfIncompleteListener implements OnCompleteListener {
  /**
   * Holds no state, so one shared instance serves every task.
   */
  public static final OnCompleteListener INSTANCE = new CancelIfIncompleteListener();

  private CancelIfIncompleteListener() {}

  @Override
  public final void onComplete(Task task) {
    try {
      // getResult on an incomplete task throws, and the empty catch swallows that as well as any
      // failure result.
      if (!task.isComplete()) {
        task.getResult();
      }
    } catch (Exception ignored) {
    }
  }
}
