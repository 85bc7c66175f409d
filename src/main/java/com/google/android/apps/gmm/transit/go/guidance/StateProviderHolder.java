package com.google.android.apps.gmm.transit.go.guidance;

/**
 * Holds a provider of guidance builders.
 */
public final class StateProviderHolder {
  /**
   * The provider is kept as is; nothing is built until it is asked.
   */
  public final f.b.b_2<GuidanceBuilder> stateProvider;
  @f.b.a_2 public StateProviderHolder(f.b.b_2<GuidanceBuilder> stateProvider) {
    this.stateProvider = stateProvider;
  }
}
