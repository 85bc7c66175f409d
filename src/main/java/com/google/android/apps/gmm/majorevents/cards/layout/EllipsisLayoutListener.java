/*
 * Checks, once after a layout pass, whether a TextView's last line is ellipsized, and calls
 * toggle() on the CollapsibleCard if it is. EllipsisUpdateListener creates and registers one each
 * time its value callback runs.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;

final class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final CollapsibleCard card;
  private final TextView textView;

  public EllipsisLayoutListener(CollapsibleCard card, TextView textView) {
    this.card = card;
    this.textView = textView;
  }

  @Override
  public final void onGlobalLayout() {
    // Removing itself first makes this a one-shot check. Without it, the callback would fire again
    // on every later layout pass.
    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    Layout textLayout = textView.getLayout();
    // A null layout counts as not ellipsized.
    boolean isEllipsized =
        textLayout != null && textLayout.getEllipsisCount(textLayout.getLineCount() - 1) > 0;

    // Notify the card only when the last line of the text is ellipsized.
    if (isEllipsized) {
      card.toggle();
    }
  }
}
