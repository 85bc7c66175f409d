/*
 * Read-only accessors for label visibility, autocomplete right padding and language.
 */
package com.google.android.libraries.addressinput.widget;

public abstract class WidgetOptions  {
  public abstract boolean isAddressLabelVisible();
  public abstract int getAutocompleteRightPadding();
  public abstract String getLanguage();
}
