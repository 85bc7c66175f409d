/*
 * Runs a Runnable once, at the next global layout of the view, then unregisters itself so later
 * layout passes do not run it again; the run happens before the unregistering.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;
import android.view.ViewTreeObserver;

final class RunOnGlobalLayout implements ViewTreeObserver.OnGlobalLayoutListener {
  private final Runnable runnable;
  private final View view;

  RunOnGlobalLayout(Runnable runnable, View view) {
    this.runnable = runnable;
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    runnable.run();
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
