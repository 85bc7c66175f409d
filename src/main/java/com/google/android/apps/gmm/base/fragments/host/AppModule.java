package com.google.android.apps.gmm.base.fragments.host;

/**
 * The kinds of fragment that a host shows. A fragment is added under its kind's suffix, and its
 * back stack entry is named by its class name followed by that suffix.
 */
public enum AppModule {
  ACTIVITY_FRAGMENT(".activity_fragment"),
  DIALOG_FRAGMENT(".dialog_fragment");

  public final String suffix;

  AppModule(String suffix) {
    this.suffix = suffix;
  }

  /** Whether a back stack entry of that name holds a fragment of this kind. */
  public final boolean matchesTag(String tag) {
    return tag.endsWith(suffix);
  }

  public static String tagFor(Class<?> fragmentClass, AppModule fragmentType) {
    return fragmentClass.getName() + fragmentType.suffix;
  }
}
