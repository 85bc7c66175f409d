/*
 * Collects widget settings and builds a WidgetOptionsImpl from them; fields keep Java defaults of
 * false, 0 and null until set.
 */
package com.google.android.libraries.addressinput.widget;

public class WidgetOptionsBuilder {
  /**
   * This field has no setter and is assigned directly before build.
   */
  public boolean addressLabelVisible;
  private int autocompleteRightPadding;
  private String language;

  public WidgetOptionsBuilder setLanguage(String language) {
    this.language = language;
    return this;
  }

  public WidgetOptionsBuilder setAutocompleteRightPadding(int autocompleteRightPadding) {
    this.autocompleteRightPadding = autocompleteRightPadding;
    return this;
  }

  public WidgetOptions build() {
    return new WidgetOptionsImpl(addressLabelVisible, autocompleteRightPadding, language);
  }
}
