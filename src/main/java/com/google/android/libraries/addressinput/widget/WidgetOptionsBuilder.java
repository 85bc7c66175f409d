package com.google.android.libraries.addressinput.widget;

/**
 * Setters return the builder for chaining, and build() produces the configured WidgetOptions.
 */
public abstract class WidgetOptionsBuilder {
  public abstract WidgetOptionsBuilder setLanguage(String language);
  public abstract WidgetOptionsBuilder setAutocompleteRightPadding(int autocompleteRightPadding);
  public abstract WidgetOptions build();
}
