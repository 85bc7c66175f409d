/*
 * Touch callback that closes the suggestion panel through the card's layout provider whenever the
 * card's fragment is active.
 */
package com.google.android.apps.gmm.suggest.list;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

/** Gets called every time our suggestion panel is touched. */
final class SuggestTouchListener implements TouchCallback {
  private final SuggestCardImpl card;

  SuggestTouchListener(SuggestCardImpl card) {
    this.card = card;
  }

  @Override
  public boolean onTouch(ViewModel model, MotionEvent motionEvent) {
    // Skips closing while the fragment is inactive; returning false leaves the event unreported as
    // handled.
    if (card.fragment.active) {
      card.layoutProvider.get().close();
    }
    return false;
  }
}
