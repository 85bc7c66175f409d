/*
 * Holds one lazy trigger-listener provider, checked for null when the factory is built.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

public final class PassiveAssistModuleFactory {

  public final f.b.b_2<dagger.Lazy<com.google.android.apps.gmm.passiveassist.api.TriggerListener>> passiveAssistProvider;

  @f.b.a_2
  public PassiveAssistModuleFactory(
      f.b.b_2<dagger.Lazy<com.google.android.apps.gmm.passiveassist.api.TriggerListener>> passiveAssistProvider) {
    this.passiveAssistProvider = checkArgumentNotNull(passiveAssistProvider, 1);
  }

  /**
   * Returns the reference unchanged; a null provider throws a NullPointerException with argument
   * index 1, the only parameter.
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
