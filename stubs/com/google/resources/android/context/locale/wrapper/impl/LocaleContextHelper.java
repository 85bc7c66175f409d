// Stand-in for the maker's locale context wrapper library: gives an activity resources, assets and theme in the app's locale.
package com.google.resources.android.context.locale.wrapper.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import com.google.common.base.Optional;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class LocaleContextHelper {
  private static final ContextWrapperProvider PROVIDER = new ContextWrapperProvider();
  private static final Map<Activity, Resources.Theme> themes = new WeakHashMap<>();

  /**
   * The failure of decompressing the app's compressed string resources at start, or null. This
   * build ships its strings uncompressed, so nothing is decompressed and it stays null.
   */
  public static volatile Throwable initializationError;

  private LocaleContextHelper() {}

  public static Optional<ContextWrapperProvider> getWrapperProvider() {
    return Optional.of(PROVIDER);
  }

  public static AssetManager getAssets(Activity activity) {
    return getResources(activity).getAssets();
  }

  /** The activity's base resources, re-made in the application's locale when the two differ. */
  public static Resources getResources(Activity activity) {
    return localized(activity.getBaseContext(), activity.getApplicationContext());
  }

  static Resources localized(Context base, Context app) {
    Resources resources = base.getResources();
    Locale appLocale = app.getResources().getConfiguration().getLocales().get(0);
    if (appLocale.equals(resources.getConfiguration().getLocales().get(0))) {
      return resources;
    }
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(appLocale);
    return base.createConfigurationContext(configuration).getResources();
  }

  public static synchronized Resources.Theme getTheme(Activity activity) {
    Resources.Theme theme = themes.get(activity);
    if (theme == null) {
      int resId = activity.getApplicationInfo().theme;
      theme = newTheme(activity, resId != 0 ? resId : android.R.style.Theme_DeviceDefault);
    }
    return theme;
  }

  public static synchronized void setTheme(Activity activity, int resId) {
    newTheme(activity, resId);
  }

  private static Resources.Theme newTheme(Activity activity, int resId) {
    Resources.Theme theme = getResources(activity).newTheme();
    theme.applyStyle(resId, true);
    themes.put(activity, theme);
    return theme;
  }
}
