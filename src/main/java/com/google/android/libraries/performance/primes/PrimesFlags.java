/*
 * Turns a PrimesFlagsBuilder's nullable Boolean fields into final booleans. The constructor reads
 * each builder field once through isSet, so changes made to the builder afterwards don't reach a
 * PrimesFlags already built.
 */
package com.google.android.libraries.performance.primes;

/**
 * The Primes feature flags, as loaded by FlagsLoader; built by PrimesFlagsBuilder, where a flag
 * left unset is off.
 */
public final class PrimesFlags {
  public final boolean enableLeakDetection;
  public final boolean enableLeakDetectionV2;
  public final boolean disableMemorySummaryMetrics;
  public final boolean enableBatteryExperiment;
  public final boolean enableMagicEyeLog;
  public final boolean enablePersistCrashStats;
  public final boolean enableStartupTrace;
  public final boolean enableUrlAutoSanitization;
  public final boolean enablePrimesForPrimes;
  public final boolean enablePrimesTrace;

  /**
   * Package-private, so instances are made within this package, as PrimesFlagsBuilder.build does
   * by passing itself.
   */
  PrimesFlags(PrimesFlagsBuilder builder) {
    enableLeakDetection = isSet(builder.enableLeakDetection);
    enableLeakDetectionV2 = isSet(builder.enableLeakDetectionV2);
    disableMemorySummaryMetrics = isSet(builder.disableMemorySummaryMetrics);
    enableBatteryExperiment = isSet(builder.enableBatteryExperiment);
    enableMagicEyeLog = isSet(builder.enableMagicEyeLog);
    enablePersistCrashStats = isSet(builder.enablePersistCrashStats);
    enableStartupTrace = isSet(builder.enableStartupTrace);
    enableUrlAutoSanitization = isSet(builder.enableUrlAutoSanitization);
    enablePrimesForPrimes = isSet(builder.enablePrimesForPrimes);
    enablePrimesTrace = isSet(builder.enablePrimesTrace);
  }

  /**
   * Gives false for null and for false, and true only for true. The null check comes first, so an
   * unset flag is never unboxed, which would throw.
   */
  private static boolean isSet(Boolean value) {
    return value != null && value;
  }
}
