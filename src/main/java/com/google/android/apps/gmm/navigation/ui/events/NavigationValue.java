/*
 * Wraps one int, kept unchanged in a public final field.
 */
package com.google.android.apps.gmm.navigation.ui.events;

public class NavigationValue {
  public final int value;

  /**
   * Constructs a NavigationValue.
   */
  public NavigationValue(int value) {
    this.value = value;
  }
}
