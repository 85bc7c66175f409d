/*
 * Exposes a shared HomeDefaults instance with no fields through the INSTANCE constant.
 */
package com.google.android.apps.gmm.home.panel;

public class HomeDefaults {
  public static final HomeDefaults INSTANCE = new HomeDefaults();
}
