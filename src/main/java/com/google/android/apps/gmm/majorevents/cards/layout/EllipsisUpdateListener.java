package com.google.android.apps.gmm.majorevents.cards.layout;

import android.widget.TextView;

import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.q;

/**
 * Runs on every new CollapsibleCard value, not only the first.
 */
final class EllipsisUpdateListener extends q {
  private final TextView textView;

  EllipsisUpdateListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  protected final void a(di newValue, boolean initialValue) {
    CollapsibleCard card = (CollapsibleCard) newValue;

    // The text layout is not available yet, so check it once the next layout pass is done.
    EllipsisLayoutListener listener = new EllipsisLayoutListener(card, textView);
    // Each call adds a separate listener, and each removes itself after the next global layout.
    textView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
  }
}
