/*
 * Maps the four getters that AddressWidgetComponents declares onto four abstract getters named
 * after the listeners, so a subclass implements only the abstract ones.
 */
package com.google.android.libraries.addressinput.widget;

import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.InputListener;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;

/**
 * The widget's listeners as AddressWidgetListenersBuilder names them; the widget reads them
 * through the AddressWidgetComponents getters, which answer with the same listeners.
 */
public abstract class AddressWidgetListeners extends AddressWidgetComponents {
  @f.a.a_2
  public abstract SuggestionCallback getAutocompleteListener();
  @f.a.a_2
  public abstract InputListener getInputListener();
  @f.a.a_2
  public abstract AddressInputStateListener getAddressInputStateListener();
  @f.a.a_2
  public abstract FeedbackListener getFeedbackListener();

  /**
   * Final, so a subclass supplies this listener only through getAutocompleteListener and the two
   * names can't disagree.
   */
  @Override
  public final SuggestionCallback getSelectionHandler() {
    return getAutocompleteListener();
  }

  /**
   * Returns the InputListener, which is told each text typed into the address field.
   */
  @Override
  public final InputListener getStateHandler() {
    return getInputListener();
  }

  /**
   * The state listener is told of each AddressInputState change.
   */
  @Override
  public final AddressInputStateListener getStateListener() {
    return getAddressInputStateListener();
  }

  @Override
  public final FeedbackListener getFeedbackCallback() {
    return getFeedbackListener();
  }
}
