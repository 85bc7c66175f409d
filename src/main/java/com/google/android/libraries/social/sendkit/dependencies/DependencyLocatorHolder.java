/*
 * Holds the process-wide DependencyLocator, chosen by loading candidate classes by name in a fixed
 * order. If none of the three classes exists, locator stays null.
 */
package com.google.android.libraries.social.sendkit.dependencies;

public final class DependencyLocatorHolder {
  public static final DependencyLocatorHolder instance;
  public DependencyLocator locator;

  static {
    instance = new DependencyLocatorHolder();
    String[] locatorKlassNames = new String[]{
        "com.google.android.libraries.social.sendkit.dependencies.BinderDependencyLocator",
        "com.google.android.libraries.social.sendkit.dependencies.DaggerDependencyLocator",
        "com.google.android.libraries.social.sendkit.dependencies.TikTokDependencyLocator",
    };
    // Loading a locator class lets it register itself through its static initializer.
    for (String locatorKlassName : locatorKlassNames) {
      // Class.forName runs the class's static block; the break keeps a later candidate from
      // replacing the first one found.
      try {
        Class.forName(locatorKlassName);
        // We found it!
        break;
      } catch (ClassNotFoundException ignored) {
      }
    }
  }

  private DependencyLocatorHolder() {
  }
}
