package com.google.android.apps.gmm.addaplace.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * An AutoCompleteTextView that does nothing when a selection is made.
 */
public class NoopAutoCompleteTextView extends AutoCompleteTextView {

  public NoopAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NoopAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Leaving this empty keeps the typed text unchanged when a suggestion is picked; the suggestion
   * list still shows.
   */
  @Override
  protected final void replaceText(CharSequence text) {
    // Do nothing.
  }
}
