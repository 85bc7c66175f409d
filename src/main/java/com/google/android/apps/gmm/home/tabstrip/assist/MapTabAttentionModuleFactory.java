/*
 * Holds the home-config and preference providers, each checked for null when the factory is built;
 * a null one raises a NullPointerException whose message gives its 1-based position.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

public final class MapTabAttentionModuleFactory {

  public final f.b.b_2<com.google.android.apps.gmm.home.panel.HomeConfig> homeConfigProvider;

  public final f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> prefsProvider;

  @f.b.a_2
  public MapTabAttentionModuleFactory(
      f.b.b_2<com.google.android.apps.gmm.home.panel.HomeConfig> homeConfigProvider,
      f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> prefsProvider) {
    this.homeConfigProvider = checkArgumentNotNull(homeConfigProvider, 1);
    this.prefsProvider = checkArgumentNotNull(prefsProvider, 2);
  }

  /**
   * Returns its argument unchanged, so the check and the assignment share one statement; a null
   * prefsProvider reports index 2.
   */
  static <T> T checkArgumentNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. "
          + "Argument index: " + argumentIndex);
    } else {
      return reference;
    }
  }
}
