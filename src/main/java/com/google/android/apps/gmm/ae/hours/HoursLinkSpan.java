/*
 * Clickable span for the location-report link. A click calls the view model's
 * hoursHost.openLink(). Drawing removes the underline and keeps the paint's link color.
 */
package com.google.android.apps.gmm.ae.hours;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link that isn't underlined. Uses the system {@code linkColor}.
 */
final class HoursLinkSpan extends ClickableSpan {

  private final HoursStatusViewModel viewModel;

  HoursLinkSpan(HoursStatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View widget) {
    viewModel.hoursHost.openLink();
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    tp.setUnderlineText(false);
    tp.setColor(tp.linkColor);
  }
}
