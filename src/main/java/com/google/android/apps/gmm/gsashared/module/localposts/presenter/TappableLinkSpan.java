/*
 * A link span that, on tap, logs a TAP event with the owning item's link logging parameters before
 * handing the click to ClickableLinkSpan.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.view.View;

import com.google.android.apps.gmm.base.views.span.ClickableLinkSpan;
import com.google.common.logging.directions.bw;

final class TappableLinkSpan extends ClickableLinkSpan {
  private final LocalPostItem owner;

  public TappableLinkSpan(LocalPostItem owner, String url, int color) {
    super(url, color);
    this.owner = owner;
  }

  @Override
  public void onClick(View w) {
    // Logging comes before super.onClick, so the tap is recorded before the base class handles the
    // click.
    this.owner.eventLogger.createLoggingId(owner.getUserProfile(), bw.TAP, null);
    super.onClick(w);
  }
}
