/*
 * Handles a selected hashtag text for the presenter. The caller's listener is notified first, then
 * every item with that exact text is removed from the shared items set, and finally the presenter
 * is unbound.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.collect.Iterables;

/** Forwards a selected hashtag and drops it from the presenter's items. */
final class HashtagTextChangeHandler implements HashtagTextListener {

  private final HashtagListPresenter presenter;

  private final HashtagTextListener listener;

  private final DefaultBase context;

  HashtagTextChangeHandler(
      HashtagListPresenter presenter, HashtagTextListener listener, DefaultBase context) {

    this.presenter = presenter;
    this.listener = listener;
    this.context = context;
  }

  @Override
  public void onTextChanged(String text) {
    HashtagListPresenter presenter = this.presenter;

    listener.onTextChanged(text);
    // Removes by exact text match, so all items equal to the selected text leave the set, not only
    // the one that was tapped.
    Iterables.removeIf(presenter.items, item -> HashtagListPresenter.hasText(text, item));

    CurvularViews.unbind(presenter);
  }
}
