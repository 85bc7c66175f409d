/*
 * Holds one suggestion's text and its click callback. Each performAction call runs the callback
 * synchronously and returns the shared DefaultInstanceHolder instance, and getText returns the
 * stored string unchanged.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class SuggestionItemImpl implements SuggestionItem {
  private final String text;
  private final Runnable action;

  SuggestionItemImpl(String text, Runnable action) {
    this.text = text;
    this.action = action;
  }

  @Override
  public final CharSequence getText() {
    return text;
  }

  @Override
  public final DefaultInstanceHolder performAction() {
    action.run();
    return DefaultInstanceHolder.INSTANCE;
  }
}
