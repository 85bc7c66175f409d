/*
 * A LinearLayout that builds an AddressInputWidget on itself and offers static factories for
 * curvular properties. Each factory pairs a ViewPropertyKey with a value and the shared
 * AddressWidgetBinder, which writes that value into addressWidget when the property is bound.
 * createBinding makes the view-type node that layouts use for this view.
 */
package com.google.android.apps.gmm.base.views.addresswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.addressinput.widget.AddressInputWidget;
import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionService;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackController;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import f.meta.RuntimeMarker;

/**
 * View hosting an {@link AddressInputWidget}.
 */
public class AddressWidgetView extends LinearLayout {

  public final AddressInputWidget addressWidget;

  /**
   * Static, so one binder serves every instance and every property; the binder has no fields.
   */
  private static final EventHandler binder = new AddressWidgetBinder();

  public AddressWidgetView(
      final Context context,
      @RuntimeMarker final AttributeSet attributeSet) {
    super(context, attributeSet);
    // Created with this view, so all the widget's state lives on this instance and the binder
    // reaches it through this field.
    addressWidget = new AddressInputWidget(context, this);
  }

  /**
   * Creates a curvular node for this view type with the given children.
   */
  public static PropertyNode createBinding(Node... children) {
    // The children are the property expressions built by the factories below, among others.
    return new ViewTypeNode(AddressWidgetView.class, children);
  }

  public static <T extends ViewModel> Property2<T> autocompleteController(
      @RuntimeMarker final SuggestionService suggestionService) {
    return Evaluators.createExpression(
        ViewPropertyKey.ADDRESS_AUTOCOMPLETE_CONTROLLER, suggestionService, binder);
  }

  public static <T extends ViewModel> Property2<T> feedbackController(
      @RuntimeMarker final FeedbackController feedbackController) {
    return Evaluators.createExpression(
        ViewPropertyKey.ADDRESS_FEEDBACK_CONTROLLER, feedbackController, binder);
  }

  public static <T extends ViewModel> Property2<T> widgetOptions(
      @RuntimeMarker final AddressWidgetOptions addressWidgetOptions) {
    return Evaluators.createExpression(
        ViewPropertyKey.ADDRESS_WIDGET_OPTIONS, addressWidgetOptions, binder);
  }

  public static <T extends ViewModel> Property2<T> widgetListeners(
      @RuntimeMarker final AddressWidgetListeners addressWidgetListeners) {
    return Evaluators.createExpression(
        ViewPropertyKey.ADDRESS_WIDGET_LISTENERS, addressWidgetListeners, binder);
  }

  public static <T extends ViewModel> Property2<T> text(@RuntimeMarker final CharSequence text) {
    // The text is passed as given; the binder converts it and sets it only when it differs from
    // what the field shows.
    return Evaluators.createExpression(ViewPropertyKey.ADDRESS_WIDGET_TEXT, text, binder);
  }

}
