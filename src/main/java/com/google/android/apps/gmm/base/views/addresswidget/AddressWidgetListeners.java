/*
 * Wraps the AddressWidgetComponents that the listeners property installs on the widget; the
 * no-argument constructor builds a default set with AddressWidgetListenersBuilderImpl, and a null
 * set makes the binder throw.
 */
package com.google.android.apps.gmm.base.views.addresswidget;

import com.google.android.libraries.addressinput.widget.AddressWidgetComponents;
import com.google.android.libraries.addressinput.widget.AddressWidgetListenersBuilderImpl;

public final class AddressWidgetListeners {

  public final AddressWidgetComponents listener;

  /**
   * Creates the default widget listener.
   * See {@link AddressWidgetListenersBuilderImpl}
   */
  public AddressWidgetListeners() {
    this.listener = new AddressWidgetListenersBuilderImpl().build();
  }

  public AddressWidgetListeners(final AddressWidgetComponents addressWidgetComponents) {
    this.listener = addressWidgetComponents;
  }

}
