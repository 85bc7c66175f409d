/*
 * Holds the clock, config and preference providers, each checked for null when the factory is
 * built; checkArgumentNotNull rejects a null provider with a NullPointerException that names its
 * position.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

public final class ExploreAttentionModuleFactory {

  public final f.b.b_2<com.google.android.libraries.time.Clock> clockProvider;

  public final f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> configProvider;

  public final f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> prefsProvider;

  @f.b.a_2
  public ExploreAttentionModuleFactory(
      f.b.b_2<com.google.android.libraries.time.Clock> clockProvider,
      f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> configProvider,
      f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> prefsProvider) {
    // Indexes start at 1 and follow the parameter order, so a null configProvider reports index 2.
    this.clockProvider = checkArgumentNotNull(clockProvider, 1);
    this.configProvider = checkArgumentNotNull(configProvider, 2);
    this.prefsProvider = checkArgumentNotNull(prefsProvider, 3);
  }

  /**
   * Returns the reference unchanged, so the check and the assignment fit in one statement.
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
