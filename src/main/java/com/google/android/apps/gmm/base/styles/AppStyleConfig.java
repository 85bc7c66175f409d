package com.google.android.apps.gmm.base.styles;

/**
 * The system bar inset under the second package name its layouts use; the inset itself is
 * {@link com.google.android.apps.gmm.base.style.AppStyleConfig}.
 */
public class AppStyleConfig extends com.google.android.apps.gmm.base.style.AppStyleConfig {
  public static AppStyleConfig falseInstance;
  public static AppStyleConfig instance;
  public static AppStyleConfig offInstance;
  public static AppStyleConfig sharedInstance;
  public static AppStyleConfig trueInstance;

  public AppStyleConfig(boolean isBottom) {
    super(isBottom);
  }
}
