/*
 * Logs the sheet's first scroll once per pending period. Each visibility callback compares the
 * sheet offset with the one seen last time. The presenter's isPending flag, shared with this
 * listener, gates the log and is cleared by it.
 */
package com.google.android.apps.gmm.home.panel2;

import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.HomeVisualElements;
import com.google.android.gms.clearcut.i_2;

/**
 * {@link com.google.android.apps.gmm.home.panel.HomePanelListener} which logs interactions.
 */
public final class ScrollLogListener implements HomePanelListener {
  private final HomePanelPresenter presenter;
  private final ExpandableSheet sheet;

  private int lastOffset;

  public ScrollLogListener(HomePanelPresenter presenter, ExpandableSheet sheet) {
    this.presenter = presenter;
    this.sheet = sheet;
    this.lastOffset = 0;
  }

  @Override
  public final void onSizeChanged(int size) {}

  @Override
  public final void onVisibilityChanged(boolean isVisible) {
    int offset = this.sheet.getOffset();

    // For example, lastOffset 0, offset 120 and isPending true logs once and clears the flag, even
    // when the logger builder is null.
    if (this.presenter.isPending && offset > this.lastOffset) {
      i_2 logger = ((ClearcutEventBuilder) this.presenter.analyticsLogger
          .getMetric(HomeVisualElements.SHEET_FIRST_SCROLL)).builder;
      if (logger != null) {
        logger.a(0L, 1L);
      }
      this.presenter.isPending = false;
    }

    this.lastOffset = this.sheet.getOffset();
  }
}
