package com.google.android.libraries.performance.primes.gservices;

/** Flag info, including flag name and its default value. */
final class FlagDefinition {
  public final String flagName;

  /**
   * Passed to Flag.ofBoolean as the flag's default.
   */
  public final boolean defaultValue;

  FlagDefinition(String flagName, boolean defaultValue) {
    this.flagName = flagName;
    this.defaultValue = defaultValue;
  }
}
