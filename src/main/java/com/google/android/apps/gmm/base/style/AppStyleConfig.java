package com.google.android.apps.gmm.base.style;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.curvular.j.aw;

/**
 * The system bar inset that the app's layouts keep clear: with false the status bar's height at
 * the top (a header's top margin and padding), with true the navigation bar's height at the
 * bottom. The heights are the platform's own dimensions; zero where the platform has none.
 */
public class AppStyleConfig implements aw {
  /**
   * The shared instances, made on first use by the layouts that read them, under the names the
   * layouts use.
   */
  public static AppStyleConfig defaultConfig;
  public static AppStyleConfig defaultInstance;
  public static AppStyleConfig defaultStyle;
  public static AppStyleConfig disabledInstance;
  public static AppStyleConfig enabledInstance;
  public static AppStyleConfig falseInstance;
  public static AppStyleConfig instance;
  public static AppStyleConfig offInstance;
  public static AppStyleConfig plainInstance;
  public static AppStyleConfig rounded;
  public static AppStyleConfig sharedInstance;
  public static AppStyleConfig square;
  public static AppStyleConfig standard;
  public static AppStyleConfig top;
  public static AppStyleConfig trueInstance;
  public static AppStyleConfig unflaggedInstance;

  private final boolean isBottom;

  public AppStyleConfig(boolean isBottom) {
    this.isBottom = isBottom;
  }

  @Override
  public float getPixels(Context context) {
    return getPixelSize(context);
  }

  @Override
  public int getPixelOffset(Context context) {
    return getPixelSize(context);
  }

  @Override
  public int getPixelSize(Context context) {
    Resources resources = context.getResources();
    int id = resources.getIdentifier(
        isBottom ? "navigation_bar_height" : "status_bar_height", "dimen", "android");
    return id != 0 ? resources.getDimensionPixelSize(id) : 0;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof AppStyleConfig && ((AppStyleConfig) obj).isBottom == isBottom;
  }

  @Override
  public int hashCode() {
    return isBottom ? 1 : 0;
  }
}
