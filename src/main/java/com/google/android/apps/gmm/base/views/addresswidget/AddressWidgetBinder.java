/*
 * Writes curvular property values into the AddressInputWidget held by an AddressWidgetView. The
 * value-less handle always declines. handleWith dispatches on five ViewPropertyKey cases. For each
 * of them it returns true when the view is an AddressWidgetView and the value is null or of the
 * expected type, and false otherwise, so that other handlers can take the token. A null value is
 * claimed as handled but leaves the widget unchanged.
 */
package com.google.android.apps.gmm.base.views.addresswidget;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.addressinput.widget.AddressInputWidget;
import com.google.android.libraries.addressinput.widget.AddressWidgetComponents;
import com.google.android.libraries.addressinput.widget.SuggestionClickListener;
import com.google.android.libraries.addressinput.widget.autocomplete.AutocompleteAdapter;
import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionService;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.DelayAutocompleteTextView;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackController;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackManager;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ValueConverters;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import f.provide.Inject;

/**
 * Binds the curvular properties of {@link AddressWidgetView}.
 */
public final class AddressWidgetBinder implements EventHandler {
  @Inject
  public AddressWidgetBinder() {
  }

  @Override
  public boolean handle(ViewToken token, ViewProperties<?> properties) {
    // No address property is applied without a value.
    return false;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public boolean handleWith(ViewToken token, Object value, ViewProperties<?> properties) {
    View view = properties.view;

    // Tokens that are not ViewPropertyKey fall through to false.
    if (token instanceof ViewPropertyKey) {
      switch ((ViewPropertyKey) token) {
        case ADDRESS_AUTOCOMPLETE_CONTROLLER:
          // Null counts as a match, so the case returns true without touching the widget.
          if (view instanceof AddressWidgetView && (value == null
              || value instanceof SuggestionService)) {
            AddressWidgetView addressWidgetView = (AddressWidgetView) view;
            SuggestionService o = (SuggestionService) value;
            if (o != null) {
              AddressInputWidget widget = addressWidgetView.addressWidget;
              // Compared by reference: binding the same service again does not rebuild the
              // adapter, while a different one gets a new AutocompleteAdapter on the widget's
              // context and a new SuggestionClickListener.
              if (o != widget.suggestionService) {
                widget.suggestionService = o;
                widget.autocompleteTextView.setAdapter(
                    new AutocompleteAdapter(widget.context, widget.suggestionService));
                widget.autocompleteTextView.setOnItemClickListener(
                    new SuggestionClickListener(widget));
              }
            }
            return true;
          }
          // Reached when the view or value type does not match, which ends in returning false.
          break;
        case ADDRESS_FEEDBACK_CONTROLLER:
          if (view instanceof AddressWidgetView && (value == null
              || value instanceof FeedbackController)) {
            AddressWidgetView addressWidgetView = (AddressWidgetView) view;
            FeedbackController o = (FeedbackController) value;
            if (o != null) {
              AddressInputWidget widget = addressWidgetView.addressWidget;
              // The controller is stored on the widget and passed to its feedback manager on every
              // binding, with no identity check.
              widget.feedbackController = o;
              widget.feedbackManager.setFeedbackController(o);
            }
            return true;
          }
          break;
        case ADDRESS_WIDGET_LISTENERS:
          if (view instanceof AddressWidgetView && (value == null
              || value instanceof AddressWidgetListeners)) {
            AddressWidgetView addressWidgetView = (AddressWidgetView) view;
            AddressWidgetListeners o = (AddressWidgetListeners) value;
            if (o != null) {
              AddressInputWidget widget = addressWidgetView.addressWidget;
              // A non-null wrapper whose inner components are null is rejected with this
              // NullPointerException.
              AddressWidgetComponents listeners = o.listener;
              if (listeners == null) {
                throw new NullPointerException(
                    "AddressWidget.setAddressWidgetListeners must not be called with null parameter.");
              }
              widget.widgetListeners = listeners;
              // The input listener is assigned and so replaced, while the state and feedback
              // listeners below are added, so each binding registers one more of them.
              widget.autocompleteTextView.inputListener = listeners.getInputListener();
              if (listeners.getStateListener() != null) {
                DelayAutocompleteTextView textView = widget.autocompleteTextView;
                AddressInputStateListener stateListener = listeners.getStateListener();
                textView.stateListeners.add(stateListener);
              }
              if (listeners.getFeedbackListener() != null) {
                FeedbackManager feedbackManager = widget.feedbackManager;
                FeedbackListener feedbackListener = listeners.getFeedbackListener();
                feedbackManager.listeners().addListener(feedbackListener);
              }
            }
            return true;
          }
          break;
        case ADDRESS_WIDGET_OPTIONS:
          if (view instanceof AddressWidgetView && (value == null
              || value instanceof AddressWidgetOptions)) {
            AddressWidgetView addressWidgetView = (AddressWidgetView) view;
            AddressWidgetOptions o = (AddressWidgetOptions) value;
            // A wrapper whose options are null is claimed as handled but changes nothing.
            if (o != null && o.options != null) {
              AddressInputWidget widget = addressWidgetView.addressWidget;
              widget.options = o.options;
              // The new options take effect only through applyOptions, after the field is
              // assigned.
              widget.applyOptions();
            }
            return true;
          }
          break;
        case ADDRESS_WIDGET_TEXT:
          // Any non-null value passes the instanceof Object test, so this case takes every value
          // and lets ValueConverters turn it into text.
          if (view instanceof AddressWidgetView && (value == null || value instanceof Object)) {
            AddressWidgetView addressWidgetView = (AddressWidgetView) view;
            final CharSequence text = ValueConverters.toCharSequence(value, addressWidgetView);
            // Compares contents, so text equal to what the field shows is not set again.
            if (!TextUtils.equals(
                addressWidgetView.addressWidget.autocompleteTextView.getText().toString(), text)) {
              DelayAutocompleteTextView textView = addressWidgetView.addressWidget.autocompleteTextView;
              // Both flags are cleared while the text is set programmatically.
              textView.reportTextChanges = false;
              // Both flags are set back to true afterwards, whatever they held before.
              textView.showSuggestions = false;
              textView.setText(text.toString());
              textView.reportTextChanges = true;
              textView.showSuggestions = true;
            }
            return true;
          }
          break;
        default:
          break;
      }
    }
    // Every mismatched case and every unknown key ends here.
    return false;
  }

}
