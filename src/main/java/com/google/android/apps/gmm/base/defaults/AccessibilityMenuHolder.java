package com.google.android.apps.gmm.base.defaults;

/**
 * Wrapper class that contains a reference to an {@link AccessibilityMenuItem}.
 */
public final class AccessibilityMenuHolder {
  /**
   * MenuRefreshTask casts its payload to this type and unbinds this menu.
   */
  public final AccessibilityMenuItem menu;

  public AccessibilityMenuHolder(AccessibilityMenuItem menu) {
    this.menu = menu;
  }
}
