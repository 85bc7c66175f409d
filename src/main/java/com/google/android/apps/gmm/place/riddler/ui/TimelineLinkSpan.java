/*
 * Colored clickable span whose click calls the card's navigateToTimeline; the int passed to the
 * superclass is the color, gmm_blue in RiddlerCard.getSubtitle.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.base.views.spans.ColoredClickableSpan;

final class TimelineLinkSpan extends ColoredClickableSpan {
  private final RiddlerCard card;

  TimelineLinkSpan(RiddlerCard card, int phoneCallIntent) {
    super(phoneCallIntent);
    this.card = card;
  }

  @Override
  public final void onClick(View view) {
    card.navigateToTimeline();
  }
}
