/*
 * Immutable WidgetOptions that compares and hashes by its three values, against any WidgetOptions
 * implementation.
 */
package com.google.android.libraries.addressinput.widget;

final class WidgetOptionsImpl extends WidgetOptions {
  private final boolean addressLabelVisible;
  private final int autocompleteRightPadding;
  private final String language;

  WidgetOptionsImpl(boolean addressLabelVisible, int autocompleteRightPadding, String language) {
    this.addressLabelVisible = addressLabelVisible;
    this.autocompleteRightPadding = autocompleteRightPadding;
    this.language = language;
  }

  @Override
  public final boolean isAddressLabelVisible() {
    return addressLabelVisible;
  }

  @Override
  public final int getAutocompleteRightPadding() {
    return autocompleteRightPadding;
  }

  @Override
  public final String getLanguage() {
    return language;
  }

  @Override
  public final String toString() {
    return "WidgetOptions{addressLabelVisible=" + addressLabelVisible
        + ", autocompleteRightPadding=" + autocompleteRightPadding
        + ", language=" + language + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WidgetOptions)) {
      return false;
    }
    WidgetOptions that = (WidgetOptions) o;
    // language is dereferenced without a null check, so equals and hashCode require a non-null
    // language.
    return addressLabelVisible == that.isAddressLabelVisible()
        && autocompleteRightPadding == that.getAutocompleteRightPadding()
        && language.equals(that.getLanguage());
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses; with true, the first step gives 1000003
    // ^ 1231 = 1001100 before the multiply.
    h ^= addressLabelVisible ? 1231 : 1237;
    h *= 1000003;
    // The padding is XORed in directly, so the int serves as its own hash.
    h ^= autocompleteRightPadding;
    h *= 1000003;
    h ^= language.hashCode();
    return h;
  }
}
