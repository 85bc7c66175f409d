/*
 * Holds the WidgetOptions that the options property applies to the widget; the default hides the
 * address label and sets language "en" and autocomplete right padding 0, and the binder ignores
 * null options.
 */
package com.google.android.apps.gmm.base.views.addresswidget;

import com.google.android.libraries.addressinput.widget.WidgetOptions;
import com.google.android.libraries.addressinput.widget.WidgetOptionsBuilder;

public final class AddressWidgetOptions {

  public WidgetOptions options;

  /**
   * Creates the default widget configuration.
   * See {@link WidgetOptionsBuilder}
   */
  public AddressWidgetOptions() {
    WidgetOptionsBuilder options = new WidgetOptionsBuilder();
    options.addressLabelVisible = false;
    this.options = options.setLanguage("en").setAutocompleteRightPadding(0).build();
  }

  public AddressWidgetOptions(final WidgetOptions options) {
    this.options = options;
  }

}
