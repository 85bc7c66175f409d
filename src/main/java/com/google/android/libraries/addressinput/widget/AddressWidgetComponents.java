/*
 * Abstract holder for the four handlers the widget calls out to: selection, input, state and
 * feedback. AddressInputWidget keeps one in its components field, and SuggestionClickListener
 * calls getSelectionHandler on it.
 */
package com.google.android.libraries.addressinput.widget;

import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.InputListener;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;

public abstract class AddressWidgetComponents {
  @f.a.a_2
  public abstract SuggestionCallback getSelectionHandler();
  @f.a.a_2
  public abstract InputListener getStateHandler();
  @f.a.a_2
  public abstract AddressInputStateListener getStateListener();
  @f.a.a_2
  public abstract FeedbackListener getFeedbackCallback();
}
